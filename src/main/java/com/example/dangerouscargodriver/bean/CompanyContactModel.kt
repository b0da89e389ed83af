/*
 * Serializable contact person for a company, with co_id held as text.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyContactModel :Serializable{
    var co_id :String?= null
    /**
     * Unlike the other fields, this is non-null and starts at 0.
     */
    var is_default = 0//0/1
    var name :String?= null//联系人
    var phone :String?= null
}
