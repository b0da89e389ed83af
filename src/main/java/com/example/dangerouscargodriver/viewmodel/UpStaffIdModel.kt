package com.example.dangerouscargodriver.viewmodel

/**
 * One approval level of a process as it is saved: the ids of its approvers, comma-separated.
 */
class UpStaffIdModel {
    var staff_id: String? = null
}
