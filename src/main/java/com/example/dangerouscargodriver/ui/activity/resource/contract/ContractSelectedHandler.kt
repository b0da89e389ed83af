/*
 * Handles a picked contract as a function object: it turns the contract's route into loading and
 * discharge events, stores the contract on the view model and fills the cargo row. The route
 * events go through eventViewModel, so the activity's shippersMessageEvent and consigneeEvent
 * observers update its view model and address row. The contract row is refreshed through the item
 * passed in, and the cargo row through the activity's field.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.angcyo.dsladapter.DslAdapterItem
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.livedata.EventLiveData
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlin.collections.mapOf

internal class ContractSelectedHandler(
    private val activity: ContractResourceActivity,
    private val item: DslAdapterItem
) : (ContractModel?) -> Unit {
    override fun invoke(model: ContractModel?) {
        logd("选择的合同信息 " + GsonUtils.toJson(model))
        // A route side is posted only when its phone is non-empty; ids are joined with commas and
        // names with spaces.
        if (model?.route_from_phone.dlcIsNotEmpty()) {
            val shippersMessageEvent: EventLiveData<HistoryLoadBean> = eventViewModel.shippersMessageEvent

            val historyLoadBean = HistoryLoadBean()
            historyLoadBean.contact = model?.route_from_contact
            historyLoadBean.phone = model?.route_from_phone
            historyLoadBean.area_id =
                "${model?.route_from_province_id},${model?.route_from_city_id},${model?.route_from_town_id}"
            historyLoadBean.area_name =
                "${model?.route_from_province} ${model?.route_from_city} ${model?.route_from_town}"
            shippersMessageEvent.value = historyLoadBean
        }
        if (model?.route_to_phone.dlcIsNotEmpty()) {
            // Wrapped under key 0, the only key the activity's consigneeEvent observer reads.
            eventViewModel.consigneeEvent.value =
                mapOf(
                    0 to HistoryLoadBean().apply {
                        contact = model?.route_to_contact
                        phone = model?.route_to_phone
                        area_id =
                            "${model?.route_to_province_id},${model?.route_to_city_id},${model?.route_to_town_id}"
                        area_name =
                            "${model?.route_to_province} ${model?.route_to_city} ${model?.route_to_town}"
                    }
                )
        }
        // Stored even when null, which clears contract_id on the activity's next save().
        activity.mViewModel.contract = model
        item.updateAdapterItem("update_contract")


        /*货物信息填充*/
        val cargoEventModel = CargoEventModel()
        // Cargo is rebuilt from only the contract's goods and class; sg_weight is not set here,
        // and hit() requires a weight before the order can go on.
        val hazardousGoodsModel = HazardousGoodsModel()
        hazardousGoodsModel.goods_id = model?.goods_id
        hazardousGoodsModel.goods_name = model?.goods_name
        cargoEventModel.goods = hazardousGoodsModel

        val sgClass = SgClass()
        sgClass.class_id = model?.sg_class_id
        sgClass.class_name = model?.sg_class_name
        cargoEventModel.sg_class = sgClass
        activity.mItemContractResourceFrom.apply {
            mCargoEventModel = cargoEventModel
            updateAdapterItem("update_cargo_model")
        }

    }
}
