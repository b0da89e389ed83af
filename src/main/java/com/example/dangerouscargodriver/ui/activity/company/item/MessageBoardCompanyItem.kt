/*
 * Binds one message-board entry of a company to its row: an avatar loaded through Glide, the name,
 * a level badge, the content and the creation time, all taken from the CompanyInteractModel, plus
 * a divider whose visibility depends on itemData. Every field is read from the nullable model on
 * each bind, so a null model leaves the text views empty.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyInteractModel
import com.example.dangerouscargodriver.ext.visibleOrGone

/**
 * The model is a public var, so a caller can replace it and the row shows the new values on the
 * next bind.
 */
class MessageBoardCompanyItem(var mCompanyInteractModel: CompanyInteractModel?) : DslAdapterItem() {

    init {
        itemTag = "MessageBoardCompanyItem"
        itemLayoutId = R.layout.item_message_board_company
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.img(R.id.iv_avatar)?.let {
            Glide.with(itemHolder.context)
                .load(mCompanyInteractModel?.head_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
        itemHolder.tv(R.id.tv_name)?.let {
            it.text = mCompanyInteractModel?.nick_name
        }
        itemHolder.img(R.id.iv_level)?.let {
            // Levels 1, 2 and 3 each pick their own badge. Any other value, including a null model
            // or a null level, falls back to ic_crown; for example, level 4 shows the crown.
            it.setImageResource(
                when (mCompanyInteractModel?.alliance_level) {
                    1 -> R.mipmap.ic_creator
                    2 -> R.mipmap.ic_alliance_shareholder_mini
                    3 -> R.mipmap.ic_diamond
                    else -> R.mipmap.ic_crown
                }
            )
        }
        itemHolder.tv(R.id.tv_content)?.let {
            it.text = mCompanyInteractModel?.content
        }
        itemHolder.tv(R.id.tv_time)?.let {
            it.text = mCompanyInteractModel?.create_time
        }
        // Hide the divider only when the item data is 0
        itemHolder.view(R.id.lin)?.let { it.visibleOrGone(!(itemData as Int? == 0)) }
    }

}
