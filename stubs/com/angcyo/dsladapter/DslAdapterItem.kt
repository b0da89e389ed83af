// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** One row of a [DslAdapter]: its layout, data, bind callback and the flags the adapter reads.
 *  It is a LifecycleOwner (resumed), so views of its row can tie themselves to it. */
open class DslAdapterItem : BaseDslAdapterItem(), LifecycleOwner {

    private val itemLifecycle by lazy {
        LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    override fun getLifecycle(): Lifecycle = itemLifecycle

    /** Rebinds this item's row (if shown) with [payload]; the item reads it with containsPayload. */
    open fun updateAdapterItem(payload: Any? = null) {
        itemDslAdapter?.notifyItemUpdate(this, payload)
    }

    /** Selects or deselects this item through its adapter's selector (plain flag without one). */
    open fun updateItemSelector(select: Boolean) {
        val adapter = itemDslAdapter
        if (adapter == null) {
            itemIsSelected = select
        } else {
            adapter.itemSelectorHelper.selector(SelectorParams(this, select.toSelectOption()))
        }
    }

    /** Tells the items picked by [itemInUpdateList] that this item changed; those whose
     *  [itemUpdateFrom] answers true are rebound. */
    open fun updateItemDepend(payload: Any? = null) {
        val adapter = itemDslAdapter ?: return
        val filter = itemInUpdateList ?: return
        adapter.adapterItems.toList().forEachIndexed { index, item ->
            if (item !== this && filter(item, index) && item.itemUpdateFrom?.invoke(this) == true) {
                item.updateAdapterItem(payload)
            }
        }
    }

    /** This item's place among the shown items that share one of its [itemGroups]. */
    val itemGroupParams: ItemGroupParams
        get() {
            val groups = itemGroups.orEmpty()
            val members = if (groups.isEmpty()) listOf(this)
            else itemDslAdapter?.shownItems()?.filter { it.itemGroups.orEmpty().any(groups::contains) }
                ?: listOf(this)
            return ItemGroupParams(this, members, members.indexOf(this))
        }
}

/** The group an item belongs to, as [DslAdapterItem.itemGroupParams] finds it. */
class ItemGroupParams(
    val currentAdapterItem: DslAdapterItem,
    val groupItems: List<DslAdapterItem>,
    val indexInGroup: Int
)

fun ItemGroupParams.isLastPosition(): Boolean = indexInGroup >= 0 && indexInGroup == groupItems.lastIndex
