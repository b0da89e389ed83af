/*
 * Binds the data overview card in a list. Every bind re-attaches six click handlers that open
 * detail screens, wires the period radio group to update date_type and notify the owner, and
 * copies the counters from mDataOverviewModel when it is not empty. The click lambdas read
 * date_type when they run, not when they are bound, so a period change applies to later taps
 * without a rebind.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.content.Intent
import android.widget.RadioGroup
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Two-way binding for the data overview card. Clicks open detail screens for the current
 * date_type, and the counters are set from the model on every bind.
 */
class DataPreviewItem : DslAdapterItem() {
    /**
     * Source of the six counter texts. Assign it and rebind the item to refresh the card.
     */
    var mDataOverviewModel: DataOverviewModel? = null
    init {
        itemTag = className()
        itemLayoutId = R.layout.item_data_preview
    }

    /**
     * Sent as the "date_type" extra. The default 2 is the same value the radio listener maps from
     * rb_month.
     */
    var date_type: Int = 2

    /**
     * Called after date_type has been updated, so the owner can read the new period and reload the
     * data.
     */
    var timeCheckedChangeListener: (() -> Unit)? = null

    /**
     * Listeners are set again on each bind and replace any set on a recycled view. Counters come
     * from mDataOverviewModel, not from payloads.
     */
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.view(R.id.ll_total_revenue)?.setOnClickListener {
            val intent = Intent(itemHolder.context, DataDetailsActivity::class.java)
            // DataDetailsActivity is reached with "type" 1, 3, 4, 5 or 6. Only the expenses tile
            // opens a different activity and sends no "type".
            intent.putExtra("type", 1)
            intent.putExtra("date_type",date_type)
            itemHolder.context.startActivity(intent)
        }
        itemHolder.view(R.id.ll_total_expenses)?.setOnClickListener {
            val intent = Intent(itemHolder.context, TotalExpensesDetailedActivity::class.java)
            intent.putExtra("date_type", date_type)
            itemHolder.context.startActivity(intent)
        }
        itemHolder.view(R.id.ll_order)?.setOnClickListener {
            val intent = Intent(itemHolder.context, DataDetailsActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("date_type", date_type)
            itemHolder.context.startActivity(intent)
        }
        itemHolder.view(R.id.ll_apply)?.setOnClickListener {
            val intent = Intent(itemHolder.context, DataDetailsActivity::class.java)
            intent.putExtra("type", 4)
            intent.putExtra("date_type",date_type)
            itemHolder.context.startActivity(intent)
        }
        itemHolder.view(R.id.ll_car)?.setOnClickListener {
            val intent = Intent(itemHolder.context, DataDetailsActivity::class.java)
            intent.putExtra("type", 5)
            intent.putExtra("date_type",date_type)
            itemHolder.context.startActivity(intent)
        }
        itemHolder.view(R.id.ll_people)?.setOnClickListener {
            val intent = Intent(itemHolder.context, DataDetailsActivity::class.java)
            intent.putExtra("type", 6)
            intent.putExtra("date_type",date_type)
            itemHolder.context.startActivity(intent)
        }
        // For example, checking rb_year sets date_type to 3, then the callback fires. An unknown
        // id keeps the old value but still fires the callback.
        itemHolder.v<RadioGroup>(R.id.rg_time)?.setOnCheckedChangeListener { group, checkedId ->
            date_type = when (checkedId) {
                R.id.rb_day -> 1
                R.id.rb_month -> 2
                R.id.rb_year -> 3
                else -> date_type
            }
            timeCheckedChangeListener?.invoke()
        }
        // The 10dp bottom gap is converted to pixels here.
        setItemBottomInsert(SizeUtils.dp2px(10f))
        // A bind with an empty model leaves the counter texts as they
        // were.
        if (mDataOverviewModel.dlcIsNotEmpty()) {
            mDataOverviewModel?.let {model->
                itemHolder.tv(R.id.tv_total_revenue)?.text = model.total_income_amount
                itemHolder.tv(R.id.tv_total_expenses)?.text = model.total_expend_amount
                itemHolder.tv(R.id.tv_order)?.text = model.order_count
                itemHolder.tv(R.id.tv_apply)?.text = model.approval_count
                itemHolder.tv(R.id.tv_car)?.text = model.in_transit_count
                itemHolder.tv(R.id.tv_people)?.text = model.un_transit_count
            }
        }
    }

}
