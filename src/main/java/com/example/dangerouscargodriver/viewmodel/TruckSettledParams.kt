/*
 * Serializable holder grouping company, staff and truck parameters with an optional audit id.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

/**
 * @Description:请求参数
 */
class TruckSettledParams:Serializable {
    var company_info: CompanyInfoParams? = null
    var staff_info: StaffInfoParams? = null
    var truck_info: TruckInfoParams? = null
    var audit_id:Int? = null
}
