package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity

/**
 * The template row of the contract order form. Tapping it opens the list of personal templates
 * (sg_template_type 2, the type this form saves); the chosen one comes back through
 * sgTemplateModelEvent and is shown on the "sg_template" payload.
 */
internal class SelectTemplateItemInit(private val activity: ContractResourceActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemTag = "itemSelectTemplate"
        item.itemBindOverride = { itemHolder, _, _, payloads ->
            itemHolder.view(R.id.ll_template)?.setOnClickListener {
                activity.startActivity(Intent(activity, TemplateListActivity::class.java).apply {
                    putExtra("sg_template_type", 2)
                })
            }
            if (payloads.containsPayload("sg_template")) {
                itemHolder.tv(R.id.tv_template)?.text = activity.mSgTemplateModel?.sg_template_name
            }
        }
    }
}
