package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * 启动页广告
 */
data class SplashAdModel(
        var ad_show: Int?,
        var ad_id: Int?,
        var ad_url: String?,
        var ad_second: Int?,
        var jump_type: Int?,
        var value: String?

) :Serializable
