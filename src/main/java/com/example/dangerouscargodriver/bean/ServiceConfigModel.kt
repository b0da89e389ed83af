/*
 * A flat nullable service-config record, adding service_id and an icon but no content.
 */
package com.example.dangerouscargodriver.bean

class ServiceConfigModel {

    var service_id: Int? = null
    var service_class: Int? = null
    var service_class_name: String? = null
    var create_time: String? = null
    var service_class_icon: String? = null
    var status: Int? = null
}
