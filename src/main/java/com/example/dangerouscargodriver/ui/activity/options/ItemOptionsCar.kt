/*
 * Displays the driver's chosen truck in a DslAdapter row, or an "add truck" panel when no truck is
 * chosen. The row can be filled from three sources: a truck picked from a list
 * (TruckListBean.ListDTO), a truck's details (TruckInfoBean), or vehicle information entered by
 * hand (VehicleInformationModel). The caller sets the matching field and then rebinds with the
 * matching payload string. That bind fills the photo, plate number, ownership text and a row of
 * tag chips. The chip builders also record tsWeight, tsSgClass and tsTruckClass, which the rest of
 * this class only writes.
 */
package com.example.dangerouscargodriver.ui.activity.options

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.bean.TruckListBean
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter

class ItemOptionsCar(var context:Context) : DslAdapterItem() {

    /**
     * Read when binding with the "update_mTruckListBean" payload. The replace button sets it back
     * to null.
     */
    var mTruckListBean: TruckListBean.ListDTO? = null
    var mTruckInfoBean:TruckInfoBean? = null
    /**
     * Read only on the "update_vehicle_information" path. The replace button does not clear it.
     */
    var mVehicleInformationModel: VehicleInformationModel ?= null
    /**
     * llTruckClass and llSelfOwnedTruckClass write these three fields as a side effect.
     * llTruckClassSelect leaves them unchanged.
     */
    var tsWeight:String ?= null
    /**
     * Holds the ids of every dangerous-goods class, joined by commas, for example ids 2 and 5 give
     * "2,5".
     */
    var tsSgClass:String ?= null
    var tsTruckClass:String ?= null
    /**
     * This class only ever clears it, in the replace handler.
     */
    var tid:String?= null
    /**
     * Read during each bind, so it must be assigned before the item is bound.
     */
    var addSetCar: View.OnClickListener? = null

    init {
        itemTag = "ItemOptionsCar"
        itemLayoutId=R.layout.item_options_car
    }

