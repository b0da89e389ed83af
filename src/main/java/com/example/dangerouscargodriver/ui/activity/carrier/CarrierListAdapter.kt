/*
 * Binds each carrier row in a layout chosen by item type: types 1 and 2 share
 * item_carrier_motorcade, and type 3 uses item_carrier_vehicle. For names, contacts and phones it
 * prefers the split *_arr segments and shows matched segments in a highlight color through HTML.
 * When an array is null or empty, it falls back to the plain field. Type 3 rows also get a
 * wrapping tag list built from the truck number and class. The constructor flag decides whether
 * iv_add can be shown at all.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import android.annotation.SuppressLint
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.ui.activity.motorcade.SgListTagAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import android.widget.TextView

/**
 * type: when true, rows with exist == 0 show iv_add. When false, which is the default and how
 * CarrierListActivity builds it, iv_add stays hidden on every row.
 */
class CarrierListAdapter (var type:Boolean = false): BaseMultiItemQuickAdapter<CarrierListModel, BaseViewHolder>(){
    /**
     * Types 1 and 2 inflate the same layout, so both of their branches in convert write the same
     * view ids (tv_type, tv_team, tv_name, tv_phone).
     */
    init {
        addItemType(1,R.layout.item_carrier_motorcade)
        addItemType(2,R.layout.item_carrier_motorcade)
        addItemType(3,R.layout.item_carrier_vehicle)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CarrierListModel) {
        when(item.itemType){
            1 -> {
                //车队
                val typeName = holder.getView(R.id.tv_type) as TextView
                typeName.text = "车队"
                // Type 1 label padding is 21dp left and right and 1dp top and bottom, converted to
                // pixels for the device; type 2 uses 7dp and 2dp on the same view.
                typeName.setPadding(
                    SizeUtils.dp2px(21F),
                    SizeUtils.dp2px(1F),
                    SizeUtils.dp2px(21F),
                    SizeUtils.dp2px(1F)
                )
                // The team line falls back in this order: team_name_arr, team_name,
                // truck_team_name_arr, truck_team_name. The first one present wins; if none is,
                // tv_team is not written in this bind.
                if (!item.team_name_arr.isNullOrEmpty() && item.team_name_arr!!.size > 0){
                    // Joins the segments in order, wrapping a segment in a colored font tag when
                    // hit == 1 and appending it as plain text otherwise. For segments
                    // ("ab",0),("cd",1) it builds ab<font color='#0060FB'>cd</font>, which
                    // fromHtml renders with only cd colored.
                    val builder = StringBuilder()
                    item.team_name_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_team, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else if (item.team_name.dlcIsNotEmpty()){
                    holder.setText(R.id.tv_team,item.team_name)
                }else if (!item.truck_team_name_arr.isNullOrEmpty() && item.truck_team_name_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.truck_team_name_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_team, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else if (item.truck_team_name.dlcIsNotEmpty()){
                    holder.setText(R.id.tv_team,item.truck_team_name)
                }
                // Contact and phone use the same highlight rule; with no segments, the plain
                // contact or phone field is shown.
                if (!item.contact_arr.isNullOrEmpty() && item.contact_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.contact_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_name, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_name,item.contact)
                }
                if (!item.phone_arr.isNullOrEmpty() && item.phone_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.phone_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_phone, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_phone,item.phone)
                }
            }
            2 -> {
                //运输公司
                val typeName = holder.getView(R.id.tv_type) as TextView
                typeName.text = "运输企业"
                typeName.setPadding(
                    SizeUtils.dp2px(7F),
                    SizeUtils.dp2px(2F),
                    SizeUtils.dp2px(7F),
                    SizeUtils.dp2px(2F)
                )
                // Company name shows highlighted segments when company_name_arr has entries, else
                // company_name; unlike type 1, there is no further fallback.
                if (!item.company_name_arr.isNullOrEmpty() && item.company_name_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.company_name_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_team, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_team,item.company_name)
                }
                if (!item.contact_arr.isNullOrEmpty() && item.contact_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.contact_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_name, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_name,item.contact)
                }
                if (!item.phone_arr.isNullOrEmpty() && item.phone_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.phone_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_phone, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_phone,item.phone)
                }
            }
            3 -> {
                //外协车辆
                holder.setText(R.id.tv_type,"外协车辆")
                if (!item.contact_arr.isNullOrEmpty() && item.contact_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.contact_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_name, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_name,item.contact)
                }
                if (!item.phone_arr.isNullOrEmpty() && item.phone_arr!!.size > 0){
                    val builder = StringBuilder()
                    item.phone_arr?.forEach { hit ->
                        if (hit.hit==1){
                            builder.append("<font color='#0060FB'>"+hit.value+"</font>")
                        }else{
                            builder.append("${hit.value}")
                        }
                    }
                    holder.setText(R.id.tv_phone, Html.fromHtml(builder.toString(),
                        Html.FROM_HTML_MODE_LEGACY))
                }else{
                    holder.setText(R.id.tv_phone,item.phone)
                }
                // Holds at most two tags, truck_no then truck_class_name, each added only when
                // dlcIsNotEmpty passes.
                val truckCount = mutableListOf<String>()
                if (item.truck_no.dlcIsNotEmpty()){
                    truckCount.add(item.truck_no!!)
                }
                if (item.truck_class_name.dlcIsNotEmpty()){
                    truckCount.add(item.truck_class_name!!)
                }
                // A new flex layout manager and SgListTagAdapter are created on every bind, so a
                // recycled row does not keep the previous item's tags. Tags run left to right from
                // the start edge and wrap onto a new line when the row is full.
                val mLayoutManager = FlexboxLayoutManager(context)
                mLayoutManager.flexDirection = FlexDirection.ROW
                mLayoutManager.flexWrap = FlexWrap.WRAP
                mLayoutManager.justifyContent = JustifyContent.FLEX_START
                holder.getView<RecyclerView>(R.id.rv_tags).layoutManager =
                    mLayoutManager
                val adapter = SgListTagAdapter()
                holder.getView<RecyclerView>(R.id.rv_tags).adapter = adapter
                // setGone(id, false) shows the view and true hides it, so rv_tags is hidden when
                // there are no tags.
                if (truckCount.size>0){
                    holder.setGone(R.id.rv_tags,false)
                    adapter.setList(truckCount)
                }else{
                    holder.setGone(R.id.rv_tags,true)
                }

            }
        }
        // iv_add is set on every bind: shown only when type is true and exist is 0, hidden
        // otherwise, so a recycled row cannot keep the previous item's state.
        if (type){
            if (item.exist==0){
                holder.setGone(R.id.iv_add,false)
            }else{
                holder.setGone(R.id.iv_add,true)
            }
        }else{
            holder.setGone(R.id.iv_add,true)
        }
    }
}
