/*
 * Fills the shared star-query bottom dialog layout with the company's alliance role. The alliance
 * name is not taken from the data but copied from the tv_league text already shown in the item's
 * row, so that row must be bound before this dialog opens.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.gone
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * The bottom dialog behind the alliance level mark: the company's alliance and its level.
 */
internal class LevelQueryBinder(
    private val item: EnterpriseInformationItem,
    private val itemHolder: DslViewHolder,
) : OnBindView<BottomDialog>(R.layout.dialog_query_star) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog?.dismiss() }
        v?.findViewById<TextView>(R.id.tv_title)?.text = "联盟等级"
        // Levels 1, 2 and 3 get their own role, and any other value, null included, gets the plain
        // member role; level 2 with a league row reading "A" shows "A 股东".
        v?.findViewById<TextView>(R.id.tv_hit)?.text = when (item.companyInfo?.alliance_level) {
            1 -> "${itemHolder.tv(R.id.tv_league)?.text ?: ""} 创建者"
            2 -> "${itemHolder.tv(R.id.tv_league)?.text ?: ""} 股东"
            3 -> "${itemHolder.tv(R.id.tv_league)?.text ?: ""} 钻石会员"
            else -> "${itemHolder.tv(R.id.tv_league)?.text ?: ""} 会员"
        }
        // The shared layout's list is hidden because this dialog shows only one line of text.
        v?.findViewById<View>(R.id.rv_list)?.gone()
    }
}
