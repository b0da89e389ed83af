/*
 * Binds mall orders into R.layout.item_mall_order rows: goods name, description, unit price, paid
 * amount, quantity and a status label, plus a rounded goods image, an action button and the shop
 * name. The status code drives both the label and the button. Codes 10 and 20 also set the button
 * text, while 30 and any other code only change the label.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallOrderModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.toFormatMoneySize

/**
 * 商场订单适配器
 */
class MallOrderAdapter : BaseQuickAdapter<MallOrderModel, BaseViewHolder>(R.layout.item_mall_order) {
    override fun convert(holder: BaseViewHolder, item: MallOrderModel) {
        holder.setText(R.id.tv_name, item.v_mall_goods_name)
            .setText(R.id.tv_intro, item.v_mall_goods_desc)
            .setText(R.id.tv_account_payable, "¥ ${item.v_mall_goods_price}".toFormatMoneySize())
            .setText(R.id.tv_actual_payment, "实付款：¥ ${item.v_mall_order_amount}".toFormatMoneySize())
            .setText(R.id.tv_quantity, "×${item.v_mall_order_volume}")
            .setText(R.id.tv_state, when (item.v_mall_order_status) {
                // Any code other than 10, 20 or 30 falls to the closed label, so unknown codes
                // also read as closed.
                10 -> {
                    "等待买家付款" //未付款
                }
                20 -> {
                    "买家已付款"//已付款
                }
                30 -> {
                    "交易成功"//交易成功（确认收货）
                }
                else -> {
                    "交易关闭"//已取消
                }
            })

        Glide.with(context).load(item.v_mall_goods_image).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px( 10f))))
            .into(holder.getView(R.id.iv_image))

        val tvConfirmReceipt = holder.getView<TextView>(R.id.tv_confirm_receipt)
        // The button is visible only for codes 10 through 20; the when below sets its text for 10
        // (continue paying) and 20 (confirm receipt).
        tvConfirmReceipt.visibleOrGone(item.v_mall_order_status in 10..20)
        when(item.v_mall_order_status){
            10->{
                tvConfirmReceipt.text = "继续付款"
            }
            20->{ //已付款
                tvConfirmReceipt.text = "确认收货"
            }
        }



        val tvShop = holder.getView<TextView>(R.id.tv_title_shop)

        tvShop.text = item.co_name
        // The arrow appears only when co_id is present and positive; the non-null assertion relies
        // on the first check.
        if (item.co_id.dlcIsNotEmpty()&&item.co_id!!>0){
            val drawable = ContextCompat.getDrawable(
                tvShop.context,
                R.mipmap.ic_right_arrow
            )
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            tvShop.setCompoundDrawables(null,
                null,
                drawable,
                null)
        }else{
            // Views are reused across rows, so clearing here keeps an arrow from an earlier order
            // from staying on this one.
            tvShop.setCompoundDrawables(null, null, null, null)
        }
    }
}
