/*
 * Binds billing-detail rows: title, amount with a currency sign, order number, staff info split
 * into two fields, time and a receipt link. The first non-zero category among order_type,
 * approval_type and recharge_withdraw decides which sub-rows stay visible and what colour the
 * amount takes.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BillingDetailsModel

class NewBillRecordInfoAdapter : BaseQuickAdapter<BillingDetailsModel, BaseViewHolder>(
    R.layout.item_bill_record_info
) {

    override fun convert(holder: BaseViewHolder, item: BillingDetailsModel) {
        // staff_info is split on ":" so that "a:b" puts "a" in tvRolePhone and "b" in tv_phone.
        // Without a second part, tv_phone is blank.
        val split = item.staff_info?.split(":")
        // The amount's first character stays in front of "¥", so "-12.00" becomes "-¥12.00". The
        // receipt link is hidden unless have_receipt is 1.
        holder.setText(R.id.tvBillTitle, item.detail_title)
            .setText(
                R.id.tvBillAmount,
                item.payment_amount?.subSequence(0, 1).toString() + "¥" + item.payment_amount?.subSequence(1,item.payment_amount!!.length)
            )
            .setText(R.id.tvBillNo, item.order_number)
            .setText(R.id.tvRolePhone, split?.get(0))
            .setText(R.id.tv_phone, if (!split.isNullOrEmpty() && split.size > 1) split?.get(1) else "")
            .setText(R.id.tvBillTime, item.create_time)
            .setGone(R.id.tvReadChargeRecord, item.have_receipt != 1)
        // The checks run in order and only the first non-zero type applies, and order rows show
        // both the personnel and order sub-rows.
        if (item.order_type != 0) {
            holder.setGone(R.id.ll_personnel, false)
                .setGone(R.id.ll_order, false)
            // Code 1 takes color_FF3E2E, codes 9 and 12 take color_42D887, and other codes set no
            // colour.
            when (item.order_type) {
                1 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_FF3E2E)
                }

                9 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_42D887)
                }

                12 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_42D887)
                }
            }
        } else if (item.approval_type != 0) {
            // Approval rows hide the personnel sub-row but keep the order sub-row.
            holder.setGone(R.id.ll_personnel, true)
                .setGone(R.id.ll_order, false)
            when (item.approval_type) {
                1 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_FF3E2E)
                }

                2 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_42D887)
                }
            }
        } else if (item.recharge_withdraw != 0) {
            // Recharge or withdrawal rows hide both sub-rows. When all three types are 0, neither
            // visibility nor colour is touched.
            holder.setGone(R.id.ll_personnel, true)
                .setGone(R.id.ll_order, true)
            when (item.recharge_withdraw) {
                1 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_FF3E2E)
                }

                2 -> {
                    holder.setTextColorRes(R.id.tvBillAmount, R.color.color_42D887)
                }
            }
        }

    }
}
