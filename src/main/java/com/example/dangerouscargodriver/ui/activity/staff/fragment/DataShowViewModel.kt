package com.example.dangerouscargodriver.ui.activity.staff.fragment

/**
 * One field of a staff member's data, with the terms of the group it belongs to (contract or
 * insurance), as one cell of the staff data grid shows it.
 */
data class DataShowViewModel(
    val group: String?,
    val title: String?,
    val value: String?,
    val date: String,
    val insuranceType: String,
    val effectivePeriod: String,
    val validityPeriod: String,
    val unitPrice: String,
    val payMonth: String,
)
