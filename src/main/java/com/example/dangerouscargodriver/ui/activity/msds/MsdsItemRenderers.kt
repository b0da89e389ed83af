package com.example.dangerouscargodriver.ui.activity.msds

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AttributeModel
import com.example.dangerouscargodriver.bean.NameValueModel

/**
 * Sets up the head row of one MSDS attribute group ([groups] names the group): its title, and a
 * toggle that folds or unfolds the group's content rows.
 */
internal class MsdsTitleItemRenderer(
    private val groups: List<String>,
    private val attr: AttributeModel,
    private val activity: MSDSDetailsActivity
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemGroups = groups
        item.itemIsGroupHead = true
        item.itemBindOverride = { itemHolder, _, adapterItem, _ ->
            itemHolder.tv(R.id.tv_title)?.text = attr.title
            itemHolder.tv(R.id.tv_expansion)?.apply {
                text = if (adapterItem.itemGroupExtend) "收起" else "展开"
                setOnClickListener { adapterItem.itemGroupExtend = !adapterItem.itemGroupExtend }
            }
        }
    }
}

/**
 * Sets up one content row (a name and its value) of an MSDS attribute group.
 */
internal class MsdsContentItemRenderer(
    private val groups: List<String>,
    private val activity: MSDSDetailsActivity,
    private val content: NameValueModel
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemGroups = groups
        item.itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_title)?.text = content.name
            itemHolder.tv(R.id.tv_content)?.text = content.value
        }
    }
}
