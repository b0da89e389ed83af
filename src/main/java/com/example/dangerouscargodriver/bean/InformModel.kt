package com.example.dangerouscargodriver.bean

/**
 * @Description: 消息model
 */
class InformModel {
    /**
     * Every field defaults to null, so is_read and type may also be unset.
     */
    var id: Int? = null
    var log_id: Int? = null // 日志id
    var comment_id: Int? = null // 评论id
    var is_read: Int? = null //是否已读  0:表示未读  1:表示已读
    var type: Int? = null //1,活动  2.行内  3.互动区  4，物流大数据  5，运营团队
    var nick_name: String? = null //消息title
    var head_pic: String? = null
    var content: String? = null
    var create_time: String? = null
    var cover_pic: String? = null // 封面图
    var cover_text: String? = null // 封面文字
}
