/*
 * Holds a city's company counts and success cases. Unlike its neighbours it does not implement
 * Serializable, and here co_id is an Int.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class CompanyDataModel {
    var city_name :String?= null
    var co_name :String?= null
    var tms_url :String?= null
    var co_id :Int? = null
    var chem_co_count :Int? = null
    var co_number :Int? = null
    var sg_count :Int? = null//仓库
    var tran_co_count :Int? = null//运输
    var waste_co_count :Int? = null
    var ts_count :Int? = null
    var success_cases :ArrayList<SuccessCasesModel>? = null
}
