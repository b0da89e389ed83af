/*
 * Holds two pending-matter flags, each a non-null Int defaulting to 1.
 */
package com.example.dangerouscargodriver.bean

class PendingMattersModel {
    var check_driving = 1
    var onboarding_status = 1
}
