/*
 * Shows a full-width dialog with an order's audit message, built from an OrderListBean passed in
 * the fragment arguments. newInstance stores the bean under "OrderListBean", and onCreateView
 * reads it back and fills the text. Cancel only dismisses; confirm opens EnterOneActivity with
 * order, driver and freight values plus the whole bean, then dismisses. onStart widens the window
 * to the screen with a transparent background.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogRejectedMessageBinding
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity

class RejectedMessageDialog: DialogFragment() {

    var vb:DialogRejectedMessageBinding?=null

    /**
     * Called on an existing instance, but it returns a new fragment, not this one.
     */
    fun newInstance(mOrderListBean: OrderListBean): RejectedMessageDialog {
        val args = Bundle()
        args.putSerializable("OrderListBean", mOrderListBean)
        val fragment = RejectedMessageDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width comes from the display metrics, while the height keeps the window's current value.
        dialog!!.window!!.setLayout(dm.widthPixels,
            dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置点击外部不消失
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key so it cannot close the dialog; other keys return
        // false and pass on.
        dialog!!.setOnKeyListener { dialog1, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) { //监听返回键
                return@setOnKeyListener true
            }
            false
        }
        vb = DialogRejectedMessageBinding.inflate(inflater,container,false)
        // The bean must come from newInstance; with no arguments the cast to a non-null type
        // throws.
        val orderListBean = arguments?.getSerializable("OrderListBean") as OrderListBean
        vb?.tvContent?.text = orderListBean.base_info?.assistance_info_audit_msg

        vb?.tvCancel?.setOnClickListener {
            dialog?.dismiss()
        }
        vb?.tvConfirm?.setOnClickListener {
            val intent = Intent(requireActivity(), EnterOneActivity::class.java)
            intent.putExtra("type",2005)
            // Each !! needs base_info, carrier_info and payment_info to be non-null, or the click
            // throws before the activity starts.
            intent.putExtra("order_id",orderListBean.base_info!!.order_id)
            intent.putExtra("current_user_type",orderListBean.base_info!!.current_user_type)
            intent.putExtra("driver_name",orderListBean.carrier_info!!.driver_name)
            intent.putExtra("driver_phone",orderListBean.carrier_info!!.driver_phone)
            intent.putExtra("freight",orderListBean.payment_info!!.freight)
            intent.putExtra("OrderListBean", orderListBean)
            startActivity(intent)
            dialog?.dismiss()
        }
        return vb?.root
    }
}
