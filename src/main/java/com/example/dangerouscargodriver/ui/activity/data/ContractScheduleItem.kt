/*
 * Renders the recent-contract schedule card inside a DSL list. Each bind wires a fresh nested
 * vertical list into rv_max_contract and fills it from the list field that the owning fragment
 * sets. Tapping a row opens the contract detail screen.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.annotation.SuppressLint
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.ui.activity.customer.ContractDetailsActivity

/**
组件名称:ContractScheduleItem
 */
class ContractScheduleItem : DslAdapterItem() {
    /**
     * Stays null until the view model delivers data; while it is null, a plain bind leaves the
     * freshly built nested adapter without rows.
     */
    var list: ArrayList<ContractModel>? = null

    init {
        itemTag = javaClass.name

        itemLayoutId = R.layout.item_contract_schedule
    }

    /**数据绑定*/
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        //近期合同日程适配器
        val mAdapter = ContractScheduleAdapter()
        // A new adapter, click listener and empty view are attached on every bind, so nothing
        // carries over from the previous bind.
        itemHolder.rv(R.id.rv_max_contract)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
        }
        //注入适配器空视图
        mAdapter.setEmptyView(R.layout.view_custom_empty)
        //合同条目点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            itemHolder.context.startActivity(Intent(
                itemHolder.context,
                ContractDetailsActivity::class.java
            ).apply {
                // The position indexes the nested adapter's own data, which setList filled from
                // list. The detail screen receives that contract's id plus close set to true.
                putExtra("contractId", (mAdapter.data[position] as ContractModel).contract_id)
                putExtra("close", true)
            })
        }
        // The list reaches the adapter on every bind once it is set, and also on a bind carrying
        // the "update_date" payload, which DataAllFragment sends right after setting list.
        if (list != null || payloads.containsPayload("update_date")) {
            mAdapter.setList(list)
        }
        //底部偏移
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
