/*
 * Wraps optional company and trucker data, either of which may be null.
 */
package com.example.dangerouscargodriver.bean

class SettledSuccessPromptModel {

    var company_data:CompanyDataModel?=null
    var trucker_data:TruckerDataModel?=null

}
