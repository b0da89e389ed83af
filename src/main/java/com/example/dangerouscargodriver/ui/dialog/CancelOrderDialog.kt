/*
 * Shows a non-cancellable dialog for cancelling an order, with a driver's name and phone, optional
 * penalty-amount entry and a multi-select list of cancellation reasons. The values passed to
 * newInstance are read back from the arguments Bundle in initView to fill the views and to build
 * the cancel request. The field type tracks whether a penalty amount is required, and the confirm
 * handler checks it before sending. Selected reasons build up in itemTextList, which confirm joins
 * into one string for OrderManagerViewModel.updateOrderStatus. createObserver closes the dialog
 * when that call reports back and signals a shared event model to refresh the order list.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogCancelOrderBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import java.util.Objects

class CancelOrderDialog : BaseDialogFragment<OrderManagerViewModel, DialogCancelOrderBinding>(DialogCancelOrderBinding::inflate) {
    /**
     * 2 means the penalty amount must be filled in and checked on confirm, and 1 means it is
     * skipped. It is set from showEdit in initView and changed by the tvNoMoney and tvMoney
     * toggles.
     */
    var type=2
    val dslAdapter by lazy { DslAdapter() }
    /**
     * Reasons in the order they were selected. A label is present at most once, because the click
     * handlers remove it if present and add it otherwise.
     */
    val itemTextList = arrayListOf<String>()
    /**
     * Builds and returns a separate dialog whose arguments hold every parameter. The receiver's
     * own fields are not used, so the caller shows the returned instance.
     */
    fun newInstance(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        driver: String,
        phone: String,
        showEdit: String,
        bankAccountId: String?
    ): CancelOrderDialog {
        val bundle = Bundle()
        val fragmentOne = CancelOrderDialog()
        bundle.putInt("order_id", orderId)
        bundle.putInt("current_user_type", currentUserType)
        bundle.putInt("type", type)
        bundle.putString("driver", driver)
        bundle.putString("phone", phone)
        bundle.putString("showEdit", showEdit)
        bundle.putString("bankAccountId", bankAccountId)
        fragmentOne.arguments = bundle
        return fragmentOne
    }

    /**
     * Stretches the window to the full screen width, keeps its current height and clears the
     * window background so only the layout's own background is drawn.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!
            .setLayout(
                dm.widthPixels,
                dialog!!.window!!.attributes.height
            )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private val mViewMode: OrderManagerViewModel by viewModels()

    /**
     * Back presses are consumed by the key listener and outside touches are ignored, so the dialog
     * closes only through tvCancel or a successful status update.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        vb.tvName.setText(arguments?.getString("driver"))
        vb.tvPhone.setText(arguments?.getString("phone"))
        // A missing or empty showEdit hides all penalty sections and sets type to 1, so confirm
        // needs only a reason. Any non-empty value shows them and requires an amount.
        if (arguments?.getString("showEdit").isNullOrEmpty()){
            vb.llSelectMoney.gone()
            vb.llContent.gone()
            vb.llMoney.gone()
            type = 1
        }else{
            vb.llSelectMoney.visible()
            vb.llContent.visible()
            vb.llMoney.visible()
            type=2
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        vb.rvDsl.adapter = dslAdapter
        dslAdapter.itemSelectorHelper.selectorModel = 2
        // Each of the four items toggles its own label. For example, tapping the first, then the
        // third, then the first again leaves only the third label in itemTextList.
        dslAdapter.render {
            dslItem(R.layout.item_chick_text) {
                itemBindOverride = { itemHolder, _, _, _ -> (itemHolder.itemView as TextView).text = "计划有变" }
                itemClick = {
                    val reason = (it as? TextView)?.text?.toString()
                    if (reason != null && !itemTextList.remove(reason)) {
                        itemTextList.add(reason)
                    }
                }
            }
            dslItem(R.layout.item_chick_text) {
                itemBindOverride = { itemHolder, _, _, _ -> (itemHolder.itemView as TextView).text = "信息填写有误" }
                itemClick = {
                    val reason = (it as? TextView)?.text?.toString()
                    if (reason != null && !itemTextList.remove(reason)) {
                        itemTextList.add(reason)
                    }
                }
            }
            dslItem(R.layout.item_chick_text) {
                itemBindOverride = { itemHolder, _, _, _ -> (itemHolder.itemView as TextView).text = "双方协商一致" }
                itemClick = {
                    val reason = (it as? TextView)?.text?.toString()
                    if (reason != null && !itemTextList.remove(reason)) {
                        itemTextList.add(reason)
                    }
                }
            }
            dslItem(R.layout.item_chick_text) {
                itemBindOverride = { itemHolder, _, _, _ -> (itemHolder.itemView as TextView).text = "其他原因" }
                itemClick = {
                    val reason = (it as? TextView)?.text?.toString()
                    if (reason != null && !itemTextList.remove(reason)) {
                        itemTextList.add(reason)
                    }
                }
            }
        }
        vb.tvPhone.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + arguments?.getString("phone"))
            ) //跳转到拨号界面，同时传递电话号码
            startActivity(intent)
        }
        // Clearing the amount here means a later confirm sends an empty compensation string.
        vb.tvNoMoney.setOnClickListener {
            vb.llMoney.gone()
            vb.etPayMoney.setText("")
            type = 1
            vb.tvNoMoney.setBackgroundResource(R.drawable.bg_yellow_indicator)
            vb.tvMoney.background = null
        }
        vb.tvMoney.setOnClickListener {
            vb.llMoney.visible()
            type = 2
            vb.tvMoney.setBackgroundResource(R.drawable.bg_yellow_indicator)
            vb.tvNoMoney.background = null
        }
        vb.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        vb.ivService.setOnClickListener {
            WxUtils.wx(activity)
        }
        vb.tvConfirm.setOnClickListener {
            if (type==2){
                try {
                    if (DlcTextUtils().isEmpty(vb.etPayMoney.text)) {
                        ToastUtils.showLongToast(requireContext(),"违约金不能为空");
                        return@setOnClickListener
                    }
                    if(vb.etPayMoney.text.toString().toDouble()==0.0){
                        ToastUtils.showLongToast(requireContext(),"违约金额不能等于0");
                        return@setOnClickListener
                    }
                }catch (e:Exception){
                    ToastUtils.showLongToast(requireContext(),"违约金额输入错误");
                    return@setOnClickListener
                }
            }
            // Because this check runs first, cancelReasons always has at least one entry, so the
            // substring below never runs on an empty string.
            if(itemTextList.isEmpty()){
                ToastUtils.showLongToast(requireContext(),"请选择取消理由");
                return@setOnClickListener
            }

            /** 提交操作*/
            var cancelReasons = ""
            // Each label gets a leading comma, and substring(1) drops the first one. For example,
            // selecting A then B gives ",A,B", which becomes "A,B".
            for (item in itemTextList){
                cancelReasons+=","+item
            }
            // bankAccountId is stored as a String in newInstance
            mViewMode.updateOrderStatus(orderId = arguments?.getInt("order_id")!!, currentUserType = arguments?.getInt("current_user_type")!!, type = arguments?.getInt("type")!!, compensation = vb.etPayMoney.text.toString(), cancelReason = cancelReasons.substring(1,cancelReasons.length),bankAccountId = arguments?.let { it.getString("bankAccountId")?.toIntOrNull() ?: 0 })
        }

    }

    /**
     * On any value from updateOrderStatus, the dialog closes and refreshOrderList is set to an
     * empty string so observers of the event model refresh.
     */
    override fun createObserver() {

        // Note that the request's type comes from the arguments Bundle, not from the type field.
        // bankAccountId falls back to 0 when it is absent or not an integer. getInt returns 0 for
        // a missing key, so the !! only throws if there are no arguments at all.
        mViewMode.updateOrderStatus.observe(viewLifecycleOwner, Observer {

            dialog?.dismiss()
            getEventViewModel().refreshOrderList.value = ""

        })

    }

}
