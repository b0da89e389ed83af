// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import android.view.View

/**
 * The row a [DslAdapter] shows in place of its data items while loading, empty or failed. Each state
 * shows the layout [itemStateLayoutMap] names for it; the default layout holds a progress bar and a
 * text line.
 */
open class DslAdapterStatusItem : DslAdapterItem() {

    companion object {
        /** No status row: the data items show. */
        const val ADAPTER_STATUS_NONE = -1
        /** No status row: the data items show. */
        const val ADAPTER_STATUS_NORMAL = 0
        const val ADAPTER_STATUS_EMPTY = 1
        const val ADAPTER_STATUS_LOADING = 2
        const val ADAPTER_STATUS_ERROR = 3
    }

    val itemStateLayoutMap: MutableMap<Int, Int> = hashMapOf(
        ADAPTER_STATUS_EMPTY to R.layout.dsl_status_item,
        ADAPTER_STATUS_LOADING to R.layout.dsl_status_item,
        ADAPTER_STATUS_ERROR to R.layout.dsl_status_item
    )

    var itemState: Int = ADAPTER_STATUS_NONE

    /** True in the states that show this row; it then takes the layout mapped to the state. */
    fun isShowing(): Boolean {
        val layoutId = itemStateLayoutMap[itemState] ?: return false
        itemLayoutId = layoutId
        return itemState == ADAPTER_STATUS_EMPTY || itemState == ADAPTER_STATUS_LOADING ||
            itemState == ADAPTER_STATUS_ERROR
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.view(R.id.dsl_status_progress)?.visibility =
            if (itemState == ADAPTER_STATUS_LOADING) View.VISIBLE else View.GONE
        itemHolder.tv(R.id.dsl_status_text)?.apply {
            visibility = if (itemState == ADAPTER_STATUS_LOADING) View.GONE else View.VISIBLE
            setText(if (itemState == ADAPTER_STATUS_ERROR) R.string.dsl_status_error else R.string.dsl_status_empty)
        }
    }
}
