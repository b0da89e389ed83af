package com.example.dangerouscargodriver.ui.fragment.home.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import coil.load
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.fragment.home.BottomReviewDialog

/**
 * 互动详情-一条评论: the commenter, the text, the like count, and under it the first reply with the
 * count of all replies. What a tap or long press does is set by the screen through the setters
 * (a long press on the row itself through the item's own itemLongClick).
 */
class ItemReview(
    var mCommentModel: CommentModel?,
    var fragmentManager: FragmentManager
) : DslAdapterItem() {

    private var tvContentOnLongClick: ((View) -> Boolean)? = null
    private var tvOneReplayOnLongClick: ((CommentModel?) -> Unit)? = null
    private var itemClickLike: ((View) -> Unit)? = null
    private var secondLevelRecover: ((CommentModel?, String?) -> Unit)? = null
    private var showSecondLevelRecoverDialog: (() -> Unit)? = null

    fun setTvContentOnLongClick(click: (View) -> Boolean) {
        tvContentOnLongClick = click
    }

    /** Long press on the first reply: gets that reply's comment. */
    fun setTvOneReplayOnLongClick(click: (CommentModel?) -> Unit) {
        tvOneReplayOnLongClick = click
    }

    fun setItemClickLike(click: (View) -> Unit) {
        itemClickLike = click
    }

    /** A reply typed under this comment: gets the comment and the text. */
    fun setSecondLevelRecover(recover: (CommentModel?, String?) -> Unit) {
        secondLevelRecover = recover
    }

    /** "All replies": opens the replies of this comment. */
    fun setShowSecondLevelRecoverDialog(show: () -> Unit) {
        showSecondLevelRecoverDialog = show
    }

    init {
        // The like observer finds the row by this tag; a reload removes the rows by the group.
        itemTag = "ItemReview_${mCommentModel?.comment_id}"
        itemGroups = listOf("ItemReview")
        itemLayoutId = R.layout.item_review
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Only an "update_like" payload flips the like state, so a full rebind never changes it.
        if (payloads.containsPayload("update_like")) {
            mCommentModel?.likeIsAlter()
        }
        itemHolder.img(R.id.iv_avatar)?.load(mCommentModel?.head_pic)
        itemHolder.tv(R.id.tv_nick_name)?.text = mCommentModel?.nick_name
        itemHolder.tv(R.id.tv_time)?.text = mCommentModel?.create_time
        itemHolder.tv(R.id.tv_content)?.apply {
            text = mCommentModel?.content
            setOnLongClickListener { tvContentOnLongClick?.invoke(it) ?: false }
        }
        // Type 2 is the author and 3 an administrator; other types show no label.
        itemHolder.tv(R.id.tv_standing)?.apply {
            visibleOrGone(mCommentModel?.user_type == 2 || mCommentModel?.user_type == 3)
            text = if (mCommentModel?.user_type == 2) "作者" else "管理员"
        }
        itemHolder.tv(R.id.tv_like)?.apply {
            val likesCount = mCommentModel?.likes_count
            text = if (likesCount != null && likesCount > 0) "$likesCount" else ""
            val drawable = ContextCompat.getDrawable(
                itemHolder.context,
                if (mCommentModel?.is_likes == 2) R.mipmap.ic_love_red else R.mipmap.ic_love
            )
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            setCompoundDrawables(drawable, null, null, null)
            setOnClickListener { itemClickLike?.invoke(it) }
        }
        itemHolder.tv(R.id.tv_reply)?.setOnClickListener {
            if (AuthController.Instance().checkLogin()) {
                BottomReviewDialog(mCommentModel) { content ->
                    secondLevelRecover?.invoke(mCommentModel, content)
                }.show(fragmentManager, "BottomReviewDialog")
            } else {
                NotLoggedInDialog().show(fragmentManager, "NotLoggedInDialog")
            }
        }
        // The first reply and the total of replies show only when the comment has replies.
        val reply = mCommentModel?.child_comment
        itemHolder.v<View>(R.id.ll_reply)?.visibleOrGone(reply != null)
        itemHolder.tv(R.id.tv_one_replay)?.apply {
            text = "${reply?.nick_name} : ${reply?.content}"
            setOnLongClickListener {
                tvOneReplayOnLongClick?.invoke(reply)
                true
            }
        }
        itemHolder.tv(R.id.tv_all_replay)?.apply {
            text = "共${mCommentModel?.comment_count ?: 0}条回复"
            setOnClickListener { showSecondLevelRecoverDialog?.invoke() }
        }
    }
}
