// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

const val OPTION_DESELECT = 0
const val OPTION_SELECT = 1

fun Boolean.toSelectOption(): Int = if (this) OPTION_SELECT else OPTION_DESELECT

@JvmName("toSelectOptionOf")
fun toSelectOption(select: Boolean): Int = select.toSelectOption()

/** What to select: [item] (null when selecting a list or all) and [selector] (OPTION_SELECT or OPTION_DESELECT). */
class SelectorParams(
    var item: DslAdapterItem? = null,
    var selector: Int = OPTION_SELECT
)

interface OnItemSelectorListener {
    fun onSelectorModelChange(oldModel: Int, newModel: Int) {}

    fun onSelectorItemChange(
        selectorItems: List<DslAdapterItem>,
        selectorIndexList: List<Int>,
        isSelectorAll: Boolean,
        selectorParams: SelectorParams
    ) {}
}

/**
 * Selection over an adapter's data items. [selectorModel]: 0 none (nothing can be selected), 1 single
 * (selecting one deselects the others), 2 multiple. A changed item is rebound with the payload
 * [PAYLOAD_SELECTOR], and the listener then hears of the whole selection.
 */
class ItemSelectorHelper(val dslAdapter: DslAdapter) {

    companion object {
        const val MODEL_NORMAL = 0
        const val MODEL_SINGLE = 1
        const val MODEL_MULTI = 2
        const val PAYLOAD_SELECTOR = "payload_selector"
    }

    var onItemSelectorListener: OnItemSelectorListener? = null

    var selectorModel: Int = MODEL_NORMAL
        set(value) {
            val old = field
            field = value
            if (old != value) onItemSelectorListener?.onSelectorModelChange(old, value)
        }

    fun getSelectorItemList(): MutableList<DslAdapterItem> =
        dslAdapter.dataItems.filter { it.itemIsSelected }.toMutableList()

    fun selector(params: SelectorParams) {
        val item = params.item ?: return
        selector(listOf(item), params)
    }

    fun selector(items: List<DslAdapterItem>, params: SelectorParams) {
        if (selectorModel == MODEL_NORMAL) return
        val select = params.selector == OPTION_SELECT
        if (select && selectorModel == MODEL_SINGLE) {
            val keep = items.lastOrNull()
            setSelected(getSelectorItemList().filter { it !== keep }, false)
            setSelected(listOfNotNull(keep), true)
        } else {
            setSelected(items, select)
        }
        notifyListener(params)
    }

    /** Applies [params] to every data item; with no params it clears the selection. */
    fun selectorAll(params: SelectorParams = SelectorParams(selector = OPTION_DESELECT)) {
        if (selectorModel == MODEL_NORMAL) return
        val select = params.selector == OPTION_SELECT
        if (select && selectorModel == MODEL_SINGLE) return
        setSelected(dslAdapter.dataItems, select)
        notifyListener(params)
    }

    private fun setSelected(items: List<DslAdapterItem>, select: Boolean) {
        items.toList().forEach {
            if (it.itemIsSelected != select) {
                it.itemIsSelected = select
                it.updateAdapterItem(PAYLOAD_SELECTOR)
            }
        }
    }

    private fun notifyListener(params: SelectorParams) {
        val listener = onItemSelectorListener ?: return
        val selected = getSelectorItemList()
        val indexes = selected.map { dslAdapter.dataItems.indexOf(it) }
        listener.onSelectorItemChange(
            selected, indexes, selected.isNotEmpty() && selected.size == dslAdapter.dataItems.size, params
        )
    }
}
