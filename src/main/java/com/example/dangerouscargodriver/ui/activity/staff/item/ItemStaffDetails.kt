/*
 * Renders one staff member's detail card in a DslAdapter list from a StaffDetailBean that is
 * assigned to the item before binding. onItemBind first wires the externally supplied click
 * listener to the operation text. Then, only when the bean is non-null, it fills the name, avatar,
 * role, status badge, phone, ID and company. The bean's role_class_id decides whether the
 * driving-related rows show. Within those rows, the logged-in user's role from the app view model
 * decides whether the bind or unbind action appears.
 */
package com.example.dangerouscargodriver.ui.activity.staff.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemStaffDetails : DslAdapterItem() {
    //查询数据
    var mStaffDetailBean: StaffDetailBean? = null

    //绑定/解绑车辆
    var tvOperationClick: View.OnClickListener? = null

    init {
        itemTag = "ItemStaffDetails"
        itemLayoutId = R.layout.item_staff_details

    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_operation)?.apply {
            // The listener is attached even when the bean is null, so a caller can set
            // tvOperationClick independently of the data.
            setOnClickListener(tvOperationClick)

        }
        // With no bean, none of the fields below are written, so the views keep whatever they held
        // before.
        mStaffDetailBean?.let {
            itemHolder.tv(R.id.tv_name)?.apply {
                text = mStaffDetailBean?.baseInfo?.staff_name
            }

            itemHolder.img(R.id.ic_picture)?.apply {
                // Glide loads into the avatar and caches both the original and the transformed
                // image on disk.
                Glide.with(itemHolder.context).load(mStaffDetailBean?.baseInfo?.headPic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
            }

            itemHolder.tv(R.id.tv_role)?.apply {
                text = "用户角色 ${mStaffDetailBean?.baseInfo?.role_class_name}"
            }
            itemHolder.tv(R.id.tv_state)?.apply {
                // Each known status sets both the label and a matching rounded background; status
                // "0" and any unlisted value leave the badge untouched.
                when (mStaffDetailBean?.baseInfo?.staffStatus) {
                    "0" -> {

                    }
                    "1" -> {
                        text = "审核中"
                        setBackgroundResource(R.drawable.bg_log_rounded_ffe500_5)
                    }
                    "2" -> {
                        text = "未通过"
                        setBackgroundResource(R.drawable.bg_log_rounded_ff7f2f_5)
                    }
                    "3" -> {
                        text = "空闲中"
                        setBackgroundResource(R.drawable.bg_log_rounded_42d887_5)
                    }
                    "4" -> {
                        text = "运输中"
                        setBackgroundResource(R.drawable.bg_log_rounded_5576fa_5)
                    }
                }
            }
            itemHolder.tv(R.id.tv_phone)?.apply {
                // A null or empty phone is shown as "-".
                text = if (mStaffDetailBean?.baseInfo?.phone.dlcIsNotEmpty())
                    mStaffDetailBean?.baseInfo?.phone else "-"
            }
            itemHolder.tv(R.id.tv_id_card)?.apply {
                // The ID-card number wins; otherwise driver_code is shown, and "-" only when both
                // are empty.
                text = if (mStaffDetailBean?.real_name_info?.id_card_number.dlcIsNotEmpty())
                    mStaffDetailBean?.real_name_info?.id_card_number else {
                    if (!mStaffDetailBean?.baseInfo?.driver_code.dlcIsNotEmpty())
                        "-" else mStaffDetailBean?.baseInfo?.driver_code

                }
            }
            itemHolder.tv(R.id.tv_company)?.apply {
                text = mStaffDetailBean?.company_info?.co_name
            }

            itemHolder.tv(R.id.tv_title_section)?.apply {
                text = mStaffDetailBean?.baseInfo?.dept_name
            }
            val role = arrayListOf<String>("33", "34", "35", "36", "37", "38")
            // Staff whose role_class_id is not in the list above get every driving, vehicle and
            // truck-class row hidden, including the operation button.
            if (!role.contains(mStaffDetailBean?.baseInfo?.role_class_id)) {
                itemHolder.tv(R.id.tv_title_driving_age)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_driving_age)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_title_vehicle)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_operation)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_vehicle)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_title_car_class)?.apply {
                    gone()
                }
                itemHolder.tv(R.id.tv_car_class)?.apply {
                    gone()
                }

            } else {
                itemHolder.tv(R.id.tv_title_driving_age)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_driving_age)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_title_vehicle)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_operation)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_vehicle)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_title_car_class)?.apply {
                    visible()
                }
                itemHolder.tv(R.id.tv_car_class)?.apply {
                    visible()
                }
                // Each row is made visible first and then filled, so a previously hidden recycled
                // view is shown again.
                itemHolder.tv(R.id.tv_car_class)?.apply {
                    text = mStaffDetailBean?.baseInfo?.truck_sort_name
                }

                itemHolder.tv(R.id.tv_driving_age)?.apply {
                    val drivingAge = mStaffDetailBean?.baseInfo?.driving_age
                    // Elvis binds tighter than ">", so a null or non-numeric age counts as 0.0;
                    // "5" shows "5年", while "0" and "abc" show "-". The raw string is shown, so
                    // "2.5" stays "2.5年".
                    text = if (drivingAge?.toDoubleOrNull() ?: 0.0 > 0.0)
                        "${mStaffDetailBean?.baseInfo?.driving_age}年" else "-"

                }
                itemHolder.tv(R.id.tv_vehicle)?.apply {
                    text = if (mStaffDetailBean?.truck_info?.truck_no.dlcIsNotEmpty()) mStaffDetailBean?.truck_info?.truck_no
                            else "-"
                    // This runs after the visible() call above and hides the plate row whenever
                    // truck_no is empty.
                    visibleOrGone(mStaffDetailBean?.truck_info?.truck_no.dlcIsNotEmpty())
                }
                val adminRoleIds= listOf<String>("31", "32", "138","40","43")
                // The gate uses the current app user's role, not the displayed staff member's, and
                // it overrides the visible() set on the operation button earlier in this branch.
                if (adminRoleIds.contains(getAppViewModel().mUserInfo.value?.roleInfo?.roleId)){
                    itemHolder.tv(R.id.tv_operation)?.apply {
                        visible()
                        // A non-empty truck tid means a vehicle is already bound, so the button
                        // offers unbinding; otherwise it offers binding.
                        text = if (mStaffDetailBean?.truck_info?.tid.dlcIsNotEmpty()) "解绑" else "绑定车辆"
                    }
                }else{
                    itemHolder.tv(R.id.tv_operation)?.apply {
                        gone()
                    }
                }
            }
        }

    }

}
