// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** Adds a plain item with [layoutId], set up by [config], at the end of the data items. */
fun DslAdapter.dslItem(@LayoutRes layoutId: Int, config: DslAdapterItem.() -> Unit = {}): DslAdapterItem {
    val item = DslAdapterItem()
    item.itemLayoutId = layoutId
    item.config()
    addLastItem(item)
    return item
}

/** Adds [item], set up by [config], at the end of the data items. */
fun <T : DslAdapterItem> DslAdapter.dslItem(item: T, config: T.() -> Unit = {}): T {
    item.config()
    addLastItem(item)
    return item
}

/** The first item (header, data or footer) whose itemTag is [tag]. */
fun DslAdapter.findItemByTag(tag: String?): DslAdapterItem? =
    if (tag == null) null else adapterItems.firstOrNull { it.itemTag == tag }

/** [findItemByTag] cast to the type the caller names. */
@Suppress("UNCHECKED_CAST")
@JvmName("findItemByTagAs")
fun <T : DslAdapterItem> DslAdapter.findItemByTag(tag: String?): T? = findItemByTag(tag) as T?

/** Every item sharing one of [groups] with it, in adapter order. */
fun DslAdapter.findItemByGroup(groups: List<String>): MutableList<DslAdapterItem> =
    adapterItems.filter { item -> item.itemGroups.orEmpty().any(groups::contains) }.toMutableList()

/** Removes the data items whose itemTag is [tag]. */
fun DslAdapter.removeItem(tag: String) = removeItem(dataItems.filter { it.itemTag == tag })

fun DslAdapter.getSelectorItemList(): MutableList<DslAdapterItem> = itemSelectorHelper.getSelectorItemList()

@JvmName("selectorItemListOf")
fun getSelectorItemList(adapter: DslAdapter): MutableList<DslAdapterItem> = adapter.getSelectorItemList()

/** The holder now showing this item in its adapter's RecyclerView, if any. */
fun DslAdapterItem.itemViewHolder(): DslViewHolder? {
    val adapter = itemDslAdapter ?: return null
    val position = adapter.shownItems().indexOf(this)
    if (position < 0) return null
    return adapter.attachedRecyclerViews().firstNotNullOfOrNull {
        it.findViewHolderForAdapterPosition(position) as? DslViewHolder
    }
}

/** Same as the member (kept for the files that import it). */
fun DslAdapterItem.updateAdapterItem(payload: Any? = null) = this.updateAdapterItem(payload)

/** True when [payload] is one of the bind's payloads (RecyclerView may merge them into lists). */
fun List<*>.containsPayload(payload: Any?): Boolean =
    any { it == payload || (it is Collection<*> && it.contains(payload)) }

fun RecyclerView.clearItemDecoration() {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}
