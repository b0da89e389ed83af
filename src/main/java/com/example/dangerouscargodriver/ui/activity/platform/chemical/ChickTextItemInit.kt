package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * One hazardous class of the right drawer: a tap ticks it or unticks it, and the screen's picked
 * list (hazardousChickArray) follows, so tv_determine reads what is ticked.
 */
internal class ChickTextItemInit(
    private val model: SgClass,
    private val activity: ChemicalOneActivity,
) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemData = model
        item.itemIsSelected = activity.mViewModel.hazardousChickArray.any { it.class_id == model.class_id }
        item.itemBindOverride = { itemHolder, _, adapterItem, _ ->
            itemHolder.tv(R.id.tv_text)?.text = model.class_name
            itemHolder.img(R.id.iv_chick)?.setImageResource(
                if (adapterItem.itemIsSelected) R.mipmap.ic_cb_yes else R.mipmap.ic_cb_no
            )
        }
        item.itemClick = {
            item.updateItemSelector(!item.itemIsSelected)
            val picked = activity.mViewModel.hazardousChickArray
            picked.removeAll { it.class_id == model.class_id }
            if (item.itemIsSelected) picked.add(model)
            item.updateAdapterItem()
        }
    }
}
