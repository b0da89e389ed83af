/*
 * Collects a reason for rejecting an order and sends it to PoundRejectViewModel, together with
 * three ints taken from the fragment arguments. The binding and view model come from
 * BaseDialogFragment. initView wires the buttons, and createObserver handles the response by
 * dismissing the dialog and posting two signals on the shared eventViewModel.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogPoundRejectBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.PoundRejectViewModel

class PoundRejectDialog : BaseDialogFragment<PoundRejectViewModel, DialogPoundRejectBinding>(DialogPoundRejectBinding::inflate) {


    /**
     * Stores the three ints under the keys that the rejected-button handler reads back, so the key
     * strings here and there must match.
     */
    fun newInstance( orderId: Int, currentUserType: Int, type: Int ): PoundRejectDialog {
        val bundle = Bundle()
        val dialog = PoundRejectDialog()
        bundle.apply {
            putInt("order_id", orderId)
            putInt("current_user_type", currentUserType)
            putInt("type", type)
        }
        dialog.arguments = bundle
        return dialog
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.tvCancel.setOnClickListener {
            dismiss()
        }

        vb.tvRejected.setOnClickListener {

            // A reason made only of spaces is not empty, so it passes this check.
            if ( vb.etReason.text.isNullOrEmpty() ){
                toast("请输入驳回理由")
                return@setOnClickListener
            }

            // arguments!! throws if the dialog was built without arguments, and getInt returns 0
            // for any missing key.
            mViewModel.updateOrderStatus(
                arguments!!.getInt("order_id"),
                arguments!!.getInt("current_user_type"),
                arguments!!.getInt("type"),
                vb.etReason.text.toString()
            )
        }

    }

    override fun createObserver() {


        // Reacts to any emitted value without reading it.
        mViewModel.updateOrderStatusLiveData.observe(viewLifecycleOwner,{
            /**
             * 接口返回  回调值
             */
            dismiss()
            // The activity name is posted for observers of namedCloseActivity, and the empty
            // string only serves as a trigger for the order-list refresh.
            eventViewModel.namedCloseActivity.value = "ConfigurationFreightActivity"
            eventViewModel.refreshOrderList.value = ""
        })

    }
}
