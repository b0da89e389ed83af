/*
 * Binds one reimbursement approval record into a batch-pay list row: the record is assigned to
 * data before binding, onItemBind copies its fields into the row's text views, and the checkbox
 * icon follows the item's selection state.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ExamineApproveModel

// 报销批量支付列表项
class ItemReimbursementBatchPay : DslAdapterItem() {

    // 提供一个可空的 ExamineApproveModel 属性，用于存储具体的项数据
    var data: ExamineApproveModel? = null

    init {
        // 设置适配器项的布局ID
        itemLayoutId = R.layout.item_reimbursement_batch_pay
        // 设置适配器项的标签，便于管理和识别
        itemTag = "ItemReimbursementBatchPay"
    }

    /**
     * When data is null the text views are left untouched, so a recycled row keeps the text from
     * its previous binding, while the checkbox icon below is still refreshed from itemIsSelected.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // 调用父类的 onItemBind 方法以确保基本功能正常工作
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // 使用 let 函数安全地处理 data 对象
        data?.let { item ->
            // 为标题 TextView 设置显示的审批类型名称
            itemHolder.tv(R.id.tv_title)?.text = item.approval_type_name
            // 为支付类型 TextView 设置显示的支付方式名称
            itemHolder.tv(R.id.tv_pay_type)?.text = item.pay_type_name
            // 为时间 TextView 设置创建时间的显示
            itemHolder.tv(R.id.tv_time)?.text = item.create_time
            // 为金额 TextView 设置总金额的显示，前缀为“报销金额：”
            itemHolder.tv(R.id.tv_amount)?.text = "报销金额：${item.total_amount}元"
            // 为收款人 TextView 设置收款人姓名的显示，前缀为“收款人姓名：”
            itemHolder.tv(R.id.tv_payee)?.text = "收款人姓名：${item.submit_staff_name}"
            // 为发起人 TextView 设置发起人姓名的显示，前缀为“由”，后缀为“提交”
            itemHolder.tv(R.id.tv_initiator)?.text = "由${item.submit_staff_name}提交"
        }
        // 为复选框图标 ImageView 设置根据是否选中而变化的图标资源
        itemHolder.img(R.id.iv_image)?.setImageResource(if (itemIsSelected) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled)
        // Ten dp is converted to pixels for the current screen density and applied as the gap
        // below this row on every bind.
        setItemBottomInsert(SizeUtils.dp2px(10f))
    }

}