    /**
     * Listeners are attached again on every bind. Payload checks run in order, so if a bind
     * carries several of the keys, only the first match is applied.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>) {

        // Switches straight to the add panel without a rebind. The three ts fields and the vehicle
        // model keep their values.
        itemHolder.tv(R.id.tv_replace_car)?.setOnClickListener {
            this.mTruckListBean = null
            this.mTruckInfoBean = null
            this.tid = null
            itemHolder.v<LinearLayout>(R.id.ll_add)?.visible()
            itemHolder.v<ConstraintLayout>(R.id.cl_truck)?.gone()
            itemHolder.tv(R.id.tv_replace_car)?.gone()
        }

        itemHolder.v<LinearLayout>(R.id.ll_add_car)?.setOnClickListener (addSetCar)

        // Hidden only when accountType is "1". If the user info is null, null != "1" is true, so
        // the panel is shown.
        itemHolder.v<LinearLayout>(R.id.ll_add_car)?.visibleOrGone(appViewModel.mUserInfo.value?.roleInfo?.accountType != "1")

        itemHolder.tv(R.id.tv_enter)?.setOnClickListener {
            TheRouter.build("norlaren/activity/VehicleInformation").navigation(itemHolder.context)
        }

        // A bind with none of the three payloads leaves the truck card and add panel as they were.
        if (payloads.containsPayload("update_mTruckListBean")) {

            mTruckListBean?.apply {
                logd("更新数据 ${GsonUtils.toJson(this)}")
                itemHolder.img(R.id.ivTruckImg)?.apply {
                    // Loads the list photo with 10dp rounded corners. The details path at the next
                    // branch loads it without rounding.
                    Glide.with(this@ItemOptionsCar.context).load(truckPhoto).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f)))).into(this)
                }
                itemHolder.tv(R.id.tv_truck_no)?.text = truckNo
                itemHolder.tv(R.id.tv_truck_belong)?.text = "车辆归属:${sourceName}"

                itemHolder.v<LinearLayout>(R.id.ll_truck_class)?.apply {
                    llTruckClassSelect(this)
                }

            }

            // Visibility follows the bean itself: if the bean is null, the add panel shows and the
            // card and replace button hide.
            itemHolder.v<LinearLayout>(R.id.ll_add)?.visibleOrGone(mTruckListBean == null)
            itemHolder.v<ConstraintLayout>(R.id.cl_truck)?.visibleOrGone(mTruckListBean != null)

            itemHolder.tv(R.id.tv_replace_car)?.visibleOrGone(mTruckListBean != null)
        }else if (payloads.containsPayload("update_mTruckInfoBean")) {

            mTruckInfoBean?.apply {
                logd("更新数据 ${GsonUtils.toJson(this)}")
                itemHolder.img(R.id.ivTruckImg)?.apply {
                    Glide.with(this@ItemOptionsCar.context).load(truckPhoto).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)

                }
                itemHolder.tv(R.id.tv_truck_no)?.text = truckNo
                itemHolder.tv(R.id.tv_truck_belong)?.text = "车辆归属:自有"

                itemHolder.v<LinearLayout>(R.id.ll_truck_class)?.apply {
                    llTruckClass(this)
                }

            }

            itemHolder.v<LinearLayout>(R.id.ll_add)?.visibleOrGone(mTruckInfoBean == null)
            itemHolder.v<ConstraintLayout>(R.id.cl_truck)?.visibleOrGone(mTruckInfoBean != null)

            itemHolder.tv(R.id.tv_replace_car)?.visibleOrGone(mTruckInfoBean != null)
        }else if (payloads.containsPayload("update_vehicle_information")) {
            // Always shows the truck card, even when mVehicleInformationModel is null; in that
            // case the chip row is simply left empty.
            itemHolder.tv(R.id.tv_truck_no)?.text = ""
            itemHolder.img(R.id.ivTruckImg)?.setImageResource(R.mipmap.ic_truck)
            itemHolder.tv(R.id.tv_truck_belong)?.text = "车辆归属:自有"
            itemHolder.v<LinearLayout>(R.id.ll_truck_class)?.apply {
                llSelfOwnedTruckClass(this)
            }
            itemHolder.v<LinearLayout>(R.id.ll_add)?.gone()
            itemHolder.v<ConstraintLayout>(R.id.cl_truck)?.visible()
            itemHolder.tv(R.id.tv_replace_car)?.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun llSelfOwnedTruckClass(view:LinearLayout){
        // Clears old chips first so that repeated binds do not stack duplicates.
        view.removeAllViews()


        // For example, an mWeight of 20 gives the chip "20吨" and stores "20" in tsWeight.
        mVehicleInformationModel?.mWeight?.takeIf { it.dlcIsNotEmpty() }?.let {
            val textView = textView("${mVehicleInformationModel?.mWeight}吨")
            view.addView(textView)
            textViewMarginEnd(textView)
            tsWeight = mVehicleInformationModel?.mWeight.toString()
        }

        // Only the first class name appears as a chip, but tsSgClass collects the ids of all
        // classes.
        mVehicleInformationModel?.mSgClass?.firstOrNull()?.class_name?.takeIf { it.dlcIsNotEmpty() }?.let {

            val textView = textView("${mVehicleInformationModel?.mSgClass?.get(0)?.class_name}")
            view.addView(textView)
            textViewMarginEnd(textView)
            tsSgClass = mVehicleInformationModel?.mSgClass?.map { it.class_id }?.joinToString(",")
        }

        mVehicleInformationModel?.mTruckClass?.class_name?.takeIf { it.dlcIsNotEmpty() }?.let {

            val textView = textView("${mVehicleInformationModel?.mTruckClass?.class_name}")
            view.addView(textView)
            textViewMarginEnd(textView)
            tsTruckClass = mVehicleInformationModel?.mTruckClass?.class_id.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun llTruckClassSelect(view: LinearLayout?) {
        view?.removeAllViews()
        mTruckListBean?.apply {
            this.weight?.takeIf { it.dlcIsNotEmpty() }?.let {
                val textView = textView("${this.weight}吨")
                view?.addView(textView)
                textViewMarginEnd(textView)
            }


            // sgClass is a comma-separated string; "A,B" shows "A". split always returns at least
            // one element, so get(0) cannot throw here.
            this.sgClass?.split(",")?.get(0)?.takeIf { it.dlcIsNotEmpty() }?.let {

                val textView = textView("${this.sgClass?.split(",")?.get(0)}")
                view?.addView(textView)
                textViewMarginEnd(textView)
            }

            this.truckTypeName?.takeIf { it.dlcIsNotEmpty() }?.let {

                val textView = textView("${this.truckTypeName}")
                view?.addView(textView)
                textViewMarginEnd(textView)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun llTruckClass(view: LinearLayout?) {
        view?.removeAllViews()
        mTruckInfoBean?.apply {
            // weight is read without ?., so takeIf runs on it directly.
            this.weight.takeIf { it.dlcIsNotEmpty() }?.let {
                val textView = textView("${this.weight}吨")
                view?.addView(textView)
                textViewMarginEnd(textView)
                tsWeight = mTruckInfoBean?.weight
            }


            // Shows the first class's name, but stores all class ids; two classes with ids 3 and 7
            // give "3,7".
            this.sgClass?.firstOrNull()?.name?.takeIf { it.dlcIsNotEmpty() }?.let {

                val textView = textView("${this.sgClass?.get(0)?.name}")
                view?.addView(textView)
                textViewMarginEnd(textView)
                tsSgClass = mTruckInfoBean?.sgClass?.map { it.id }?.joinToString(",")
            }

            this.truckTypeName?.takeIf { it.dlcIsNotEmpty() }?.let {

                val textView = textView("${this.truckTypeName}")
                view?.addView(textView)
                textViewMarginEnd(textView)
                // The chip shows truckTypeName, while tsTruckClass takes truckClass, so the text
                // and the stored value come from different fields.
                tsTruckClass = mTruckInfoBean?.truckClass.toString()
            }
        }
    }

    /**
     * Builds one chip: 14sp orange text, 5dp horizontal padding and a rounded background.
     */
    private fun textView(name:String):TextView{
        return TextView(context).apply {
            text = name
            textSize = 14f
            setTextColor(ContextCompat.getColor(context,R.color.color_FF7F2F))
            setPadding(SizeUtils.dp2px(5f),0,SizeUtils.dp2px(5f),0)
            setBackgroundResource(R.drawable.bg_log_rounded_fff2ea_5)
        }
    }

    /**
     * Must run after addView. LinearLayout.addView gives the child default
     * LinearLayout.LayoutParams; before that, layoutParams is null and the cast fails.
     */
    private fun textViewMarginEnd(view: TextView){
        view.layoutParams = view.layoutParams.apply {
            (this as LinearLayout.LayoutParams).marginEnd = SizeUtils.dp2px(5f)
        }
    }
}
