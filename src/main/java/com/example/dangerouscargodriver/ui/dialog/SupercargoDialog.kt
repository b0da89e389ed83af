/*
 * Shows a full-width dialog that cannot be cancelled, where the user picks one travelling escort
 * for an order and submits that choice. The order arrives through fragment arguments set by
 * newInstance. onCreateView reads the order, requests the staff list and observes two LiveData
 * sources. staffList switches between an empty-state prompt and a selectable list.
 * mUpdateOrderState closes the dialog and triggers an order-list refresh once the submit succeeds.
 * The selection callbacks write the supercargo fields, which the submit button reads, and an id of
 * 0 means nothing is selected.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogSupercargoBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.staff.EntrySuperCarGoActivity
import com.example.dangerouscargodriver.viewmodel.SupercargoViewModel
import java.util.Objects

/**
 * 同行押运员弹窗
 */
class SupercargoDialog : DialogFragment() {

    /**
     * Scoped to this fragment, so the fetched staff list and the update result live only as long
     * as the dialog.
     */
    val mViewModel: SupercargoViewModel by viewModels()

    /**
     * Created on first access in onCreateView; the render call below replaces its rows each time
     * staffList emits.
     */
    val dslAdapter: DslAdapter by lazy { DslAdapter() }

    /**
     * Null until onCreateView inflates it, so every view access goes through safe calls.
     */
    var vb: DialogSupercargoBinding? = null

    /**
     * Stores the order under the "OrderListBean" key that onCreateView reads back; onCreateView
     * expects arguments carrying that key.
     */
    fun newInstance(mOrderListBean: OrderListBean): SupercargoDialog {
        val args = Bundle()
        args.putSerializable("OrderListBean", mOrderListBean)
        val fragment = SupercargoDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * Runs once the dialog window exists: the width is set to the screen width, the current height
     * attribute is kept, and the default window background is replaced with a transparent one.
     */
    override fun onStart() {
        super.onStart()
        // 获取屏幕宽高
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        dialog!!.window!!.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Together with the next three statements, this stops the back key and outside taps from
        // closing the dialog, leaving the buttons and a successful submit as the ways to dismiss
        // it.
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK // 监听返回键
        }
        vb = DialogSupercargoBinding.inflate(inflater, container, false)

        val bundle = this.arguments
        // The cast targets a non-null type, so a missing bundle or missing key throws here.
        val mOrderListBean: OrderListBean = bundle?.getSerializable("OrderListBean") as OrderListBean

        //获取押运人员列表
        mViewModel.getStaffList()

        //选择模式
        dslAdapter.itemSelectorHelper.selectorModel = 2

        //recycleView
        vb?.rvDsl?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        vb?.rvDsl?.adapter = dslAdapter

        // 数据监听
        mViewModel.staffList.observe(this) {

            // Only an empty list shows the entry prompt; a null staff_list takes the else branch
            // and renders no rows.
            if (it.staff_list?.isEmpty() == true) {
                vb?.rvDsl?.gone()
                vb?.tvDsl?.gone()
                vb?.rlDsl?.gone()
                vb?.tvContent?.visible()
                vb?.llContent?.visible()
                vb?.tvContent?.text = Html.fromHtml("您需要录入同行的押运员才可以完成出车请点击<font color='#0060FB'>去录入</font> 押运员")
            } else {
                vb?.rvDsl?.visible()
                vb?.tvDsl?.visible()
                vb?.rlDsl?.visible()
                vb?.tvContent?.gone()
                vb?.llContent?.gone()
                vb?.tvDsl?.text = Html.fromHtml("没有同行的押运员？我要<font color='#0060FB'>自己录入</font>")

                dslAdapter.render {
                    // Each staff member becomes one selectable row labelled as name(phone).
                    it.staff_list?.forEach { staff ->
                        DslSelectorItem()() {
                            itemText = staff.name + "(" + staff.phone + ")"
                            // 选中时记录押运员信息, 取消选中时清空
                            singleItemSelected = { selected ->
                                supercargoId = if (selected) staff.staff_id ?: 0 else 0
                                supercargoName = if (selected) staff.name ?: "" else ""
                                supercargoPhone = if (selected) staff.phone ?: "" else ""
                            }
                        }
                    }
                }
            }

        }

        //关闭
        vb?.tvClose?.setOnClickListener {
            dialog?.dismiss()
        }

        //取消
        vb?.tvCancel?.setOnClickListener {
            dialog?.dismiss()
        }

        //自己录入
        vb?.tvDsl?.setOnClickListener {
            startActivity(Intent(requireContext(), EntrySuperCarGoActivity::class.java).apply {
                putExtra("OrderListBean", mOrderListBean)
            })
            dialog?.dismiss()
        }

        //去录入
        vb?.tvConfirm?.setOnClickListener {
            // Does the same as the self-entry link: it opens the staff entry screen with the same
            // order and closes this dialog, dropping any selection.
            startActivity(Intent(requireContext(), EntrySuperCarGoActivity::class.java).apply {
                putExtra("OrderListBean", mOrderListBean)
            })
            dialog?.dismiss()
        }

        //确认同行
        vb?.tvSubmit?.setOnClickListener {
            // 0 is the unselected marker because deselecting resets the id to 0; a staff member
            // whose id is null also maps to 0 and counts as unselected.
            if (supercargoId == 0) {
                toast("请选择押运员")
            } else {
                // The outcome comes back through mUpdateOrderState, which is observed below.
                mViewModel.updateOrderStatus(
                    mOrderListBean.base_info!!.order_id!!,
                    mOrderListBean.base_info!!.current_user_type!!,
                    supercargoId,
                    supercargoName,
                    supercargoPhone
                )
            }
        }
        //确认同行请求成功回调
        mViewModel.mUpdateOrderState.observe(this.viewLifecycleOwner) {
            // A false result leaves the dialog open, so the user can submit again.
            if (it) {
                dialog?.dismiss()
                // Setting the value notifies any observers of refreshOrderList; the empty string
                // carries no data and only acts as the signal.
                eventViewModel.refreshOrderList.value = ""
            }
        }
        return vb?.root
    }

    // 同行押运员
    var supercargoId: Int = 0
    var supercargoName: String = ""
    var supercargoPhone: String = ""
}
