package com.example.dangerouscargodriver.bean

/*
招聘model
 */
class PortalRecruitModel {
    var recruit_id:Int?=null//招聘信息id
    var company_name:String?=null//公司名称
    var city_name:String?=null//招聘地点
    var position_name:String?=null//招聘岗位
    var recruit_count:Int?=null//招聘人数
    var description:String?=null//详细描述
    var create_time:String?=null//日期，如"2022-01-18"
    var status:Int?=null//状态：0 待审,1 生效中,2 已过期,3 下架
    var city_id:String?=null//招聘地点id
    var head_img:String?=null//头像

    var work_years_id:Int?=null//工作年限id
    var work_years_name:String?=null//工作年限
    var recruit_type_id:Int?=null//招聘类型ID(人力专员、业务员、司机、押运员)
    var recruit_type_name:String?=null//招聘类型名称(人力专员、业务员、司机、押运员)
    /**
     * Unlike the other ids in this class, cert_id is a String rather than an Int.
     */
    var cert_id:String?=null//证书id 有证书就显示没有就不显信息
    var cert_name:String?=null//证书名称 有证书就显示没有就不显信息
    var salary_id:Int?=null//薪金id
    var salary_name:String?=null//薪金区间
    var contact_name:String?=null//联系人
    var contact_phone:String?=null//联系电话
    /**
     * Ages are Double, so plain string conversion shows 30 as 30.0.
     */
    var age_min:Double?=null//最小年龄
    var age_max:Double?=null//最大年龄
    var position_id:Int?=null//岗位id
}
