package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * 出车数据类
 * @param id
 * @param name
 */
data class TruckClas(
    /*** id*/
    val id: Int?,
    /*** 名称*/
    val name: String?,
    ) :
    Serializable
