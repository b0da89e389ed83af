/*
 * Shows a full-screen-width dialog that lists payees in a RecyclerView and can only be closed
 * through its close view. Callers use one of the public show overloads, which pass a fragment
 * manager and the data lists to the private show. That show builds the dialog with the lists and
 * shows it under the tag "PayeeListDialog". In initView, each order bean becomes one item_payee
 * row with name, phone, account and freight text. If there are no order beans, each approval model
 * adds an item_payee row with no text bound.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.ExamineApproveModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogPayeeListBinding
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.PayeeListViewModel

class PayeeListDialog(
    var mOrderListBeanList: ArrayList<OrderListBean>? = null,
    var mExamineApproveModelList: ArrayList<ExamineApproveModel>? = null
) : BaseDialogFragment<PayeeListViewModel, DialogPayeeListBinding>(DialogPayeeListBinding::inflate) {


    companion object {

        /**
         * Uses the calling fragment's parentFragmentManager, so the dialog is added beside that
         * fragment rather than inside it.
         */
        fun show(
            fragment: Fragment,
            data: ArrayList<OrderListBean>? = null,
            examineApproveList: ArrayList<ExamineApproveModel>? = null
        ) =
            show(fragment.parentFragmentManager, data, examineApproveList)

        fun show(
            activity: FragmentActivity,
            data: ArrayList<OrderListBean>? = null,
            examineApproveList: ArrayList<ExamineApproveModel>? = null
        ) =
            show(activity.supportFragmentManager, data, examineApproveList)

        /**
         * Both public overloads end here; the returned dialog lets the caller keep a handle to
         * dismiss it later.
         */
        private fun show(
            fragmentManager: FragmentManager,
            data: ArrayList<OrderListBean>? = null,
            examineApproveList: ArrayList<ExamineApproveModel>? = null
        ): PayeeListDialog {
            val dialog = PayeeListDialog(data,examineApproveList)
            dialog.show(fragmentManager, "PayeeListDialog")
            return dialog
        }
    }

    /**
     * Filled once by render in initView from the constructor lists.
     */
    private val dalAdapter = DslAdapter()

    override fun onStart() {
        super.onStart()
        // The width comes from the display metrics, so the window spans the full screen width
        // while keeping the height already set in its layout attributes.
        val dm = DisplayMetrics()
        // This runs in onStart, after the dialog window exists; the non-null assertions below rely
        // on that.
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        //dialog的宽高
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        //对话框背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Together with the next two steps, this leaves the close view as the only way to end the
        // dialog.
        dialog?.setCancelable(false)
        // 点击对话框以外不消失
        dialog!!.setCanceledOnTouchOutside(false)
        //将后退键设置无效
        dialog!!.setOnKeyListener { dialogInterface, i, keyEvent -> if (i == KeyEvent.KEYCODE_BACK) true else false }
        vb.tvClass.setOnClickListener {
            dismiss()
        }

        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
        vb.rvList.adapter = dalAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvList)

        dalAdapter.render {
            // The order list takes priority; the approval list is shown only when the order list
            // is null or empty.
            if (mOrderListBeanList != null && mOrderListBeanList!!.size > 0) {
                mOrderListBeanList?.forEachIndexed { index, bean ->
                    ///普通计划
                    dslItem(R.layout.item_payee) {
                        // Each row's binding captures its own bean from the loop, so the item
                        // position is not needed to find the data.
                        itemBindOverride = { itemHolder, itemPosition, adapterItem, payloads ->
                            itemHolder.tv(R.id.tv_name)?.apply {
                                this.text = bean.payment_info?.card_name
                            }

                            itemHolder.tv(R.id.tv_content)?.apply {
                                // The text takes the form "<phone text>[<account text>]". Both
                                // parts come from DlcTextUtils, which is passed fields that may be
                                // null.
                                this.text = "${
                                    DlcTextUtils().getEncryptionPhone(bean.payment_info?.card_tel_no)
                                }[${DlcTextUtils().getEndVirlAcctNo(bean.payment_info?.card_virlAcctNo)}]"
                            }

                            itemHolder.tv(R.id.tv_money)?.apply {
                                // If payment_info or freight_final is null, the template renders
                                // "¥ null".
                                this.text = "¥ ${bean.payment_info?.freight_final}"
                            }
                        }
                    }
                }
            } else {
                if (mExamineApproveModelList != null && mExamineApproveModelList!!.size > 0) {
                    // One row is added per approval model, with only its layout.
                    mExamineApproveModelList?.forEachIndexed { index, bean ->
                        ///实际计划
                        dslItem(R.layout.item_payee) {
                        }
                    }
                }
            }

        }
    }

    /**
     * Nothing is observed here; the dialog shows only the data passed to its constructor.
     */
    override fun createObserver() {

    }

}
