/*
 * Click handler for one capacity row on ContractResourceHaveActivity. It flips that entry's
 * selected state in the activity's shared itemOwnCapacityList. Then, inside a render pass on the
 * activity's dslAdapter, it appends a fresh ItemOwnCapacity for every entry in that list. Each
 * appended item gets a new instance of this handler bound to the list entry it was copied from, so
 * later clicks keep acting on the list entries rather than on the copies.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.view.View
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemOwnCapacity

internal class ContractResourceCapacityClick(
    private val activity: ContractResourceHaveActivity,
     private val capacity: ItemOwnCapacity
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.dslAdapter.render {
            // indexOf gives -1 once the captured item is no longer in the list, and -1 is outside
            // indices, so both the toggle and the re-render are skipped.
            if (activity.itemOwnCapacityList.indexOf(capacity) in activity.itemOwnCapacityList.indices){ // 防止越界
                val getIndex = activity.itemOwnCapacityList.indexOf(capacity)
                // The cast is needed because the list is typed as DslAdapterItem.
                val getItem = activity.itemOwnCapacityList[getIndex] as ItemOwnCapacity
                getItem.apply {
                    itemState = !itemState
                }
                activity.itemOwnCapacityList[getIndex] = getItem

                // Each entry is re-added as a new ItemOwnCapacity copying data, title, comment and
                // state. Its click and comment handlers are bound to the list entry it copies.
                activity.itemOwnCapacityList.forEach {
                    val source = it as ItemOwnCapacity
                    addLastItem(ItemOwnCapacity().apply {
                        itemData = it.itemData
                        itemTitle = it.itemTitle
                        itemComment = it.itemComment
                        itemState = it.itemState
                        itemClick = ContractResourceCapacityClick(activity, source)
                        // The comment text is written onto the source list entry found by indexOf,
                        // not onto the copy being built, so the list entry keeps the latest
                        // comment.
                        itemCommentClick = {
                            val index = activity.itemOwnCapacityList.indexOf(source)
                            val itemOwnCapacity = activity.itemOwnCapacityList[index] as ItemOwnCapacity
                            itemOwnCapacity.apply {
                                comment = it
                            }
                            activity.itemOwnCapacityList[index] = itemOwnCapacity
                            logd("这个item的备注是：${activity.itemOwnCapacityList[index]}")
                        }
                    })
                }

            }
        }
    }
}
