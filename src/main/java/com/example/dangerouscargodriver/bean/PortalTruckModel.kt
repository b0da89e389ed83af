package com.example.dangerouscargodriver.bean

class PortalTruckModel {
    var truck_id:Int?=null//车辆id
    var truck_class_name:String?=null//车辆类型
    var volume:Float?=null//车辆容积
    var weight:Float?=null//车辆载重
    /**
     * Named length here but truck_length in PortalTruckDetailModel.
     */
    var length:Float?=null//车辆长
    var create_time:String?=null//发布日期，如"2022-01-18"
    var status:Int?=null//状态：0待审,1生效中,2已过期,3已下架
    /**
     * One combined String here, while PortalTruckDetailModel holds the box size as three separate
     * Floats.
     */
    var internal_space:String?=null//容箱量度
    var fence_height:Float?=null//围栏高度
    var goods:String?=null//运载货物
    var sg_class_name:String?=null//运载货物类型
    var routes:String?=null//主要运营路线
    var image:String?=null//车辆图片
}
