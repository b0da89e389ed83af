/*
 * Collects a vehicle plate, escort name and escort phone for an order passed in as a serialized
 * argument, then asks the view model to update that order's status. The fields are prefilled from
 * stored preferences, and the plate falls back to the truck in the shared user info. Tapping the
 * plate opens a picker activity under request code 11, and its result refills the plate. Confirm
 * runs hit() first. Only a true value from the view model's update state dismisses the dialog and
 * posts an empty string to the order-list refresh event.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogReminderOfDepartureBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.keyboard.SelectPicPopupWindow
import com.example.dangerouscargodriver.viewmodel.ReminderOfDepartureViewModel

class ReminderOfDepartureDialog : DialogFragment() {
    var vb: DialogReminderOfDepartureBinding? = null
    val mViewModel: ReminderOfDepartureViewModel by viewModels()
    /**
     * Read lazily on first access, which here is the confirm tap. If the argument is missing,
     * casting null to the non-null type throws.
     */
    val mOrderListBean by lazy { arguments?.getSerializable("OrderListBean") as OrderListBean }

    /**
     * This is a member, not a companion function, so it runs on an existing instance. It returns a
     * new fragment with the bean stored under the key the lazy field reads.
     */
    fun newInstance(mOrderListBean: OrderListBean): ReminderOfDepartureDialog {
        val args = Bundle()
        args.putSerializable("OrderListBean", mOrderListBean)
        val fragment = ReminderOfDepartureDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Sets the width to the full screen width in pixels and keeps the window's current height.
        // The transparent drawable replaces the default dialog background.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogReminderOfDepartureBinding.inflate(inflater, container, false)
        vb?.tvCarNo?.setOnClickListener {
            // Request code 11 must match the branch in onActivityResult, or the picked plate is
            // ignored.
            startActivityForResult(
                    Intent(requireActivity(), SelectPicPopupWindow::class.java),
                    11
            )
        }

        // A stored plate wins. The truck number from user info is used only when the stored value
        // is empty, and the field stays blank if both are empty.
        if (DlcTextUtils().isNotEmpty(
                        SPUtil.getString(
                                "supercargo_truck_no"
                        )
                )
        ) {
            vb?.tvCarNo?.setText(SPUtil.getString("supercargo_truck_no"))
        } else {
            if (DlcTextUtils().isNotEmpty(appViewModel.mUserInfo.value?.roleInfo?.truck?.truck_no)) {
                vb?.tvCarNo?.text = appViewModel.mUserInfo.value?.roleInfo?.truck?.truck_no
            }
        }

        if (DlcTextUtils().isNotEmpty(SPUtil.getString("supercargo_name"))) {
            vb?.etSupercargoName?.setText(SPUtil.getString("supercargo_name"))
        }
        if (DlcTextUtils().isNotEmpty(SPUtil.getString("supercargo_phone"))) {
            vb?.etSupercargoPhone?.setText(SPUtil.getString("supercargo_phone"))
        }

        vb?.tvCancel?.setOnClickListener {
            dialog?.dismiss()
        }
        vb?.tvConfirm?.setOnClickListener {
            if (hit()){
                // Both ids are forced with !!, so a bean without base_info or either id throws
                // here. The field texts are sent exactly as they appear on screen.
                mViewModel.updateOrderStatus(mOrderListBean.base_info?.order_id!!,mOrderListBean.base_info?.current_user_type!!,
                        vb?.tvCarNo?.text.toString(),vb?.etSupercargoName?.text.toString(),vb?.etSupercargoPhone?.text.toString(),)
            }
        }
        // it!! throws if the state holds null. False leaves the dialog open with its input intact.
        mViewModel.mUpdateOrderState.observe(this, Observer {
            if (it!!){
                dialog?.dismiss()
                eventViewModel.refreshOrderList.value = ""
            }
        })
        return vb?.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> {
                // Fills the plate from the "str" extra. With no data, the field keeps its current
                // text.
                data?.getStringExtra("str")?.let { vb?.tvCarNo?.text = it }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The plate must be 7 or 8
     * characters and the name 2 to 18. trim { it <= ' ' } strips spaces and control characters
     * from both ends.
     */
    private fun hit(): Boolean {
        if (DlcTextUtils().isEmpty(vb?.tvCarNo?.text)) {
            "请输入车牌号".toast()
            return false
        } else if (vb?.tvCarNo?.text?.length !in 7..8) {
            "车牌号输入错误".toast()
            return false
        } else {
            // Only the helper's boolean decides these two name checks. This method shows no toast
            // of its own before returning false.
            if (!CheckingUtils.isEmpty(
                            context,
                            vb?.etSupercargoName,
                            StringAPI.NAME
                    )
            ) {
                return false
            }

            if (!CheckingUtils.isLength(
                            context,
                            vb?.etSupercargoName,
                            StringAPI.NAMELen, 2, 18
                    )
            ) {
                return false
            }
            if (!RegexUtils.isName(vb?.etSupercargoName?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(context, StringAPI.NAMEErr)
                return false
            }
            // The phone number is checked for emptiness after trimming and then against the simple
            // mobile pattern. The first failure shows a long toast.
            if (TextUtils.isEmpty(vb?.etSupercargoPhone?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(context, "手机号码不能为空")
                return false
            }
            if (!RegexUtils.isMobileSimple(vb?.etSupercargoPhone?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(context, "手机号码输入错误")
                return false
            }
            return true
        }
    }
}
