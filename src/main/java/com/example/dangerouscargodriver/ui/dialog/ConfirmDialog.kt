package com.example.dangerouscargodriver.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogConfirmNewBinding
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

/**
 * "确认信息" on an order: shows the order and, on confirm, sends status 1015 for it. On success the
 * dialog closes and the order lists reload.
 */
class ConfirmDialog(private val item: OrderListBean = OrderListBean()) :
    BaseDialogFragment<OrderManagerViewModel, DialogConfirmNewBinding>(DialogConfirmNewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost item, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog!!.window!!.setLayout(displayMetrics.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val base = item.base_info
        vb.tvTitle.text = "确认信息"
        vb.tvContent.text = "请确认订单${base?.order_number ?: ""}（${base?.sg_name ?: ""}）的信息无误"
        vb.tvCancel.setOnClickListener { dismiss() }
        vb.tvConfirm.setOnClickListener {
            mViewModel.updateOrderStatus(base?.order_id!!, base.current_user_type!!, 1015)
        }
    }

    override fun createObserver() {
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {
            dismiss()
            getEventViewModel().refreshOrderList.value = ""
        }
    }
}
