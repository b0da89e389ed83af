/*
 * Groups a carrier's profile, its real-name identity, one Cert and one TruckInfoBean in a mutable
 * bean; unlike the beans around it, it is not Serializable.
 */
package com.example.dangerouscargodriver.bean

class CarrierDetailsModel {
    //运营商id
    var carrier_id: Int? = null

    //运营商名字
    var co_name: String? = null

    //驾龄
    var driving_age: Int? = null

    var head_pic: String? = null

    //身份证前照片
    var id_card: String? = null

    //实名制姓名
    var name: String? = null
    var phone: String? = null

    //实名制角色
    var role_name: String? = null

    //用户角色id
    var user_role_id: Int? = null

    /**
     * A single nullable certificate object, not a list.
     */
    var cert: Cert? = null
    var truck: TruckInfoBean? = null
}
