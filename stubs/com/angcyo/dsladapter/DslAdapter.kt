// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [DslAdapterItem]s kept in three lists (header, data, footer). While the
 * status item shows (loading, empty, error) it takes the place of the data items. Items that are
 * hidden, or that sit in a folded group, are left out.
 */
open class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {

    val headerItems: MutableList<DslAdapterItem> = mutableListOf()
    val dataItems: MutableList<DslAdapterItem> = mutableListOf()
    val footerItems: MutableList<DslAdapterItem> = mutableListOf()

    /** Every item: header, data and footer lists joined; changes go to the list holding the item. */
    val adapterItems: MutableList<DslAdapterItem> = AllItems()

    val dslAdapterStatusItem = DslAdapterStatusItem()
    val itemSelectorHelper = ItemSelectorHelper(this)

    /** Run once after the next dispatch of the items to the RecyclerView. */
    var onDispatchUpdatesAfterOnce: ((DslAdapter) -> Unit)? = null

    private var shown: List<DslAdapterItem> = emptyList()
    private val layoutOfViewType = SparseIntArray()
    private val recyclerViews = mutableListOf<RecyclerView>()
    private var renderDepth = 0

    init {
        // A plain notifyDataSetChanged() from the app also takes the lists as they are now.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown = computeShown()
            }
        })
    }

    /** Runs [action] on this adapter, then shows the result. */
    open fun render(action: DslAdapter.() -> Unit) {
        renderDepth++
        try {
            action()
        } finally {
            renderDepth--
        }
        changed()
    }

    open fun setAdapterStatus(status: Int) {
        dslAdapterStatusItem.itemState = status
        changed()
    }

    open fun addLastItem(item: DslAdapterItem) = insertItem(-1, item)

    open fun addLastItem(items: List<DslAdapterItem>) = insertItem(-1, items)

    open fun insertItem(item: DslAdapterItem) = insertItem(-1, item)

    /** Inserts into the data items at [index]; -1 (or past the end) appends. */
    open fun insertItem(index: Int, item: DslAdapterItem) = insertItem(index, listOf(item))

    open fun insertItem(index: Int, items: List<DslAdapterItem>) {
        val list = items.toList()
        if (index < 0 || index > dataItems.size) dataItems.addAll(list) else dataItems.addAll(index, list)
        list.forEach { it.itemDslAdapter = this }
        changed()
    }

    /** Inside [render]: `SomeItem()() { ... }` sets the item up and adds it at the end. */
    operator fun <T : DslAdapterItem> T.invoke(config: T.() -> Unit = {}): T {
        config()
        addLastItem(this)
        return this
    }

    /** `invoke(SomeItem()) { ... }`: sets [item] up and adds it at the end. */
    @JvmName("invokeItem")
    operator fun <T : DslAdapterItem> invoke(item: T, config: T.() -> Unit = {}): T = item.invoke(config)

    open fun insertHeaderItem(item: DslAdapterItem) {
        headerItems.add(item)
        item.itemDslAdapter = this
        changed()
    }

    open fun insertFooterItem(item: DslAdapterItem) {
        footerItems.add(item)
        item.itemDslAdapter = this
        changed()
    }

    /** Replaces the data items with [items]. */
    open fun resetItem(items: List<DslAdapterItem>) {
        val list = items.toList()
        dataItems.clear()
        insertItem(-1, list)
    }

    /** Removes [item] from the data items. */
    open fun removeItem(item: DslAdapterItem) = removeItem(listOf(item))

    open fun removeItem(items: List<DslAdapterItem>) {
        dataItems.removeAll(items.toSet())
        changed()
    }

    /** Removes [items] from whichever list holds them (header, data or footer). */
    open fun removeItemFromAll(items: List<DslAdapterItem>) {
        val set = items.toSet()
        headerItems.removeAll(set)
        dataItems.removeAll(set)
        footerItems.removeAll(set)
        changed()
    }

    open fun clearAllItems() {
        headerItems.clear()
        dataItems.clear()
        footerItems.clear()
        changed()
    }

    /** The [DslAdapterItem.itemData] of the shown item at [position]. */
    open fun getDataItem(position: Int): Any? = getItemData(position)?.itemData

    /** The shown item at [position]. */
    open fun getItemData(position: Int): DslAdapterItem? = shown.getOrNull(position)

    /** The items as they are shown now. */
    fun shownItems(): List<DslAdapterItem> = shown

    /** Shows the current items: works out what is shown and dispatches the difference. */
    open fun notifyDataChanged() {
        val busy = recyclerViews.firstOrNull { it.isComputingLayout }
        if (busy != null) {
            busy.post { notifyDataChanged() }
            return
        }
        adapterItems.forEach { it.itemDslAdapter = this }
        dslAdapterStatusItem.itemDslAdapter = this
        val old = shown
        val new = computeShown()
        shown = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] === new[n]
            override fun areContentsTheSame(o: Int, n: Int) = false
            override fun getChangePayload(o: Int, n: Int): Any = PAYLOAD_REFRESH
        }, false).dispatchUpdatesTo(this)
        onDispatchUpdatesAfterOnce?.let {
            onDispatchUpdatesAfterOnce = null
            it(this)
        }
    }

    /** Rebinds [item]'s row if it is shown. A row the list has not laid out yet would take the change into its
     *  first bind, which carries no payload: its rebind waits until after the list's layout. */
    open fun notifyItemUpdate(item: DslAdapterItem, payload: Any?) {
        val busy = recyclerViews.firstOrNull { it.isComputingLayout }
        if (busy != null) {
            busy.post { notifyItemUpdate(item, payload) }
            return
        }
        val index = shown.indexOf(item)
        if (index < 0) return
        val unlaid = recyclerViews.firstOrNull { it.findViewHolderForAdapterPosition(index) == null }
        if (unlaid == null) notifyItemChanged(index, payload ?: PAYLOAD_REFRESH)
        else unlaid.post { shown.indexOf(item).takeIf { it >= 0 }?.let { notifyItemChanged(it, payload ?: PAYLOAD_REFRESH) } }
    }

    private fun changed() {
        if (renderDepth == 0) notifyDataChanged()
    }

    private fun computeShown(): List<DslAdapterItem> {
        val status = dslAdapterStatusItem
        val middle = if (status.isShowing()) listOf<DslAdapterItem>(status) else dataItems
        val all = headerItems + middle + footerItems
        val foldedGroups = adapterItems.filter { it.itemIsGroupHead && !it.itemGroupExtend }
            .flatMap { it.itemGroups.orEmpty() }.toSet()
        return all.filter { item ->
            !item.itemHidden && (item.itemIsGroupHead || item.itemGroups.orEmpty().none(foldedGroups::contains))
        }
    }

    override fun getItemCount(): Int = shown.size

    override fun getItemViewType(position: Int): Int {
        val item = shown[position]
        val type = item.itemViewType ?: item.itemLayoutId
        layoutOfViewType.put(type, item.itemLayoutId)
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder {
        val layoutId = layoutOfViewType.get(viewType, viewType)
        return DslViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = shown[position]
        item.itemDslAdapter = this
        item.onItemBind(holder, position, item, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.add(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager && manager.spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val span = shown.getOrNull(position)?.itemSpanCount ?: 1
                    return if (span < 0 || span > manager.spanCount) manager.spanCount else span
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
    }

    /** The RecyclerViews this adapter is attached to. */
    fun attachedRecyclerViews(): List<RecyclerView> = recyclerViews

    private inner class AllItems : AbstractMutableList<DslAdapterItem>() {
        private fun locate(index: Int): Pair<MutableList<DslAdapterItem>, Int> {
            var i = index
            for (list in listOf(headerItems, dataItems, footerItems)) {
                if (i < list.size) return list to i
                i -= list.size
            }
            throw IndexOutOfBoundsException("Index $index, size $size")
        }

        override val size get() = headerItems.size + dataItems.size + footerItems.size
        override fun get(index: Int) = locate(index).let { (list, i) -> list[i] }
        override fun set(index: Int, element: DslAdapterItem) = locate(index).let { (list, i) -> list.set(i, element) }
        override fun removeAt(index: Int) = locate(index).let { (list, i) -> list.removeAt(i) }
        override fun add(index: Int, element: DslAdapterItem) {
            if (index == size) (if (footerItems.isEmpty()) dataItems else footerItems).add(element)
            else locate(index).let { (list, i) -> list.add(i, element) }
        }
    }

    companion object {
        /** The payload of a rebind that no item asked for by name. */
        val PAYLOAD_REFRESH = Any()
    }
}
