/*
 * Fills the payee section of an approval detail list item from one ApprovalDetailModel. The
 * activity creates a binder on each render and assigns it as the item's itemBindOverride. The
 * adapter then calls invoke on every bind, which sets the payee and payment type, picks the
 * account layout from pay_type_id, shows or hides the order row, and sets the item's bottom gap.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible

/**
 * Implements the adapter's bind function type, so an instance can be assigned where a bind lambda
 * is expected; detail and dslItem are fixed when it is built.
 */
internal class ApprovalDetailBinder(
    private val detail: ApprovalDetailModel,
    private val dslItem: DslAdapterItem,
    private val host: ExamineDetailsActivity
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_payee)?.setText(detail.submit_staff_name)
        itemHolder.tv(R.id.tv_payment_type)?.setText(detail.pay_type_name)
        // Only 126, 127 and 128 have branches: 126 joins bank_name and bank_card with no separator
        // (for example "Bank" and "6222" give "Bank6222") and hides the image block, while 127 and
        // 128 show payee_account and load payee_qrcode.
        when (detail.pay_type_id) {
            126 -> {
                itemHolder.tv(R.id.tv_title_bank)?.setText("收款卡号")
                itemHolder.tv(R.id.tv_bank_card)?.setText(detail.bank_name + detail.bank_card)
                itemHolder.view(R.id.ll_figure)?.gone()
            }

            127 -> {
                itemHolder.tv(R.id.tv_title_bank)?.setText("支付宝账号")
                itemHolder.tv(R.id.tv_bank_card)?.setText(detail.payee_account)

                itemHolder.view(R.id.ll_figure)?.visible()
                itemHolder.img(R.id.iv_figure)?.apply {
                    // Glide.with(host) ties the load to the activity's lifecycle;
                    // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk.
                    Glide.with(host)
                        .load(detail.payee_qrcode)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
            }

            128 -> {
                itemHolder.tv(R.id.tv_title_bank)?.setText("微信账号")
                itemHolder.tv(R.id.tv_bank_card)?.setText(detail.payee_account)

                itemHolder.view(R.id.ll_figure)?.visible()
                itemHolder.img(R.id.iv_figure)?.apply {
                    Glide.with(host)
                        .load(detail.payee_qrcode)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
            }
        }

        // A null or empty order_number hides the whole order row.
        if (detail.order_number?.isNotEmpty() == true) {
            itemHolder.view(R.id.ll_order)?.visible()
            itemHolder.tv(R.id.tv_order)?.setText(detail.order_number)
        } else {
            itemHolder.view(R.id.ll_order)?.gone()
        }

        // Converts 10 dp to pixels for the screen density and sets it as the gap below this item.
        dslItem.itemBottomInsert = SizeUtils.dp2px(10f)

    }
}
