package com.example.dangerouscargodriver.bean

/**
 * A phone contact of a company offered in the call dialog: the job's contact name, the phone and
 * the time it can be reached.
 */
class CompanyContactListBean {
    var show_job_name: String? = null
    var phone: String? = null
    var time: String? = null
}
