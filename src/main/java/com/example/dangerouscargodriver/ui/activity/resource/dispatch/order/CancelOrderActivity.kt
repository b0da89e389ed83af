/*
 * Shows a cancellation request and offers refuse and confirm buttons. initView reads the
 * CancelInfo from the "data" extra and renders four list items from it. It also shows the buttons
 * only when the conditions noted below hold. Each click sends order_id, current_user_type, a
 * status code and bankAccountId to CancelOrderViewModel.updateOrderStatus. When orderStatusUpdate
 * emits true, the activity shows a toast and closes.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CancelInfo
import com.example.dangerouscargodriver.databinding.ActivityCancelNewOrderBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.viewmodel.CancelOrderViewModel

/**
 * 取消订单
 */
class CancelOrderActivity : BaseAmazingActivity<ActivityCancelNewOrderBinding, CancelOrderViewModel>(ActivityCancelNewOrderBinding::inflate) {
    val dslAdapter by lazy { DslAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "取消订单"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Items appear from top to bottom in the order they are declared.
        dslAdapter.render {
            // The cast is to a non-null type, so a missing "data" extra throws here.
            val cancelInfo = intent.getSerializableExtra("data") as CancelInfo
            dslItem(R.layout.item_base_title_content) {
                baseTitleContentItem(cancelInfo)
            }
            dslItem(R.layout.item_base_title_content) {
                baseTitleContentDetailItem(cancelInfo)
            }
            dslItem(R.layout.item_title) {
                titleItem()
            }
            dslItem(R.layout.item_vertical_cancel_plan) {
                cancelPlanItem(cancelInfo, this@CancelOrderActivity)
            }
        }
        // The button bar shows only if is_cancelling is "1" and the parsed type differs from the
        // intent's type, which defaults to -1. For example, 2 against 3 shows it. An unparsable
        // type gives null, which never equals an Int, so the bar also shows.
        val cancelInfo = intent.getSerializableExtra("data") as CancelInfo
        // 撤销中且当前用户不是发起方时才显示操作按钮
        vb.llChick.visibleOrGone(cancelInfo.is_cancelling == "1" && cancelInfo.current_user_type?.toIntOrNull() != intent.getIntExtra("current_user_type", -1))
    }

    override fun createObserver() {
        //公共状态订单状态同步变更
        mViewModel.orderStatusUpdate.observe(this) {
            // A false value leaves the screen open.
            if (it) {
                "提交成功".toast()
                finish()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvRefuse, vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Status codes by user type: 1 or 2 gives 2052, and 3 gives 1052. Any other type gives
            // 0, including a missing extra, which is read as 0 here.
            R.id.tv_refuse -> mViewModel.updateOrderStatus(
                intent.getIntExtra("order_id", 0), intent.getIntExtra("current_user_type", 0),
                when (intent.getIntExtra("current_user_type", 0)) {
                    1, 2 -> 2052
                    3 -> 1052
                    else -> 0
                }, intent.getStringExtra("bankAccountId")
            )
            // Uses the same mapping as refuse, except that 1 or 2 gives 2051 and 3 gives 1051.
            R.id.tv_confirm -> mViewModel.updateOrderStatus(
                intent.getIntExtra("order_id", 0), intent.getIntExtra("current_user_type", 0),
                when (intent.getIntExtra("current_user_type", 0)) {
                    1, 2 -> 2051
                    3 -> 1051
                    else -> 0
                }, intent.getStringExtra("bankAccountId")
            )
        }
    }

    override fun initData() {

    }

}
