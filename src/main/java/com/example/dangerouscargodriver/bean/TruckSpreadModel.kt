/*
 * Holds truck counts by state, kept as strings, alongside a list of TruckModel entries and an
 * integer count.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class TruckSpreadModel{
    var count_all:String?=null//全部车辆
    var count_is_working:String?=null//正在运输
    var count_idle:String?=null//闲置
    var count_offline:String?=null

    var list:ArrayList<TruckModel>?=null
    var count:Int?=null
}
