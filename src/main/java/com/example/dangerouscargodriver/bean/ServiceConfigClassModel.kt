/*
 * Groups option lists by service category. Every property is a nullable ArrayList of SgClass, null
 * until assigned.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class ServiceConfigClassModel {

    /**
     * ServiceContentModel has fields with the same names as several lists here, but those hold Int
     * elements instead of SgClass.
     */
    var service_class:ArrayList<SgClass>?=null
    var sg_class:ArrayList<SgClass>?=null
    var room_class:ArrayList<SgClass>?=null
    //服务类型
    var service_type:ArrayList<SgClass>?=null
    var after_service_type:ArrayList<SgClass>?=null
    var warehousing_type:ArrayList<SgClass>?=null
    //配送服务
    var distribution_service:ArrayList<SgClass>?=null
    //设备代修服务
    var repair_service:ArrayList<SgClass>?=null
    //配送 + 了车辆类型
    var transport_class:ArrayList<SgClass>?=null
    //仓储 + 了就餐类型
    var warehousing_class:ArrayList<SgClass>?=null
    var dining_service:ArrayList<SgClass>?=null

}
