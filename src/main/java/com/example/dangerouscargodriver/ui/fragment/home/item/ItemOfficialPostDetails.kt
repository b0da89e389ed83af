/*
 * Binds the detail view of an official post: a title, plus HTML content that RichText renders into
 * a TextView with clickable links and images. The more button opens ItemOfficialPostMoreDialog for
 * this item, anchored to the button.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.os.Build
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NewsInteractionDetailModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import com.zzhoujay.richtext.callback.OnImageClickListener
import com.zzhoujay.richtext.ig.DefaultImageGetter

/**
 * 资讯-官方帖子详情
 */
class ItemOfficialPostDetails(var data: NewsInteractionDetailModel?, var fragmentManager: FragmentManager) : DslAdapterItem() {

    init {
        itemTag = "ItemOfficialPostDetails"
        itemLayoutId = R.layout.item_official_post_details
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        //更多按钮
        itemHolder.img(R.id.iv_more)?.apply {
            setOnClickListener {
                // The dialog receives this item and is placed at the bottom edge of the more icon.
                CustomDialog.show(ItemOfficialPostMoreDialog(this@ItemOfficialPostDetails))
                    .setAlignBaseViewGravity(this,Gravity.BOTTOM)
            }
        }

        //标题
        itemHolder.tv(R.id.tv_title)?.apply {
            text = data?.title
        }

        //内容
        itemHolder.tv(R.id.tv_html)?.apply {
            // Inter-word justification exists only from API 26 (O), so older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            // Link spans only respond to taps when the TextView uses LinkMovementMethod.
            movementMethod= LinkMovementMethod.getInstance()
            // The content is parsed as HTML with images loaded through DefaultImageGetter, fully
            // cached and center-cropped; link taps go to ItemOfficialPostUrlClick along with the
            // holder.
            RichText.from(data?.content).type(RichType.html).autoFix(true).showBorder(false)
                .noImage(false).imageGetter(DefaultImageGetter()).cache(CacheType.all)
                .scaleType(ImageHolder.ScaleType.center_crop).size(Int.MAX_VALUE, Int.MIN_VALUE)
                .urlClick(ItemOfficialPostUrlClick(itemHolder))
                .imageClick(object : OnImageClickListener {
                    override fun imageClicked(urls: MutableList<String>?, position: Int) {
                        // An image tap opens the viewer on all of the content's image urls,
                        // starting at the tapped one, only when dlcIsNotEmpty accepts the list.
                        if (dlcIsNotEmpty(urls)){
                            ImageViewerHelper.showImages(itemHolder.context,urls!!,position,false)
                        }
                    }
                })
                .into(this)
        }
    }

}
