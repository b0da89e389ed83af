/*
 * Binds the approval-process card, which holds a nested vertical list of ProcessLiveItem rows with
 * its own DslAdapter. Each bind rebuilds those rows from mProcessModel when it has approval_level,
 * and otherwise from mApprovalDetailModel when it has approval_staff. One row is added per
 * approval entry, in order. A row built with true for cc_staff follows when cc_staff is present.
 * An "update_process" payload then rebuilds the rows again from mProcessModel alone.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.bean.ProcessModel

/**
 * 审批流程item
 */
class ApproveItem : DslAdapterItem() {

    var mApprovalDetailModel: ApprovalDetailModel? = null

    var mProcessModel: ProcessModel? = null

    /**
     * This adapter belongs to the item instance, not to the recycled view, so the nested rows stay
     * with the item's data.
     */
    var dslAdapter: DslAdapter = DslAdapter()

    init {
        itemTag = "ApproveItem"
        itemLayoutId = R.layout.item_approve
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Set on every bind because a recycled view may still carry another item's adapter.
        itemHolder.rv(R.id.rv_dsl)?.layoutManager =
            LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
        itemHolder.rv(R.id.rv_dsl)?.adapter = dslAdapter

        if (mProcessModel?.approval_level != null) {
            // Cleared first so render starts empty instead of stacking rows from the previous
            // bind.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
            dslAdapter.render {
                mProcessModel?.approval_level!!.forEach {
                    // The trailing invoke adds the new item to dslAdapter and runs the block on
                    // it.
                    ProcessLiveItem()() {
                        staffList = it.approval_staff
                    }
                }
                if (mProcessModel?.cc_staff != null) {
                    ProcessLiveItem(true)() {
                        staffList = mProcessModel?.cc_staff
                    }
                }
            }
        } else {
            // Each approval_staff element is itself a staff list. For example, three entries plus
            // cc_staff give four rows. If neither model has data, the rows from the last bind
            // stay.
            if (mApprovalDetailModel?.approval_staff != null) {
                dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                //渲染
                dslAdapter.render {
                    mApprovalDetailModel?.approval_staff!!.forEach {
                        ProcessLiveItem()() {
                            staffList = it
                        }
                    }
                    if (mApprovalDetailModel?.cc_staff != null) {
                        ProcessLiveItem(true)() {
                            staffList = mApprovalDetailModel?.cc_staff
                        }
                    }

                }
            }
        }

        //通用payload局部刷新
        if (payloads.containsPayload("update_process")) {
            // Uses safe calls, so when approval_level and cc_staff are both null the nested list
            // ends up empty.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
            //渲染
            dslAdapter.render {
                mProcessModel?.approval_level?.forEach {
                    ProcessLiveItem()() {
                        staffList = it.approval_staff
                    }
                }

                mProcessModel?.cc_staff?.let {
                    ProcessLiveItem(true)() {
                        staffList = mProcessModel?.cc_staff
                    }
                }
            }


        }
    }

}
