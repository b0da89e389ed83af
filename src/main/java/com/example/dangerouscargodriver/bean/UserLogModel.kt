package com.example.dangerouscargodriver.bean

class UserLogModel {
    /**
     * id : 1841
     * modular : system
     * explain : 客户投诉处理
     * explain_ext : 客户：，投诉内容：测试
     * client_id : 14
     * tid : 1
     * order_id : 34
     * co_id : 14
     * sg_id : 0
     * staff_id : 0
     * role_name :
     * uid : 34
     * name :
     * contact :
     * ip : ::ffff:10.129.1.4
     * role_class : 2
     * record_data : null
     * create_time : 2018年9月20日 01:15
     * phone:''
     */

    var id: Int? = null
    var modular: String? = null
    var explain: String? = null
    var explain_ext: String? = null
    var client_id: Int? = null
    var tid: Int? = null
    var order_id: Int? = null
    var co_id: Int? = null
    var sg_id: Int? = null
    var staff_id: Int? = null
    var role_name: String? = null
    var uid: Int? = null
    var name: String? = null
    var contact: String? = null
    var ip: String? = null
    var role_class: Int? = null
    /**
     * create_time arrives as formatted Chinese text, not a machine timestamp, so parse it only
     * with that pattern.
     */
    var create_time: String? = null
    /**
     * record_data may be null, as the sample shows.
     */
    var record_data: String? = null
    var phone: String? = null
}
