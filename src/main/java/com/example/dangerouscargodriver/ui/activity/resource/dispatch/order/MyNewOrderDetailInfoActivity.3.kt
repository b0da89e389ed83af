package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.CancelOrderDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

class MyNewOrderDetailInfoActivity : BaseAmazingActivity<ActivityMyOrderDetailInfoBinding, OrderManagerViewModel>() {

    /**
     * 支付
     */
    private fun payOffline(order: OrderListBean) {
        // payment_form 1 is handled as an electronic account. Any other value shows the stored
        // account, or "-" if it is empty.
        if (order.payment_info?.payment_form == 1){
            payOnline(order)
        }else{
            vb.tvCarrierCard.text = (if (DlcTextUtils().isNotEmpty(order.payment_info?.payment_account)) order.payment_info?.payment_account else "-").toString()
            // The QR button appears only when an account is present, but its click passes
            // payment_qrCode as it stands.
            vb.tvOpenQc.visibleOrGone(DlcTextUtils().isNotEmpty(order.payment_info?.payment_account))
            vb.tvOpenQc.setOnClickListener {
                PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(order.payment_info?.payment_qrCode), 0)
            }
        }
    }

    /**
     * 电子账户
     */
    private fun payOnline(order: OrderListBean) {
        // A null or empty account hides the row and returns early, so the !! reads below cannot
        // meet null.
        if (order.payment_info?.card_virlAcctNo.isNullOrEmpty()) {
            vb.rlCarrierCard.gone()
            return
        }

        // Both ends need at least 4 characters, or subSequence throws. For example, "1234567890"
        // shows as "电子账户1234****7890".
        vb.tvCarrierCard.text = "电子账户${
            order.payment_info!!.card_virlAcctNo!!.subSequence(
                0, 4
            )
        }****${
            order.payment_info!!.card_virlAcctNo!!.subSequence(
                order.payment_info!!.card_virlAcctNo!!.length - 4, order.payment_info!!.card_virlAcctNo!!.length
            )
        }"
        vb.rlCarrierCard.visible()
    }
    /**
     * 显示菜单
     */
    @SuppressLint("InflateParams")
    private fun showCancelOrder(v: View, type: String) {
        val contentView: View = this.layoutInflater.inflate(R.layout.layout_pop, null)
        // The last argument makes the popup focusable, and together with isOutsideTouchable a tap
        // outside dismisses it.
        val mPopupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.isOutsideTouchable = true
        //设置可以获取焦点
        mPopupWindow.isFocusable = true
        val btnDone = contentView.findViewById<TextView>(R.id.btn_order_done)
        when (type) {
            "0" -> {
                btnDone.visibility = View.VISIBLE
                btnDone.text = "取消订单"
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_qipao1)
            }

            "1" -> {
                btnDone.visibility = View.VISIBLE
                btnDone.text = "删除订单"
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_qipao1)
            }

            "2" -> {
                btnDone.visibility = View.GONE
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_pop_s)
            }

            else -> {
                btnDone.visibility = View.GONE
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_pop_s)
            }

        }
        btnDone.setOnClickListener {
            if (type == "1") {
                // A missing extra falls back to 1 for both the order id and the user type.
                mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 1), intent.getIntExtra("current_user_type", 1), 1060)
            } else if (type == "2") {
                mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 1), intent.getIntExtra("current_user_type", 1), 1005)
            } else {
                // User type 3 gets the carrier driver's contact and code 1050. Everyone else gets
                // the creator's contact and code 2050. Each !! throws if the order detail or that
                // field has not loaded.
                if (mViewModel.orderDetail.value?.base_info?.current_user_type == 3){
                    CancelOrderDialog().newInstance(
                        intent.getIntExtra("order_id", 1),
                        intent.getIntExtra("current_user_type", 1), 1050,
                        mViewModel.orderDetail.value?.carrier_info?.driver_name!!,
                        mViewModel.orderDetail.value?.carrier_info?.driver_phone!!,
                        if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3 && mViewModel.orderDetail.value?.status_info?.order_status == 15) ""
                    else if (mViewModel.orderDetail.value?.status_info?.order_status == 10) ""
                    else "ok", mViewModel.orderDetail.value?.payment_info?.bank_account_id!!
                    ).show(supportFragmentManager, "CancelOrderDialog")
                }else{
                    CancelOrderDialog().newInstance(
                        intent.getIntExtra("order_id", 1),
                        intent.getIntExtra("current_user_type", 1), 2050,
                        mViewModel.orderDetail.value?.base_info?.creator_contact!!,
                        mViewModel.orderDetail.value?.base_info?.creator_phone!!,
                        if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3 && mViewModel.orderDetail.value?.status_info?.order_status == 15) ""
                        else if (mViewModel.orderDetail.value?.status_info?.order_status == 10) ""
                        else "ok", mViewModel.orderDetail.value?.payment_info?.bank_account_id!!
                    ).show(supportFragmentManager, "CancelOrderDialog")
                }

            }
            // The popup closes after every branch, including after the dialog opens.
            mPopupWindow.dismiss()
        }
        contentView.findViewById<TextView>(R.id.iv_order_lose_efficacy_omit_action).setOnClickListener {
            WxUtils.wx(this)
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the popup's natural height is known before it
        // is shown and it can be placed above the anchor.
        contentView.measure(0, 0)
        val popHeight = contentView.measuredHeight
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // The y value is the anchor's top on screen minus the popup height, plus 40 px of overlap.
        // For example, a top of 1000 and a height of 300 give y = 740.
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popHeight + 40)
    }

    /**
     * 底部状态文案
     */
    private fun showTextView(content: String): TextView {
        return TextView(this).apply {
            text = content
            textSize = 14F
            setTextColor(ContextCompat.getColor(context, R.color.c_FF9526))
        }
    }

    /**
     * 底部菜单按钮
     */
    private fun buttonTextView(content: String, item: OrderListBean): TextView {
        //文案
        return TextView(this).apply {
            text = content
            textSize = 14F
            setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            // "驳回信息" gets the grey background and every other label gets the yellow one.
            if (content.equals("驳回信息")) {
                setBackgroundResource(R.drawable.bg_log_rounded_666666_30)
            } else {
                setBackgroundResource(R.drawable.bg_log_rounded_ffe500_30)
            }
            setPadding(SizeUtils.dp2px(23F), SizeUtils.dp2px(9F), SizeUtils.dp2px(23F), SizeUtils.dp2px(9F))
            //点击事件
            setOnClickListener {
                chickTextButton(content, item)
            }
        }
    }

    /**
     * 底部菜单按钮
     */
    private fun buttonRefuseTextView(content: String, item: OrderListBean): TextView {

        //加载自己单独写的布局
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_refuse_text, vb.llChick, false)
        //点击事件
        inflate.setOnClickListener {
            chickTextButton(content, item)
        }
        // This cast requires view_refuse_text to have a TextView as its root.
        return inflate as TextView
    }
}
