/*
 * Binds one interaction post from NewsInteractionModel into a list row: name, time, avatar, text,
 * like and comment counts, a pinned marker and a nine-grid of images that open a full-screen
 * viewer. The like and share listeners are set from outside and only attached here. A partial bind
 * carrying the "update_like" payload flips is_likes between 1 and 2 and changes likes_count on the
 * model itself, so later full binds show the new state. The grid adapter is built on the first
 * bind, kept in mImageAdapter and reused on later binds.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import me.simple.view.ImageAdapter
import me.simple.view.NineGridView

/**
 * 首页-互动贴子
 */
class ItemInteractivePost(var data: NewsInteractionModel? = null) : DslAdapterItem() {

    /**宫格适配器*/
    var mImageAdapter: ImageAdapter<String>? = null

    /**点赞*/
    var tvLikeClick: View.OnClickListener? = null

    /**分享*/
    var tvShareClick: View.OnClickListener? = null

    init {
        // Tag and view type both follow the post id, so id 42 gives tag "ItemInteractivePost_42"
        // and view type 42.
        itemTag = "ItemInteractivePost_${data?.id}"

        itemLayoutId = R.layout.item_interactive_post
        itemViewType = data?.id
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        //昵称
        itemHolder.tv(R.id.tv_name)?.apply {
            text = data?.info?.nick_name
        }

        //日期
        itemHolder.tv(R.id.tv_time)?.apply {
            text = data?.create_time
        }

        //头像
        itemHolder.img(R.id.iv_avatar)?.apply {
            load(data?.info?.head_pic)
        }

        //内容
        itemHolder.tv(R.id.tv_contact)?.apply {
            val content = data?.info?.content
            // Empty content hides the text view, but the text is still assigned so the view holds
            // no stale content.
            if (dlcIsNotEmpty(content)) {
                visible()
            } else {
                gone()
            }
            text = content
            // The check is posted so it runs after the new text is laid out; before layout, layout
            // can still be null, hence the null check.
            post {
                if (ellipsize == TextUtils.TruncateAt.END) {
                    //末尾省略
                    val layout = layout
                    if (layout != null) {
                        val lineCount = lineCount
                        // A count above zero on the last visible line means the text was cut, so
                        // the "all" view is shown; a text that fits hides it.
                        val ellipsisCount =
                            layout.getEllipsisCount(lineCount - 1) //拿到省略内容的数量
                        itemHolder.tv(R.id.tv_all)
                            ?.apply { visibleOrGone(ellipsisCount > 0) }
                    }
                }
            }
        }

        //点赞数量
        itemHolder.tv(R.id.tv_like)?.apply {
            // Null, zero or negative counts show empty text; 5 shows "5".
            text = data?.likes_count.run {
                if (this == null || this <= 0) {
                    ""
                } else {
                    this.toString()
                }
            }
            //是否点赞
            val drawable = ContextCompat.getDrawable(
                itemHolder.context,
                if (data?.is_likes == 2) {
                    R.mipmap.ic_love_red
                } else {
                    R.mipmap.ic_love
                }
            )
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            setCompoundDrawables(drawable, null, null, null)
        }

        //评论数量
        itemHolder.tv(R.id.tv_review)?.apply {
            text = data?.comment_count.run {
                if (this == null || this <= 0) {
                    ""
                } else {
                    this.toString()
                }
            }
        }

        //置顶
        itemHolder.tv(R.id.tv_sort)?.apply {
            // Any non-null, non-zero sort shows the pinned marker.
            visibleOrGone(data?.sort != null && data?.sort != 0)
        }

        //宫格适配器
        mImageAdapter ?: ImageAdapter(data?.info?.images) { imageView, url, _ ->
            //加载宫格图片
            imageView.load(url)
        }
            .apply {
                //条目点击
                setOnItemViewClick { _, position ->
                    val images = data?.info?.images
                    if (dlcIsNotEmpty(images)) {
                        // Opens the viewer on the whole image list, starting at the tapped cell,
                        // only when dlcIsNotEmpty accepts the list.
                        ImageViewerHelper.showImages(itemHolder.context, images!!, position, false)
                    }
                }
                //未铺满的逻辑
                setOnExtraViewClick { position ->
                    val images = data?.info?.images
                    if (dlcIsNotEmpty(images)) {
                        // Same viewer for the extra cell the grid shows when its cells are not all
                        // filled.
                        ImageViewerHelper.showImages(itemHolder.context, images!!, position, false)
                    }
                }
            }
            .apply {
                // Caching here means the adapter above is only built while mImageAdapter is null.
                mImageAdapter = this
            }

        itemHolder.v<NineGridView>(R.id.view_photo)?.apply {
            adapter = mImageAdapter
        }

        //点赞
        itemHolder.tv(R.id.tv_like)?.apply {
            setOnClickListener(tvLikeClick)
        }
        // Example: is_likes 1 with 3 likes becomes 2 showing "4"; is_likes 2 with 1 like becomes 1
        // with 0 stored and empty text. Any value other than 1, null included, takes the unlike
        // branch.
        if (payloads.containsPayload("update_like")) {
            if (data?.is_likes == 1) {
                data?.is_likes = 2
                itemHolder.tv(R.id.tv_like)?.apply {
                    data?.likes_count = (data?.likes_count ?: 0) + 1
                    text = data?.likes_count.toString()
                }
            } else {
                data?.is_likes = 1
                itemHolder.tv(R.id.tv_like)?.apply {
                    data?.likes_count = (data?.likes_count ?: 0) - 1
                    // A count that drops to zero or below is stored as 0 and shown as empty text,
                    // matching the full-bind rule.
                    text = if (data?.likes_count != null && data?.likes_count!! > 0) {
                        data?.likes_count.toString()
                    } else {
                        data?.likes_count = 0
                        ""
                    }
                }
            }
            // The heart drawn earlier in this bind used the pre-toggle state, so it is drawn again
            // from the new is_likes.
            itemHolder.tv(R.id.tv_like)?.apply {

                //是否点赞
                val drawable = ContextCompat.getDrawable(
                    itemHolder.context,
                    if (data?.is_likes == 2) {
                        R.mipmap.ic_love_red
                    } else {
                        R.mipmap.ic_love
                    }
                )
                drawable?.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                setCompoundDrawables(drawable, null, null, null)
            }
        }

        //分享
        itemHolder.tv(R.id.tv_share)?.apply {
            setOnClickListener(tvShareClick)
        }

        // Row decoration: a 0.5dp bottom divider in color_E7E7E7, inset 15dp on both sides.
        itemBottomInsert = SizeUtils.dp2px(0.5f)
        itemDecorationColor =
            ContextCompat.getColor(itemHolder.context, R.color.color_E7E7E7)
        itemLeftOffset = SizeUtils.dp2px(15f)
        itemRightOffset = SizeUtils.dp2px(15f)
    }
}
