/*
 * Models a portal comment; comment_list nests the same type to hold second-level replies, and
 * equals, hashCode, copy and toString are value-based over all twelve properties.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so a no-argument constructor exists; comment_count starts at 0,
 * the rest at null.
 */
data class PortalInteractionModel(
        var interaction_id: Int? = null,//评论对象
        var head_pic: String? = null,//头像
        var username: String? = null,//用户名
        var username1: String? = null,//被回复用户名
        var alliance_level: String? = null,//加盟等级
        var username1_alliance_level: String? = null,//回复加盟等级
        var alliance_name: String? = null,//加盟名称
        var content: String? = null,//内容
        var create_time: String? = null,//创建时间
        var comment_count: Int? = 0,//评论数量
        var comment_list: ArrayList<PortalInteractionModel>? = null,//二级评论
        var index: Int? = null
) : Serializable
