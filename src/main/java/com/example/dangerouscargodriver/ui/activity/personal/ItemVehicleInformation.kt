/*
 * Renders the vehicle-information block of a personnel form as one list item in a DslAdapter. The
 * owner supplies the click handlers, the role and the data sources. Each bind fills the views from
 * the staff detail (editable) or else from the pending approval (read-only), and echoes what the
 * user types in the driving-age field back into `beenDriving`. Visibility depends on both the
 * `roleId` field and the logged-in user's role, and the whole item is hidden when neither applies.
 * `carName` and the "update_tv_binding_car" payload refresh the bound-vehicle text after a new
 * selection.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.bean.ToSubmitInfo
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

/**
 * 车辆信息
 */
class ItemVehicleInformation : DslAdapterItem() {

    /// 审批待办用户信息
    var mToSubmitInfoData: ToSubmitInfo? = null

    ///员工详情用户信息
    var mBaseInfoDTO: StaffDetailBean.BaseInfoDTO? = null
    // 车辆信息
    var mTruckInfo: TruckModelX?=null
    /// 车型
    var tvCarType: View.OnClickListener? = null

    /// 填写已驾龄
    var beenDriving: String? = null

    /**
     * Matched against a fixed list of role IDs to decide whether the car-type and driving-age rows
     * are shown; null matches nothing, so those rows are hidden.
     */
    var roleId: String? = null

    /// 绑定车辆
    var tvBindingCar: View.OnClickListener? = null

    /**
     * When non-empty, this replaces the bound-vehicle text at the end of every bind, so it takes
     * precedence over `mTruckInfo` and the approval data.
     */
    var carName:String?= null
    /**
     * `itemLayoutId` selects the layout the adapter inflates for this item, and `itemTag` gives
     * the item a fixed tag.
     */
    init {
        itemTag = "ItemVehicleInformation"
        itemLayoutId = R.layout.item_vehicle_information
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        /// 车型
        itemHolder.tv(R.id.tv_car_type)?.setOnClickListener(tvCarType)

        // A null listener clears any listener left on the recycled view.
        itemHolder.tv(R.id.tv_binding_car)?.setOnClickListener(tvBindingCar)

        // The watcher from an earlier bind is removed before a new one is added; empty text stores null rather than an empty string.
        val etBeenDriving = itemHolder.et(R.id.et_been_driving)
        (etBeenDriving?.getTag(R.id.et_been_driving) as? TextWatcher)?.let { etBeenDriving?.removeTextChangedListener(it) }
        // The watcher is kept in the view's tag so the next bind can remove it; without that, a
        // recycled view would collect one watcher per bind.
        val beenDrivingWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                beenDriving = if (s.dlcIsNotEmpty()) s.toString() else null
            }
        }
        etBeenDriving?.addTextChangedListener(beenDrivingWatcher)
        etBeenDriving?.setTag(R.id.et_been_driving, beenDrivingWatcher)

        //需要跟随审批待办和员工详情赋值，默认显示空
        if (mBaseInfoDTO != null) {
            //2、已入职详情 mBaseInfoDTO
            if (DlcTextUtils().isNotEmpty(mBaseInfoDTO?.truck_sort_name)) {
                // Set only when the name is non-empty; otherwise the view keeps whatever text it
                // already had.
                itemHolder.tv(R.id.tv_car_type)?.setText(mBaseInfoDTO!!.truck_sort_name)
            }
            itemHolder.tv(R.id.tv_binding_car)?.apply {
                // A null `mTruckInfo` or truck number leaves the text empty, so the hint shows
                // instead.
                text = mTruckInfo?.truck_no
                isClickable = true
                if (DlcTextUtils().isNotEmpty(mBaseInfoDTO?.submitId)) {
                    hint = "请选择绑定车辆"
                }
            }
            // A non-numeric string parses to null, and the value is shown only when
            // `formDoubleGreaterThanZero` accepts the parsed number.
            if (mBaseInfoDTO!!.driving_age?.toDoubleOrNull().formDoubleGreaterThanZero()) {
                // The watcher is already attached, so this `setText` also stores the value in
                // `beenDriving`.
                itemHolder.et(R.id.et_been_driving)?.setText(mBaseInfoDTO!!.driving_age)
            }
            // Clearing the staff detail makes this branch fill the views only once, so later
            // rebinds such as the payload refresh do not overwrite the user's edits.
            mBaseInfoDTO = null
        } else if (mToSubmitInfoData != null) {
            //1、待办 待办不能修改数据
            if (DlcTextUtils().isNotEmpty(mToSubmitInfoData!!.info?.truck_sort_name)) {
                itemHolder.tv(R.id.tv_car_type)?.setText(mToSubmitInfoData!!.info?.truck_sort_name)
            }
            itemHolder.tv(R.id.tv_binding_car)?.apply {
                if (DlcTextUtils().isNotEmpty(mToSubmitInfoData!!.info?.tid) && DlcTextUtils().isNotEmpty(mToSubmitInfoData!!.info?.truckNo)) {
                    text = mToSubmitInfoData!!.info?.truckNo
                } else {
                    hint = "-"
                }
                // Approval data is read-only here, so the bound-vehicle view does not react to
                // touches.
                isFocusableInTouchMode = false
                isClickable = false
            }
            // As in the other branch, the attached watcher copies this value into `beenDriving`.
            itemHolder.et(R.id.et_been_driving)?.setText(mToSubmitInfoData!!.info?.driving_age)
            mBaseInfoDTO = null
        }

        //34	司机	33	押运员	35	保镖
        var filter = listOf("33", "34", "35").contains(roleId)
        itemHolder.tv(R.id.tv_title_car_type)?.visibleOrGone(filter)
        itemHolder.view(R.id.tv_car_type)?.visibleOrGone(filter)
        itemHolder.view(R.id.tv_title_been_driving)?.visibleOrGone(filter)
        itemHolder.view(R.id.et_been_driving)?.visibleOrGone(filter)
        itemHolder.view(R.id.tv_unit)?.visibleOrGone(filter)

        //31  移动大屏账号	32	门岗账号	138	口岗账号	40	信用贷员工	43	IOT接错单账号
        /// 是否显示绑定车辆
        var bindingCarRoleIds = listOf("31", "32", "138", "40", "43")
        // This is the logged-in user's role from the shared view model, not the `roleId` set on
        // this item.
        var userRoleId = appViewModel.mUserInfo.value?.roleInfo?.roleId
        if (bindingCarRoleIds.contains(userRoleId)) {
            itemHolder.view(R.id.tv_title_binding_car)?.visible()
            itemHolder.view(R.id.tv_binding_car)?.visible()
            itemHidden = false
        } else {
            itemHolder.view(R.id.tv_title_binding_car)?.gone()
            itemHolder.view(R.id.tv_binding_car)?.gone()
            //非司机、押运员、保镖时不显示布局
            if (!filter){
                // The item is hidden only when the user's role fails this list and `roleId` fails
                // the first list.
                itemHidden = true
            }
        }

        //保存的车辆
        if (!carName.isNullOrEmpty()){
            itemHolder.tv(R.id.tv_binding_car)?.text = carName
        }
        //重新选择车辆
        if (payloads.containsPayload("update_tv_binding_car")) {
            // On this payload the text is set even when `carName` is null or empty, which clears
            // the view.
            itemHolder.tv(R.id.tv_binding_car)?.text = carName
        }
    }

}
