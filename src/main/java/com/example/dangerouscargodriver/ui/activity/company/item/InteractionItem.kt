/*
 * Binds one message-board entry: a Glide-loaded avatar, the name, a level badge, the content, the
 * formatted time, and a reply button that reports the bound position through clickTvRecover.
 * itemData chooses the variant. With 1 the entry shows a reply count and shows an expand switch
 * only when it has comments. With 2 the row is indented, the switch is hidden, and the replied-to
 * user's name and badge appear when present. The switch's text and arrow follow itemGroupExtend,
 * and clicking the switch flips that flag.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PortalInteractionModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class InteractionItem(item: PortalInteractionModel) : DslAdapterItem() {
    var item: PortalInteractionModel = item

    /**点击回复的回调*/
    var clickTvRecover: ((position: Int) -> Unit)? = null
    init {
        itemTag = "InteractionItem"
        itemLayoutId = R.layout.item_message_board_company
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_recover)?.apply {
            visible()
            setOnClickListener {
                // The position is the itemPosition captured at bind time, so it stays valid only
                // until the list shifts and the row is rebound.
                clickTvRecover?.invoke(itemPosition)
            }
        }
        itemHolder.img(R.id.iv_avatar)?.apply {
            Glide.with(itemHolder.context)
                .load(item.head_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        itemHolder.tv(R.id.tv_name)?.text = item.username
        // The values "1", "2" and "3" each get their own icon, and any other value, null included,
        // gets the crown icon.
        itemHolder.img(R.id.iv_level)?.setImageResource(
            when (item.alliance_level) {
                "1" -> R.mipmap.ic_creator
                "2" -> R.mipmap.ic_alliance_shareholder_mini
                "3" -> R.mipmap.ic_diamond
                else -> R.mipmap.ic_crown
            }
        )
        itemHolder.tv(R.id.tv_content)?.apply {
            text = item.content
            // Removes any line limit from the layout so the whole message is shown.
            maxLines = Int.MAX_VALUE
        }
        itemHolder.tv(R.id.tv_time)?.text =
            DlcTextUtils().timeToString(item.create_time, "yyyy-MM-dd HH:mm", "yyyy年MM月")
        //具体评论的回复布局需要判断才展示
        if (itemData == 1) {
            itemHolder.tv(R.id.tv_recover)?.apply {
                visible()
                // The count is appended only when comment_count is non-empty and parses to a
                // positive number, so "3" shows the count and "0" shows the plain label. Text that
                // is not numeric makes toInt throw NumberFormatException.
                text =
                    if (item.comment_count.dlcIsNotEmpty() && (item.comment_count?.toInt() ?: 0) > 0) {
                        "回复(${item.comment_count})"
                    } else {
                        "回复"
                    }
            }
            // Only itemData 1 and 2 set the switch's visibility. For any other value it keeps
            // whatever state the recycled view had.
            if (item.comment_list.dlcIsNotEmpty()) {
                itemHolder.tv(R.id.tv_switch)?.apply {
                    visible()
                }
            } else {
                itemHolder.tv(R.id.tv_switch)?.apply {
                    gone()
                }
            }
        }
        itemHolder.tv(R.id.tv_switch)?.apply {
            // The text and arrow are read from itemGroupExtend on every bind, so they stay in sync
            // with the flag after each rebind.
            text = if (itemGroupExtend) {
                "收起回复"
            } else {
                "展开回复"
            }
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    itemHolder.context,
                    if (itemGroupExtend) {
                        R.mipmap.ic_gray_top_arrow
                    } else {
                        R.mipmap.ic_gray_btn_arrow
                    }
                ),
                null
            )
            setOnClickListener {
                // This listener only toggles the flag; the label and arrow above are refreshed
                // when the item is bound again.
                itemGroupExtend = !itemGroupExtend
            }
        }
        //是展示回复的数据
        if (itemData == 2) {
            // A 50dp left inset nests the reply under its parent comment, with 20dp on the right
            // and 15dp at the bottom.
            itemHolder.view(R.id.cl_main)?.setPadding(SizeUtils.dp2px(50f),0,SizeUtils.dp2px(20f),SizeUtils.dp2px(15f))
            itemHolder.tv(R.id.tv_recover)?.apply {
                visible()
                text = if (item.comment_count.dlcIsNotEmpty() && (item.comment_count?.toInt()
                        ?: 0) > 0
                ) {
                    "回复(${item.comment_count})"
                } else {
                    "回复"
                }
            }
            itemHolder.tv(R.id.tv_switch)?.apply {
                gone()
            }
            // When username1 is empty all three reply-target views are hidden, so a reused row
            // does not show a stale name.
            if (item.username1.dlcIsNotEmpty()) {
                itemHolder.tv(R.id.tv_title_recover)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_name_recover)?.apply {
                    visible()
                    text = item.username1
                }
                itemHolder.img(R.id.iv_level_recover)?.apply {
                    visible()
                    // Uses the same level-to-icon mapping as the main badge, applied to the
                    // replied-to user's level.
                    setImageResource(
                        when(item.username1_alliance_level){
                            "1" -> R.mipmap.ic_creator
                            "2" -> R.mipmap.ic_alliance_shareholder_mini
                            "3" -> R.mipmap.ic_diamond
                            else -> R.mipmap.ic_crown
                        }
                    )
                }
            } else {
                itemHolder.tv(R.id.tv_title_recover)?.gone()
                itemHolder.tv(R.id.tv_name_recover)?.gone()
                itemHolder.img(R.id.iv_level_recover)?.gone()
            }
        }
    }
}
