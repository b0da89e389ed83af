/*
 * Adapter list row that shows in-transit and idle counts, each with a progress bar, for either
 * drivers or vehicles. The constructor's type picks the branch. DRIVER sets the driver title and
 * reads mDriverStatusModel; any other value sets the vehicle title and reads mDataOverviewModel.
 * Both branches write to the same views, and the model matching the type must be set before
 * binding.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.widget.ProgressBar
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.bean.DriverStatusModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ProgressBarItem(var type: PROGRESSBARITEM) : DslAdapterItem() {
    var mDataOverviewModel: DataOverviewModel? = null
    var mDriverStatusModel: DriverStatusModel? = null

    init {
        itemTag = javaClass.name
        itemLayoutId = R.layout.item_progress_bar
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The title is always set; counts and bars are filled only when dlcIsNotEmpty accepts that
        // branch's model.
        if (type == PROGRESSBARITEM.DRIVER) {
            itemHolder.tv(R.id.tv_title)?.let {
                it.text = "驾驶员状态"
            }
            if (dlcIsNotEmpty(mDriverStatusModel)) {
                itemHolder.tv(R.id.tv_transit)?.let {
                    it.text = mDriverStatusModel?.in_transit_count
                }
                itemHolder.v<ProgressBar>(R.id.pb_transit)?.let {
                    // A max of 100 makes the proportion string a percentage: "37" fills 37 of 100.
                    // A non-integer such as "37.5", or a null value, fails toIntOrNull and shows
                    // 0.
                    it.max = 100
                    it.progress = mDriverStatusModel?.in_transit_proportion?.toIntOrNull() ?: 0
                }
                itemHolder.tv(R.id.tv_idle)?.let {
                    it.text = mDriverStatusModel?.un_transit_count
                }
                itemHolder.v<ProgressBar>(R.id.pb_idle)?.let {
                    it.max = 100
                    it.progress = mDriverStatusModel?.un_transit_proportion?.toIntOrNull() ?: 0
                }
            }
        } else {
            itemHolder.tv(R.id.tv_title)?.let {
                it.text = "车辆状态"
            }
            if (dlcIsNotEmpty(mDataOverviewModel)) {
                itemHolder.tv(R.id.tv_transit)?.let {
                    it.text = mDataOverviewModel?.in_transit_count
                }
                itemHolder.v<ProgressBar>(R.id.pb_transit)?.let {
                    it.max = 100
                    // Same parsing as the driver branch, but the shares come from the overview
                    // model.
                    it.progress = mDataOverviewModel?.in_transit_proportion?.toIntOrNull() ?: 0
                }
                itemHolder.tv(R.id.tv_idle)?.let {
                    it.text = mDataOverviewModel?.un_transit_count
                }
                itemHolder.v<ProgressBar>(R.id.pb_idle)?.let {
                    it.max = 100
                    it.progress = mDataOverviewModel?.un_transit_proportion?.toIntOrNull() ?: 0
                }
            }
        }
        // Set after both branches, so the 10dp gap applies to either type even when the model is
        // empty.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    /**
     * onItemBind tests only DRIVER, so VEHICLE takes the else branch.
     */
    enum class PROGRESSBARITEM {
        DRIVER, VEHICLE
    }
}
