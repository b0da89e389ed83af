/*
 * Binds each carrier row: the type label, the name shown and whether the plate number appears all
 * depend on carrier_type_id, and the amount line is built from the money and unit fields.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty

class CarrierListAdapter : BaseQuickAdapter<CarrierListModel, BaseViewHolder>(R.layout.item_carrier) {
    override fun convert(holder: BaseViewHolder, item: CarrierListModel) {
        // Type 1 shows team_name and type 2 shows company_name, both with the plate hidden. Type 3
        // shows contact, and shows the plate only when truck_no is non-empty. Any other type value
        // sets none of these views.
        when(item.carrier_type_id){
            1 -> {
                holder.setText(R.id.tv_type,"车队")
                    .setGone(R.id.tv_truck_no,true)
                    .setText(R.id.tv_name,item.team_name)
            }
            2->{
                holder.setText(R.id.tv_type,"运输企业")
                    .setGone(R.id.tv_truck_no,true)
                    .setText(R.id.tv_name,item.company_name)
            }
            3->{
                holder.setText(R.id.tv_type,"外协车辆")
                    .setText(R.id.tv_truck_no,item.truck_no)
                    .setGone(R.id.tv_truck_no,dlcIsEmpty(item.truck_no))
                    .setText(R.id.tv_name,item.contact)
            }
        }

        // A positive money value is shown with a per-ton suffix when unit is 0 and a per-trip
        // suffix otherwise. Zero or negative money shows only the pay-on-arrival label.
        holder.setText(R.id.tv_money, if (item.money>0) item.money.toString()+ if (item.unit==0) {
            "元/吨"
        } else {
            "元/趟"
        }+" 到付" else "到付")
    }
}
