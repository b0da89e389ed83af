/*
 * Shows an editable list of company contacts inside one row of a parent DslAdapter list. Each bind
 * feeds mCompanyContactList into a nested RecyclerView, where users can add blank contacts, delete
 * rows or pick one default. Edits change mContactListAdapter's data directly, and reassigning the
 * adapter then redraws the rows. An "update_data" payload reloads the list and adds one default
 * contact when the list is empty.
 */
package com.example.dangerouscargodriver.ui.item

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ContactListAdapter
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 联系人列表
 */
class ItemContactList : DslAdapterItem() {

    /**
     * Contacts supplied by the caller, read again on every bind.
     */
    var mCompanyContactList: ArrayList<CompanyContactModel>? = null
    /**
     * One adapter instance is kept for the item's life, so edits stay in its data between binds.
     */
    var mContactListAdapter = ContactListAdapter()

    init {
        itemTag = "ItemContactList"
        itemLayoutId = R.layout.item_contact_list
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.rv(R.id.rv_list)?.let {
            it.layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
            it.adapter = mContactListAdapter
        }
        mContactListAdapter.addChildClickViewIds(R.id.iv_cb, R.id.iv_controls)
        mContactListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_controls -> {
                    mContactListAdapter.removeAt(position)
                    itemHolder.rv(R.id.rv_list)?.adapter = mContactListAdapter
                }
                R.id.iv_cb -> {
                    // Makes the tapped row the only default: tapping position 1 of three rows
                    // gives is_default 0, 1, 0.
                    mContactListAdapter.data.forEachIndexed { index, element ->
                        element.is_default = if (position == index) 1 else 0
                    }
                    // Reassigning the adapter redraws every row, which shows the flags changed
                    // above without a notify call.
                    itemHolder.rv(R.id.rv_list)?.adapter = mContactListAdapter
                }
            }
        }
        itemHolder.tv(R.id.tv_add)?.setOnClickListener {
            mContactListAdapter.addData(CompanyContactModel())
            itemHolder.rv(R.id.rv_list)?.adapter = mContactListAdapter
        }
        itemBottomInsert = SizeUtils.dp2px(10f)
        if (mCompanyContactList.dlcIsNotEmpty()) {
            mContactListAdapter.setList(mCompanyContactList)
        }
        if (payloads.containsPayload("update_data")) {
            // With an empty list, one contact marked as default is added so the form starts with a
            // row.
            if (mCompanyContactList.isNullOrEmpty() ||mCompanyContactList!!.size<=0) {
                mCompanyContactList?.add(CompanyContactModel().apply{
                    is_default=1
                })
            }
            mContactListAdapter.setList(mCompanyContactList)
        }
    }
}
