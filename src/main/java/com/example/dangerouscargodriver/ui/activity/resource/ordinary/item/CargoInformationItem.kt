/*
 * One DslAdapter row that shows a cargo summary, a time text and the chosen truck classes. The
 * host sets the data fields and click callbacks, then rebinds the row. A bind with no payload
 * draws everything. Payload names redraw only the matching texts, so the host must change the
 * field before sending the payload that displays it.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ui.dialog.CargoInformationModel

class CargoInformationItem(): DslAdapterItem() {

    /**
     * Rendered as "name,weight吨,class" in tv_category_information.
     */
    var mCargoInformationModel: CargoInformationModel? = null

    /**
     * Shown as class names joined by commas. An entry with a null class_name contributes an empty
     * segment.
     */
    var truckTruckClass: ArrayList<TruckClass>? = null

    var timeData: String? = null

    /**
     * Attached on every bind, so replacing a callback takes effect on the next bind.
     */
    var tvCategoryInformation: ((View) -> Unit)? = null

    var tvTimeClick: ((View) -> Unit)? = null

    var tvTruckClick: ((View) -> Unit)? = null

    init {
        itemTag = "CargoInformationItem"
        itemLayoutId = R.layout.item_contract_resource_from_look_back
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_category_information)?.setOnClickListener(tvCategoryInformation)
        itemHolder.tv(R.id.tv_time)?.setOnClickListener(tvTimeClick)
        itemHolder.tv(R.id.tv_truck)?.setOnClickListener(tvTruckClick)
        // A full bind with no payload sets the time text here, and category and truck text in the
        // "update_date" branch below.
        if (timeData != null) {
            itemHolder.tv(R.id.tv_time)?.setText(timeData)
        }
        // The 10dp bottom gap is converted to pixels on each bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // Every matching payload is applied. "update_date" refreshes category and truck
        // but not time. Example: sgName "A", sgWeight 5, sgClass "3" gives "A,5吨,3".
        if (payloads.isEmpty() || payloads.containsPayload("update_date")) {
            itemHolder.tv(R.id.tv_category_information)?.setText(mCargoInformationModel?.let { "${it.sgName},${it.sgWeight}吨,${it.sgClass}" })
            // Example: classes "A" and "B" give "A,B". A null list sets null text.
            itemHolder.tv(R.id.tv_truck)?.setText(truckTruckClass?.joinToString(",") { it.class_name.orEmpty() })
        }
        if (payloads.containsPayload("update_tv_time")) {
            itemHolder.tv(R.id.tv_time)?.setText(timeData)
        }
        if (payloads.containsPayload("update_tv_truck")) {
            itemHolder.tv(R.id.tv_truck)?.setText(truckTruckClass?.joinToString(",") { it.class_name.orEmpty() })
        }
        if (payloads.containsPayload("update_mCargoInformationModel")) {
            // If the model is null the existing text is kept, whereas the branch above sets null
            // in that case.
            mCargoInformationModel?.let { itemHolder.tv(R.id.tv_category_information)?.setText("${it.sgName},${it.sgWeight}吨,${it.sgClass}") }
        }
    }

}
