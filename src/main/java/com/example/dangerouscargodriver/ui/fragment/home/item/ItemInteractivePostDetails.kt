/*
 * Shows one post's details in a list row: author name, time, avatar, text body and a nine-cell
 * image grid. Phone numbers in the body become clickable spans, and tapping a grid image opens a
 * full-screen viewer at that image. The more icon opens a custom dialog built from this item and
 * placed under the icon.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.text.method.LinkMovementMethod
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import coil.load

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.draggable.library.extension.ImageViewerHelper
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NewsInteractionDetailModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.kongzue.dialogx.dialogs.CustomDialog

import me.simple.view.ImageAdapter
import me.simple.view.NineGridView

class ItemInteractivePostDetails(
    var data: NewsInteractionDetailModel?,
    var fragmentManager: FragmentManager
) : DslAdapterItem() {
    /**
     * Rebuilt on every bind from the current images, so a reused row never keeps the previous
     * post's adapter.
     */
    private var mImageAdapter: ImageAdapter<String>? = null

    /**
     * Takes an Int; this class only stores it and never calls it.
     */
    var deleteArticle: ((Int) -> Unit)? = null

    init {
        itemTag = "ItemInteractivePostDetails"
        itemLayoutId = R.layout.item_interactive_post_details
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.img(R.id.iv_more)?.apply {
            setOnClickListener {

                // The binder gets this whole item, and the dialog is aligned to the bottom of the
                // tapped icon.
                CustomDialog.show(PostDetailsMoreBinder(this@ItemInteractivePostDetails))
                    .setAlignBaseViewGravity(this, Gravity.BOTTOM)
            }
        }
        itemHolder.tv(R.id.tv_name)?.apply {
            text = data?.nick_name
        }
        itemHolder.tv(R.id.tv_time)?.apply {
            text = data?.create_time
        }
        itemHolder.img(R.id.iv_avatar)?.apply {
            load(data?.head_pic)
        }
        itemHolder.tv(R.id.tv_contact)?.apply {
            // Only visibility depends on this check; the text is still assigned below, so null
            // content sets the text to null.
            if (dlcIsNotEmpty(data?.content)) {
                visible()
            } else {
                gone()
            }
            // Each match of PHONE_REGEX is replaced by the span built in the lambda, whose click
            // goes to PhoneSpanClickHandler.
            val processedCommentText: CharSequence? =
                data?.content?.replaceSpan(DlcTextUtils().PHONE_REGEX.toRegex(), true) { span ->
                    // 处理点击事件
                    PhoneSpanClickHandler(this, itemHolder).invoke(span)
                }

            // 3. 设置给 TextView
            text = processedCommentText

            // 4. 重要：设置 MovementMethod 以处理点击
            movementMethod = LinkMovementMethod.getInstance()

        }
        // 图片
        mImageAdapter = ImageAdapter(data?.images, ImageItemBinder)
        mImageAdapter?.setOnItemViewClick { view, i ->
            if (dlcIsNotEmpty(data?.images)) {
                // The emptiness check just above keeps the non-null assertion from failing; i is
                // the tapped cell's index.
                ImageViewerHelper.showImages(itemHolder.context, data?.images!!, i, false)
            }
        }
        mImageAdapter?.setOnExtraViewClick { pos ->
            if (dlcIsNotEmpty(data?.images)) {
                // pos from the extra cell is used as the viewer's start index in the same way.
                ImageViewerHelper.showImages(itemHolder.context, data?.images!!, pos, false)
            }
        }

        itemHolder.v<NineGridView>(R.id.view_photo)?.apply {
            setAdapter(mImageAdapter)
        }
        // Adds 10 dp of white decoration below the row.
        itemBottomInsert = SizeUtils.dp2px(10f)
        itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)

    }


}
