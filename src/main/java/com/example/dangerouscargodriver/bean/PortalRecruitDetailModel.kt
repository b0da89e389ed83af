package com.example.dangerouscargodriver.bean

/*
招聘model
 */
class PortalRecruitDetailModel {
    /**
     * Every field is nullable and stays null until assigned, so check each one before use.
     */
    var recruit_id:Int?=null//招聘信息id
    var city_name:String?=null//招聘地点
    var position_name:String?=null//招聘岗位
    var description:String?=null//详细描述
    var recruit_image:String?=null//相关图片，多张图片逗号隔开
    var create_time:String?=null//日期，如"2022-01-18"
    var status:Int?=null//状态：0 待审,1 生效中,2 已过期,3 下架
    var city_id:String?=null//招聘地点id
    var contact_phone:String?=null//联系电话
}
