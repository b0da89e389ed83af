package com.example.dangerouscargodriver.bean

class BannerModel {
    var banner_id: String? = null
    var title: String? = null
    var pic: String? = null
    var url: String? = null
    /**
     * A null jump_type_id matches none of the listed behaviours.
     */
    var jump_type_id: Int? = null //链接/点击行为 0：无链接（不展示图片）1：文章 2：产品 3：活动 4：链接 5:拨打电话
    var value: String? = null
    var phone: String? = null
}
