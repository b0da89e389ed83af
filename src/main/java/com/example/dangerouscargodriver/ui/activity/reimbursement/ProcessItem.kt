/*
 * Represents one level of an editable reimbursement approval chain inside an outer DSL adapter,
 * whose item count is the number of levels. Each ProcessItem creates its own staff adapter once in
 * init, so its Staff list survives rebinding. Each bind titles the level by position, lays staff
 * out in wrapping rows and keeps one blank placeholder while under three entries. It also sends
 * iv_delete taps to setOnItemChildClick with this item and row taps to addItem.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 报销审批流程-审批层级项
 */
class ProcessItem(
    var setOnItemChildClick: (
        BaseQuickAdapter<*, *>,
        View,
        Int,
        DslAdapterItem
    ) -> Unit,
    var addItem: (ReimbursementProcessManagementAdapter, Int) -> Unit
) :
    DslAdapterItem() {

    // RecyclerView 的适配器，用于显示和管理 Staff 数据
    var rvAdapter: ReimbursementProcessManagementAdapter

    init {
        // 设置适配器项的布局文件 ID
        itemLayoutId = R.layout.item_process
        // 创建 RecyclerView 的适配器实例
        rvAdapter = ReimbursementProcessManagementAdapter()
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // 控制删除按钮的可见性，仅当数据超过一项时显示
        itemHolder.tv(R.id.tv_delete)
            ?.visibleOrGone((itemDslAdapter?.adapterItems?.size ?: 0) > 1)
        // 设置删除按钮的点击监听器，删除当前项并通知数据变化
        itemHolder.tv(R.id.tv_delete)?.setOnClickListener {
            // The item is removed first, then the outer adapter is told to refresh, so the
            // remaining levels rebind and renumber their titles.
            itemDslAdapter?.removeItem(this)
            // Back under the cap of ten levels, so the screen's add-level button shows again.
            itemHolder.itemView.rootView.findViewById<View>(R.id.fl_add_process)?.visibility = View.VISIBLE
            itemDslAdapter?.notifyDataChanged()
        }
        // 设置不同位置项的标题文本
        itemHolder.tv(R.id.tv_title)?.text = when (itemPosition) {
            // Positions 0 to 9 have fixed names; beyond that the else branch numbers by position +
            // 1, so position 10 shows 11级审批.
            0 -> "一级审批"
            1 -> "二级审批"
            2 -> "三级审批"
            3 -> "四级审批"
            4 -> "五级审批"
            5 -> "六级审批"
            6 -> "七级审批"
            7 -> "八级审批"
            8 -> "九级审批"
            9 -> "十级审批"
            else -> "${itemPosition + 1}级审批"
        }
        // 设置项之间的间距，首项无顶部间距，其他项有顶部间距
        setItemTopInsert(if (itemPosition == 0) 0 else SizeUtils.dp2px(20f))
        // 配置 RecyclerView 的布局管理器和适配器
        itemHolder.rv(R.id.rv_process)?.apply {
            // 使用 FlexboxLayoutManager 支持复杂布局
            layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                // Staff chips flow left to right and wrap onto a new line when a row fills.
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // 设置适配器
            adapter = rvAdapter
        }
        // 计数器，用于跟踪空数据项的数量
        var num = 0
        // A Staff with a null user_role_id counts as the blank placeholder.
        rvAdapter.data.forEach {
            if (it.user_role_id == null) {
                num++
            }
        }
        // 检查数据列表，如果数据项少于3并且没有空项，则添加一个新的空数据项
        if (rvAdapter.data.size < 3 && (num == 0)) {
            // For example, two chosen staff and no placeholder give size 2 and num 0, so a blank
            // is appended; on the next bind size is 3 and nothing is added. Once three entries
            // exist, no placeholder is added.
            rvAdapter.addData(Staff())
        }

        // 重新绑定子项和点击事件
        rvAdapter.addChildClickViewIds(R.id.iv_delete) // 添加子项点击事件
        // 设置适配器的子项点击监听器
        rvAdapter.setOnItemChildClickListener { adapter, view, position ->
            setOnItemChildClick(adapter, view, position, this@ProcessItem)
        }
        // 设置适配器的点击监听器，添加数据操作
        rvAdapter.setOnItemClickListener { _, _, position ->
            addItem(rvAdapter, position)
        }
    }
}
