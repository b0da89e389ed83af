/*
 * Holds approval-level staff entries and a cc_staff string, both null until set.
 */
package com.example.dangerouscargodriver.viewmodel

class UpProcessModel {
 var approval_level :ArrayList<UpStaffIdModel>? = null
 var cc_staff :String? = null
}
