package com.example.dangerouscargodriver.bean

/*
发布车辆模型
 */
class PortalTruckDetailModel {
    var truck_id:Int?=null//车辆id
    var truck_class_id:Int?=null//车辆类型id
    var truck_class_name:String?=null//车辆类型
    /**
     * Sizes are Float, so plain string conversion shows 12 as 12.0.
     */
    var volume:Float?=null//车辆容积
    var weight:Float?=null//车辆载重
    var truck_length:Float?=null//车辆长
    var create_time:String?=null//发布日期，如"2022-01-18"
    var status:Int?=null//状态：0待审,1生效中,2已过期,3已下架
    var space_length:Float?=null//容箱长
    var space_width:Float?=null//容箱宽
    var space_height:Float?=null//容箱高
    var fence_height:Float?=null//围栏高度
    var equipment_name:String?=null//设备
    var goods:String?=null//运载货物
    var sg_class_name:String?=null//运载货物类型
    var routes:String?=null//主要运营路线
    var image:String?=null//车辆图片
    /**
     * Private, so it is read and written only through is_tank() and set_tank().
     */
    private var is_tank:Int?=null//罐车
    fun is_tank():Int?{
        return is_tank
    }
    fun set_tank(tank:Int?){
        is_tank=tank
    }
}
