/*
 * Holds one item's counters, flags and nested content models. likeIsAlter updates the like state
 * in place, and the share helpers choose between the news and info models based on type.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class NewsInteractionModel {
    var wechat_app_link: String? = null
    var id: Int? = null
    var type: Int? = null
    var likes_count: Int? = null
    var comment_count: Int? = null
    var browse_count: Int? = null
    var create_time: String? = null
    var sort: Int? = null
    var is_likes: Int? = null
    var recruit: InteractionRecruit? = null
    var info: InteractionGeneralModel? = null
    var news: InteractionNewModel? = null
    var truck_trading: InteractionTruck? = null
    var banner_list: ArrayList<BannerModel>? = null
    var tip_off_select: ArrayList<String>? = null

    //点赞变换
    fun likeIsAlter(): String {
        // A value of 1 flips to 2 and adds one. Any other value, including null, flips to 1 and
        // subtracts one, floored at 0. For example, is_likes=2 with likes_count=0 gives is_likes=1
        // and returns "0".
        if (is_likes == 1) {
            is_likes = 2
            likes_count = (likes_count ?: 0) + 1
        } else {
            is_likes = 1
            likes_count = (likes_count ?: 0) - 1
            if (likes_count!! <= 0) {
                likes_count = 0
            }
        }
        return likes_count.toString()
    }

    fun getShareImage(): String {
        var shareImage: String
        // A null type also takes the news branch. The first image is used only when dlcIsNotEmpty
        // passes; otherwise the fixed default image is returned.
        shareImage = if (type != 1) {
            if (dlcIsNotEmpty(news?.images)) {
                news?.images?.get(0)!!
            } else {
                "https://cdn.app.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
            }
        } else {
            if (dlcIsNotEmpty(info?.images)) {
                info?.images?.get(0)!!
            } else {
                "https://cdn.app.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
            }
        }
        return shareImage
    }

    fun getShareTitle(): String {
        var shareTitle = if (type != 1) {
            news?.title
        } else {
            info?.content
        }
        // A null title or content leaves just the prefix.
        return "[危友圈]" + (shareTitle ?: "")
    }
}
