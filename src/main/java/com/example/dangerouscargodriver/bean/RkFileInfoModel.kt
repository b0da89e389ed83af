/*
 * Holds text fields for two kinds of document in one flat class. Personal identity fields include
 * name, idcardNo and nation, and the business license fields carry a busLicense prefix. Every
 * field is a nullable String, dates included.
 */
package com.example.dangerouscargodriver.bean

class RkFileInfoModel {
    var gender: String? = null
    var busLicenseVisaDate: String? = null
    var idcardNo: String? = null
    var nation: String? = null
    var busLicenseIssueAuthority: String? = null
    var address: String? = null
    var name: String? = null
    var busLicenseRegCap: String? = null
    var busLicenseScope: String? = null
    var busLicenseCompanyAddress: String? = null
    var issueAuthority: String? = null
    var expiryDate: String? = null
    var issueDate: String? = null
    var busLicenseNumber: String? = null
    var busLicenseCompanyName: String? = null
    var busLicenseLostDate: String? = null
}
