/*
 * Binds the cargo class row. On each bind it gives the row's RecyclerView a four-column grid, adds
 * the dialog's decoration once and attaches the dialog's shared adapter. It then refills that
 * adapter from the dialog's "sgClass" argument.
 */
package com.example.dangerouscargodriver.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * 货物种类 row: a four-column grid of the cargo classes passed to the dialog.
 */
internal class CategoryImageItemFunction(private val dialog: CargoInformationBottomDialog) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.rv(R.id.rv_category)?.let {
            it.layoutManager = GridLayoutManager(itemHolder.context, 4)
            // Decorations stack, so adding one on every bind would repeat the spacing each time.
            // The count check keeps it at one.
            if (it.itemDecorationCount == 0) it.addItemDecoration(dialog.mItemDecoration)
            it.adapter = dialog.mCategoryImageAdapter
        }
        // This runs even when the row has no rv_category. A missing argument gives an empty grid.
        dialog.mCategoryImageAdapter.setList(
            dialog.arguments?.getParcelableArrayList<SgClass>("sgClass") ?: arrayListOf()
        )
    }
}
