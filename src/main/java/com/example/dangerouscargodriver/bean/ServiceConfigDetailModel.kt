/*
 * A nullable service-config record whose service_content nests a ServiceContentModel.
 */
package com.example.dangerouscargodriver.bean

class ServiceConfigDetailModel {

    var service_class: Int? = null
    var service_class_name: String? = null
    var create_time: String? = null
    var status: Int? = null
    var service_content: ServiceContentModel? = null
}
