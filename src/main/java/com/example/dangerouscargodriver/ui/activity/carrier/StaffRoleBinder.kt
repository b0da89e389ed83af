/*
 * Bind function for one title/content row of a DslAdapter item on the personnel details screen. It
 * sets the title to 角色 and colours the content with color_333333, taken from the activity. The
 * position, item and payload arguments are not used.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

/**
 * Fills a title/content row with the person's role, "-" when there is none.
 */
internal class StaffRoleBinder(
    private val activity: PersonnelDetailsActivity,
    private val bean: StaffDetailBean,
) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_title)?.text = "角色"
        itemHolder.tv(R.id.tv_content)?.apply {
            text = bean.baseInfo?.role_class_name ?: "-"
            setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
        }
    }
}
