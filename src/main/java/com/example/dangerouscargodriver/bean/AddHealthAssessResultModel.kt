package com.example.dangerouscargodriver.bean

/**
 * The reply of v4/addHealthAssess: the id of the saved assessment, used to load its detail.
 */
class AddHealthAssessResultModel {
    var assess_id: Int? = null
}
