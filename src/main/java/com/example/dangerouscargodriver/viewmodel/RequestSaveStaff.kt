package com.example.dangerouscargodriver.viewmodel

/**
 * Request body for saving a staff member; every field starts as null, so only the fields a caller
 * sets carry values.
 */
class RequestSaveStaff {
    var address:String?=null //详细地址
    var birthday:String?=null //出生年月
    var blood_type:Int?=null //血型
    /**
     * Holds several CertClass entries, unlike the other single-valued fields.
     */
    var cert_list:ArrayList<CertClass>?=null //从业资格证（Array）
    var dept_id:Int?=null //部门ID
    var driving_age:Int?=null //车龄（年）
    var id_card_address:String?=null //身份证地址
    var id_card_back:String?=null //身份证反面
    var id_card_front:String?=null //身份证正面
    var id_card_num:String?=null //身份证号码
    var name:String?=null //姓名
    var nation:String?=null //民族
    var phone:String?=null //手机号码
    var role_id:Int?=null //角色
    var scope_of_practice:String?=null //经营范围
    var sex:String?=null //性别
    var sign_time:String?=null //签发日期
    var sign_unit:String?=null //签发单位
    var staff_id:Int?=null //员工id
    var submit_id:Int?=null //审核人id
    var tid:Int?=null //企业id
    var truck_sort:Int?=null //车辆类型
    var validity_time:String?=null //有效时间
}
