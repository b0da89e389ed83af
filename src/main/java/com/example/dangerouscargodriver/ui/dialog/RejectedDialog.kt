/*
 * Shows a full-width dialog that cannot be cancelled. Depending on the "mod" argument, it either
 * collects a rejection reason and submits it, or shows an existing rejection message and sends the
 * user to re-upload. newInstance packs the order id, user type, mod, content, type and an optional
 * order bean into the arguments. onCreateView reads those arguments to set up the layout and the
 * confirm action. createObserver then dismisses the dialog and signals an order-list refresh once
 * the view model reports a successful status update.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogRejectedBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListUploadActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptSpecialActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.RejectedViewModel
import java.io.Serializable
import java.util.Objects

class RejectedDialog : DialogFragment() {
    var vb: DialogRejectedBinding? = null

    val mViewModel: RejectedViewModel by viewModels()

    /**
     * "mod" defaults to 0, the reason-input mode. "type" is stored only when DlcTextUtils reports
     * it not empty. Without it, the view reads type as 0, and the confirm handler falls back to
     * 1035.
     */
    fun newInstance(orderId: Int, currentUserType: Int, mod: Int = 0, content: String? = null, type: Int? = null, data: OrderListBean? = null): RejectedDialog {
        val bundle = Bundle()
        bundle.putInt("order_id", orderId)
        bundle.putInt("current_user_type", currentUserType)
        bundle.putInt("mod", mod)
        bundle.putString("content", content)
        bundle.putSerializable("data", data)
        if (DlcTextUtils().isNotEmpty(type)) bundle.putInt("type", type!!)
        val dialog = RejectedDialog()
        dialog.arguments = bundle
        return dialog
    }

    /**
     * This runs once the dialog window exists. It stretches the window to the display width and
     * keeps its current height. ColorDrawable(0) is fully transparent, so only the inflated
     * layout's own background is visible.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Together with the disabled outside-touch and the consumed back key, this leaves the two
        // buttons as the only way to close the dialog.
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)

        // Consume the back key so the dialog can only be closed through its buttons
        dialog!!.setOnKeyListener { dialogInterface, i, keyEvent ->
            i == KeyEvent.KEYCODE_BACK
        }
        vb = DialogRejectedBinding.inflate(inflater, container, false)
        // In mod 0, the reason field is shown and the preset content is hidden. Type 1016 only
        // changes the title.
        if (arguments != null && requireArguments().getInt("mod") == 0) {
            vb!!.llEt.visible()
            vb!!.tvCancel.text = "取消"
            vb!!.tvConfirm.text = "确认驳回"
            vb!!.tvContent.gone()
            if (arguments != null && requireArguments().getInt("type") == 1016) {
                vb!!.tvTitle.text = "驳回信息"
            }
        } else if (arguments != null && requireArguments().getInt("mod") == 1) {
            vb!!.llEt.gone()
            vb!!.tvCancel.text = "关闭"
            vb!!.tvConfirm.text = "重新上传"
            vb!!.tvContent.visible()
            vb!!.tvContent.text = requireArguments().getString("content")
        } else {
            vb!!.llEt.gone()
            vb!!.tvCancel.text = "关闭"
            vb!!.tvConfirm.text = "重新上传"
            vb!!.tvContent.visible()
            vb!!.tvContent.text = arguments?.getString("content")
            if (arguments?.getSerializable("data") != null) {
                val element = arguments?.getSerializable("data") as OrderListBean
                if (element.base_info?.sg_add_way == 3) {
                    vb!!.tvTitle.text = "驳回磅单"
                }
            }
        }
        vb!!.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 30. For example, 12 typed
                // characters display "12/30".
                vb?.tvLimit?.text = "${s?.length}/30"
            }

        })
        vb!!.tvCancel.setOnClickListener{
            dialog?.dismiss()
        }
        vb!!.tvConfirm.setOnClickListener{
            // In reason mode, an empty reason stops the submission with a toast. Dismissal does
            // not happen here; it waits for the observer in createObserver.
            if (arguments != null && requireArguments().getInt("mod") == 0) {
                if (vb?.etContent?.text.isNullOrEmpty()) {
                    toast("请输入驳回理由")
                    return@setOnClickListener
                }

                mViewModel.updateOrderStatus(
                    requireArguments().getInt("order_id"),
                    requireArguments().getInt("current_user_type"),
                    type = requireArguments().getInt("type", 1035),
                    receiptRefuseReason = vb?.etContent?.text.toString()
                )
            } else {
                // When a bean is given, sg_add_way 3 takes precedence over current_user_type 6. A
                // bean that matches neither condition leaves the click without effect, and the
                // dialog stays open.
                if (arguments?.getSerializable("data") != null) {
                    val element = arguments?.getSerializable("data") as OrderListBean
                    if(element.base_info?.sg_add_way == 3) {
                        val intent = Intent(requireContext(), PoundListUploadActivity::class.java)
                        // This clears handle_record on the same object that the arguments hold,
                        // before it is passed to the upload screen.
                        element.handle_record = null
                        intent.putExtra("OrderListBean", element as Serializable)
                        startActivity(intent)
                        dialog?.dismiss()
                    }else if(element.base_info?.current_user_type == 6) {
                        val intent = Intent(requireActivity(), UploadReceiptSpecialActivity::class.java)
                        intent.putExtra("data", element as Serializable)
                        startActivity(intent)
                        dialog?.dismiss()
                    }
                } else {
                    // When no bean is given, this branch opens the receipt upload with type 2040.
                    // It does not dismiss the dialog itself.
                    requireActivity().startActivity(
                        Intent(requireActivity(), UploadReceiptNewActivity::class.java)
                            .putExtra("order_id", arguments?.getInt("order_id") as Serializable?)
                            .putExtra("current_user_type", arguments?.getInt("current_user_type") as Serializable?)
                            .putExtra("type", 2040)
                    )
                }
            }
        }

        createObserver()
        return vb?.root
    }

    fun createObserver() {
        // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed. Only
        // a true result closes the dialog. Assigning "" to refreshOrderList notifies the screens
        // that observe it.
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner){
            if (it == true) {
                dialog?.dismiss()
                eventViewModel.refreshOrderList.value = ""
            }
        }
    }
}
