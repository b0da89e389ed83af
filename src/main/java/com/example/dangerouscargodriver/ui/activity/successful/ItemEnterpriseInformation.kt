/*
 * Binds a row on the settlement-success screen that shows the company's TMS address and two
 * tappable rows, each starting another activity. The caller sets type and
 * mSettledSuccessPromptModel before binding, and each bind reads their current values. The second
 * row is shown only when type matches CORPORATION.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.ui.activity.successful.EnterSuccessfulActivity.Companion.CORPORATION
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddOneActivity

class ItemEnterpriseInformation : DslAdapterItem() {
    init {
        itemTag = className()
        itemLayoutId = R.layout.item_enterprise_information
    }

    /**
     * Defaults to CORPORATION, so the second row stays visible unless a caller assigns another
     * value.
     */
    var type: String? = CORPORATION

    var mSettledSuccessPromptModel: SettledSuccessPromptModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // If the model or its company_data is null, the text is set to null, which clears any
        // earlier address from a reused view.
        itemHolder.tv(R.id.tv_url)?.text = mSettledSuccessPromptModel?.company_data?.tms_url

        itemHolder.view(R.id.rl_dev)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(itemHolder.context, TruckAddOneActivity::class.java))
        }

        itemHolder.view(R.id.rl_dev_1)?.apply {
            // The comparison is false for null or any string other than CORPORATION.
            visibleOrGone(type == CORPORATION)
            setOnClickListener {
                itemHolder.context.startActivity(Intent(itemHolder.context, AddPersonalInformationActivity::class.java))
            }
        }

        // Converts 10 dp to pixels for the device density; on a density of 3.0 this gives 30 px of
        // bottom spacing.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
