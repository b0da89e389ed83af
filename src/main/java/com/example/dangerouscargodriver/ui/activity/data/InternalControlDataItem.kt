/*
 * Builds the header card of an internal-control list: it shows counts and the ongoing exam plans
 * from a model that callers assign to mInternalControlDataModel, and its taps open other screens.
 * Click listeners and the plan list's layout manager are set again on every bind. Counts and the
 * plan list refresh only when the bind's payloads include "update_data". A caller therefore has to
 * set the model first and then request a bind with that payload, or the card keeps its earlier
 * values.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InternalControlDataModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Description: 内部管控（数据）头布局
 */
class InternalControlDataItem : DslAdapterItem() {
    /**获取随时要随时变的数据*/
    var mInternalControlDataModel: InternalControlDataModel? = null

    init {
        itemTag = "InternalControlDataItem"
        // The layout must contain every view id looked up in onItemBind; each lookup is null-safe,
        // so a missing id is skipped rather than throwing.
        itemLayoutId = R.layout.item_internal_control_data
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        // The base bind runs first, and the setup below is layered on top of it.
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //间距
        itemBottomInsert = SizeUtils.dp2px(10f)

        // Setting the listener on each bind replaces the previous one, so a rebind never stacks
        // handlers.
        itemHolder.tv(R.id.tv_more)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, TrainingListActivity::class.java))
        }

        itemHolder.view(R.id.ll_entry)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, IntroductionActivity::class.java))
        }

        itemHolder.view(R.id.ll_normal)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, VehicleInspectionActivity::class.java).apply {
                // The number chosen by the tapped row (1 from ll_normal, 2 from ll_abnormal, 3
                // from ll_not_submitted) is the only thing that tells VehicleInspectionActivity
                // which records to show.
                putExtra("checkDrivingStatus", 1)
            })
        }

        itemHolder.view(R.id.ll_abnormal)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, VehicleInspectionActivity::class.java).apply {
                putExtra("checkDrivingStatus", 2)
            })
        }

        itemHolder.view(R.id.ll_not_submitted)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, VehicleInspectionActivity::class.java).apply {
                putExtra("checkDrivingStatus", 3)
            })
        }

        val rvMax = itemHolder.rv(R.id.rv_max)
        //创建recyclerView
        rvMax?.layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)

        // A plain bind with no payload leaves the numbers and the list as the previous update left
        // them.
        if (payloads.containsPayload("update_data")) {
            //数据
            if (mInternalControlDataModel.dlcIsNotEmpty()) {
                // Each count is nullable, and Kotlin's toString on a null value yields the text
                // null, so a missing count shows up that way.
                itemHolder.tv(R.id.tv_have_signed)?.text = mInternalControlDataModel?.on_boarding_staff_count.toString()
                itemHolder.tv(R.id.tv_normal_today)?.text = mInternalControlDataModel?.normal_check_driving_count.toString()
                itemHolder.tv(R.id.tv_today_anomaly)?.text = mInternalControlDataModel?.abnormal_check_driving_count.toString()
                itemHolder.tv(R.id.tv_not_submitted)?.text = mInternalControlDataModel?.not_submitted_truck_count.toString()
                itemHolder.tv(R.id.tv_under_way)?.text = "正在进行中的考试计划(${mInternalControlDataModel?.plan_list?.count})"

                // A new adapter is built on every update, so nothing from the previous list
                // carries over.
                val adapter = InternalControlPlanAdapter()
                //空数据
                adapter.setEmptyView(R.layout.view_custom_empty)
                rvMax?.adapter = adapter
                adapter.setList(mInternalControlDataModel?.plan_list?.list)

                // "More" appears only above three plans: a count of 5 shows it, while 3 or a null
                // count (read as 0) hides it.
                if ((mInternalControlDataModel?.plan_list?.count ?: 0) > 3) {
                    itemHolder.tv(R.id.tv_more)?.visible()
                } else {
                    itemHolder.tv(R.id.tv_more)?.gone()
                }

                adapter.setOnItemClickListener { _, _, position ->
                    itemHolder.context.startActivity(Intent(itemHolder.context, ExaminationPlanActivity::class.java).apply {
                        // The id is read from the adapter's own data, so it matches the row that
                        // was tapped even after setList replaced the list.
                        putExtra("plan_id", adapter.data[position].plan_id)
                    })
                }

            }
        }

    }
}
