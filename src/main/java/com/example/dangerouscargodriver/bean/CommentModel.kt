/*
 * Keeps one comment with its author, time, like state and the nested comments it replies to or
 * quotes. likeIsAlter flips the like state and updates the count for display.
 */
package com.example.dangerouscargodriver.bean

class CommentModel {
    var child_comment: CommentModel? = null//被回复的评论内容
    var comment_count: Int? = null//评论数量
    var content: String? = null
    var comment_id: Int? = null
    var create_time: String? = null
    var head_pic: String? = null
    var nick_name: String? = null
    var parent_id: Int? = null
    var quote_comment: CommentModel? = null//回复
    var quote_id: Int? = null
    var uid: String? = null
    var user_type: Int? = null
    var likes_count:Int? = null//点赞数量
    var is_likes:Int? = null//点赞查看 1/2 是否点赞了
    /**
     * Any is_likes other than 1, including null, counts as the "undo" side: 1 with count 4 becomes
     * 2 and "5", while 2 with count 0 becomes 1 and is clamped from -1 back to "0".
     */
    fun likeIsAlter():String{
        if (is_likes == 1){
            is_likes = 2
            likes_count = (likes_count?:0)+1
        }else{
            is_likes = 1
            likes_count = (likes_count?:0)-1
            if (likes_count!! <=0){
                likes_count = 0
            }
        }
        return likes_count.toString()
    }
}
