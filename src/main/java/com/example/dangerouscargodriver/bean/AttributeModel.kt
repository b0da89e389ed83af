package com.example.dangerouscargodriver.bean

/**
 * @Description 基础属性和扩展属性列表
 **/
class AttributeModel {

    //分组标题
    var title:String? = null
    //具体属性
    var child:ArrayList<NameValueModel>? = null

}
