/*
 * Groups three nullable listings, each a BasePagination of cargo, truck or company item models.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.net.BasePagination

class LogisticsParkModel {
    var sg_list: BasePagination<LogisticsParkSgModel>? = null
    var truck_list: BasePagination<LogisticsParkTruckModel>? = null
    var company_list: BasePagination<LogisticsParkCompanyModel>? = null

}
