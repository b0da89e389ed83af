/*
 * Binds one comment into a row of SecondaryRecoveryBottomDialog's list. It fills in the avatar,
 * name, time, phone-linked content, quoted comment, role badge and like state. The invoke method
 * runs as the item's bind callback and reads the CommentModel captured at construction. Click
 * handlers pass actions to the owner's view model, a bottom menu helper or a reply dialog, and
 * liking and replying first check login. When the payloads contain "update_like", likeIsAlter
 * updates the model and the like label and icon are drawn a second time from its new values.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.fragment.home.item.PhoneSpanClickHandler
import com.example.dangerouscargodriver.base.help.DialogBottomMenuHelp
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils

/**
 * Each binder serves the one commentModel it was built with. The owner supplies context, fragment
 * manager, arguments, list and view model to every handler.
 */
internal class SecondaryRecoveryItemBinder(
    private val commentModel: CommentModel?,
    private val owner: SecondaryRecoveryBottomDialog
) : Function4<DslViewHolder, Int, DslAdapterItem, List<*>, Unit> {

    /**
     * Full and partial binds both run every step below; a payload only adds the like update at the
     * end.
     */
    override fun invoke(itemHolder: DslViewHolder, position: Int, adapterItem: DslAdapterItem, payloads: List<*>) {
        itemHolder.img(R.id.iv_avatar)?.let {
            val avatarUrl = commentModel?.head_pic
            // Coil loads the image asynchronously into the ImageView, and head_pic is passed as
            // the request data even when null.
            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).data(avatarUrl).target(it).build())
        }
        itemHolder.tv(R.id.tv_nick_name)?.text = commentModel?.nick_name
        itemHolder.tv(R.id.tv_time)?.text = commentModel?.create_time

        itemHolder.tv(R.id.tv_content)?.let { contentView ->
            val rawContent = commentModel?.content
            // Text matching the phone regex becomes a span handled by PhoneSpanClickHandler; null
            // content leaves the view text null.
            val styledContent = rawContent?.replaceSpan(
                DlcTextUtils().PHONE_REGEX.toRegex(),
                true,
                0,
                PhoneSpanClickHandler(
                    textView = contentView,
                    itemHolder = itemHolder
                )
            )
            contentView.text = styledContent
            // LinkMovementMethod is needed for the phone spans to receive taps.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            // A long press opens the bottom menu, and CommentDeleteHandler lets a delete chosen
            // there reach the owner's view model. The id and commentId values read 0 when the key
            // is missing, because Bundle.getInt defaults to 0, and are null when arguments is
            // null.
            contentView.setOnLongClickListener {
                DialogBottomMenuHelp.showMenuDialogInBottom(
                    owner.requireContext(),
                    owner.requireActivity(),
                    commentModel,
                    CommentDeleteHandler(owner),
                    owner.list,
                    owner.arguments?.getInt("id"),
                    owner.arguments?.getInt("commentId")
                )
                // Returning true consumes the long press so it is not also handled as a click.
                true
            }
        }
        // The quote view shows only when a quoted comment exists; otherwise it is hidden so the
        // row shows no quote.
        if (commentModel?.quote_comment != null) {
            itemHolder.tv(R.id.tv_recover)?.let {
                it.visible()
                // Displays as "nick : content", limited to two lines with a trailing ellipsis.
                it.text = "${commentModel.quote_comment?.nick_name} : ${commentModel.quote_comment?.content}"
                it.maxLines = 2
                it.ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            itemHolder.tv(R.id.tv_recover)?.gone()
        }

        itemHolder.tv(R.id.tv_standing)?.let {
            // The badge is visible for any non-null user_type other than 1, and null hides it. For
            // example, 2 shows "作者" and 3 shows "管理员".
            it.visibleOrGone(commentModel?.user_type?.let { userType -> userType != 1 } ?: false)
            it.text = when (commentModel?.user_type) {
                2 -> "作者"
                3 -> "管理员"
                else -> ""
            }
            // Color and background pick between two resource pairs: type 2 gets the 5576FF pair
            // and every other type gets the FF7F2F pair.
            it.setTextColor(
                ContextCompat.getColor(
                    itemHolder.context,
                    if (commentModel?.user_type == 2) R.color.color_5576FF else R.color.color_FF7F2F
                )
            )
            it.setBackgroundResource(
                if (commentModel?.user_type == 2) R.drawable.bg_log_rounded_1a5576ff_5 else R.drawable.bg_log_rounded_1aff7f2f_5
            )
        }

        itemHolder.tv(R.id.tv_like)?.let {
            // A logged-out user gets a NotLoggedInDialog instead of a likesComment call.
            it.setOnClickListener { _ ->
                if (AuthController.Instance().checkLogin()) {
                    owner.mViewModel.likesComment(commentModel?.comment_id)
                } else {
                    NotLoggedInDialog().show(owner.childFragmentManager, "NotLoggedInDialog")
                }
            }
            // The count shows only when it is positive. For example, 5 shows "5", while 0 or null
            // leaves the label empty.
            it.text = run {
                val likesCount = commentModel?.likes_count
                if (likesCount != null && likesCount > 0) {
                    "$likesCount"
                } else {
                    ""
                }
            }
            // is_likes == 2 picks the red heart; any other value, null included, picks the plain
            // one.
            val drawableResId = if (commentModel?.is_likes == 2) R.mipmap.ic_love_red else R.mipmap.ic_love
            val drawable = ContextCompat.getDrawable(itemHolder.context, drawableResId)
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first. A null drawable leaves the left slot empty.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            it.setCompoundDrawables(drawable, null, null, null)
        }

        itemHolder.tv(R.id.tv_reply)?.setOnClickListener { view ->
            showReplyDialog(commentModel, owner, view)
        }

        // This runs only for a partial refresh tagged "update_like". likeIsAlter changes the model
        // first, so the label and icon below read the updated likes_count and is_likes.
        if (payloads.containsPayload("update_like")) {
            // 局部刷新点赞的情况
            commentModel?.likeIsAlter()
            itemHolder.tv(R.id.tv_like)?.let {
                it.text = run {
                    val likesCount = commentModel?.likes_count
                    if (likesCount != null && likesCount > 0) {
                        "$likesCount"
                    } else {
                        ""
                    }
                }
                val drawableResId = if (commentModel?.is_likes == 2) R.mipmap.ic_love_red else R.mipmap.ic_love
                val drawable = ContextCompat.getDrawable(itemHolder.context, drawableResId)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                it.setCompoundDrawables(drawable, null, null, null)
            }
        }

    }

    /**
     * Like the like button, this checks login first. A logged-in user gets a BottomReviewDialog
     * whose ReviewSubmitAction is tied to this comment and owner.
     */
    private fun showReplyDialog(
        commentModel: CommentModel?,
        owner: SecondaryRecoveryBottomDialog,
        view: View
    ) {
        if (AuthController.Instance().checkLogin()) {
            BottomReviewDialog(commentModel, ReviewSubmitAction(owner, commentModel))
                .show(owner.childFragmentManager, "BottomReviewDialog")
        } else {
            NotLoggedInDialog().show(owner.childFragmentManager, "NotLoggedInDialog")
        }
    }
}
