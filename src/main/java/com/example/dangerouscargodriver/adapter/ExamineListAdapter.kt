/*
 * Binds each approval record to one item_examine row. Status text and badge colour come from
 * approval_status_id, approval_power decides whether the status badge or the ll_chick area is
 * shown, and the submitter label is moved beside or below the payee name to match that choice.
 */
package com.example.dangerouscargodriver.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import java.text.NumberFormat

class ExamineListAdapter(var type:Int?) :
    BaseQuickAdapter<ExamineApproveModel, BaseViewHolder>(R.layout.item_examine) {
    override fun convert(  holder: BaseViewHolder,   item: ExamineApproveModel) {
        // Grouping is off, so 12345.5 shows as "12345.5" rather than "12,345.5". An amount that is
        // not a number shows as sent; a missing one shows empty.
        holder.setText(R.id.tv_title, item.approval_type_name)
            .setText(R.id.tv_money,
                "报销金额：${
                    item.total_amount?.toDoubleOrNull()?.let {
                        NumberFormat.getInstance().apply { this.isGroupingUsed = false }.format(it)
                    } ?: item.total_amount.orEmpty()
                }元")
            .setText(R.id.tv_payee_name, "收款人姓名：${item.submit_staff_name}")
            .setText(R.id.tv_submitter, "由${item.submit_staff_name}提交")
            .setText(R.id.tv_time, item.create_time)
            .setText(
                R.id.tv_status, when (item.approval_status_id) {
                    // Statuses 1 to 4 get text; any other id shows an empty label.
                    1 -> "审批中"
                    2 -> "已驳回"
                    3 -> "已通过"
                    4 -> "已撤销"
                    else -> ""
                }
            )
            .setBackgroundResource(
                R.id.tv_status, when (item.approval_status_id) {
                    // Unknown ids fall back to the same grey as status 4.
                    1 -> R.drawable.bg_log_rounded_left_5576fa_5
                    2 -> R.drawable.bg_log_rounded_left_ff3e2e_5
                    3 -> R.drawable.bg_log_rounded_left_42d887_5
                    4 -> R.drawable.bg_log_rounded_left_a0a0a0_5
                    else -> R.drawable.bg_log_rounded_left_a0a0a0_5
                }
            )
            .setGone(R.id.tv_status, item.approval_power == 1)
            .setGone(R.id.ll_chick, item.approval_power == null || item.approval_power == 0)
            .setText(R.id.tv_pay_type, item.pay_type_name)
        holder.getView<View>(R.id.tv_certificate).let {
            // The certificate shows only when status is 3, pay_type_id is 126 and trade_proof is
            // 1; every other combination hides it.
            if (item.approval_status_id == 3 && item.pay_type_id == 126) {
                if (item.trade_proof == 1) it.visible() else it.gone()
            } else {
                it.gone()
            }
        }
        // Each branch removes the other branch's rules first, since LayoutParams keeps its rules
        // across binds and the label would otherwise carry both placements. Example: power 1 with
        // status 1 puts it at the end on the payee line with a 10dp right margin; anything else
        // puts it below, at the start, with a 10dp top margin.
        if (item.approval_power==1&&item.approval_status_id==1){
            (holder.getView<TextView>(R.id.tv_submitter).layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ALIGN_PARENT_START)
                removeRule(RelativeLayout.BELOW)
                addRule(RelativeLayout.ALIGN_PARENT_END,R.id.tv_payee_name)
                addRule(RelativeLayout.ALIGN_TOP,R.id.tv_payee_name)
                setMargins(0,0,SizeUtils.dp2px(10f),0)
            }.run {
                // Assigning the params back makes the view lay out again with the new rules.
                holder.getView<TextView>(R.id.tv_submitter).layoutParams=this
            }
        }else{
            (holder.getView<TextView>(R.id.tv_submitter).layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                removeRule(RelativeLayout.ALIGN_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START,R.id.tv_payee_name)
                addRule(RelativeLayout.BELOW,R.id.tv_payee_name)
                setMargins(0,SizeUtils.dp2px(10f),0,0)
            }.run {
                holder.getView<TextView>(R.id.tv_submitter).layoutParams=this
            }
        }
    }



    /**
     * Returning the position makes every row its own type, so a holder is never shared between
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        // 判断数据是否为空，若为空就返回一个普通的itemType,否则返回position作为itemType
        return if (data.isEmpty()) super.getItemViewType(position) else position
    }
}
