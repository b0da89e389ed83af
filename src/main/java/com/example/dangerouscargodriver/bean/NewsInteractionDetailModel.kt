/*
 * Holds one news interaction post with its counters, author, title, content and images, and flips
 * the viewer's like state locally through likeIsAlter, returning the updated count as text.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class NewsInteractionDetailModel {
    var id: Int? = null
    var likes_count: Int? = null
    var browse_count: Int? = null
    var comment_count: Int? = null
    var is_likes: Int? = null
    var nick_name: String? = null
    var head_pic: String? = null
    var title: String? = null
    var content: String? = null
    var uid: String? = null
    var create_time: String? = null
    var sort: Int? = null
    var type: Int? = null

    var wechat_app_link: String? = null
    var images: ArrayList<String>? = null
    var tip_off_select: ArrayList<String>? = null

    // Toggles the like state (1 = not liked, 2 = liked) and adjusts the count, never below zero
    fun likeIsAlter(): String {
        // A null is_likes takes the same branch as 2, so it becomes 1 and the count drops. For
        // example, is_likes=1 with likes_count=4 gives 2 and "5", while is_likes=2 with
        // likes_count=0 gives 1 and -1, clamped to 0.
        if (is_likes == null || is_likes != 1) {
            is_likes = 1
            likes_count = (likes_count ?: 0) - 1
            if (likes_count == null || likes_count!! <= 0) {
                likes_count = 0
            }
        } else {
            is_likes = 2
            likes_count = (likes_count ?: 0) + 1
        }
        // Both branches leave likes_count non-null, so this returns digits, never "null".
        return likes_count.toString()
    }
}
