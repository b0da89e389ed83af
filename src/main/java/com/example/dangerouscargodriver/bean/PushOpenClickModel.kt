package com.example.dangerouscargodriver.bean

/*
推送栏目点击后 model
 */
class PushOpenClickModel {
    var native_or_web:Int?=null//原生或网页跳转
    var native_url:String?=null//原生栏目地址
    /**
     * value has no fixed type, so check its type before casting.
     */
    var value:Any?=null
    var web_url:String?=null//网页跳转地址
    var web_url_param:Int?=null//网页地址参数
}
