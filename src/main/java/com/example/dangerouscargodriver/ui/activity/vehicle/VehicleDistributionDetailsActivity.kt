/*
 * Shows one truck's details and its current order, both fetched by the int "tid" extra. initData
 * starts both view model requests with the same id. createObserver binds the two LiveData streams
 * independently, so they can arrive in either order. The truck stream fills the status badge,
 * Glide photos, trailer parts, and the driver and supercargo lines, using "-" when a value is
 * absent. The order stream hides the order block when the order is null, and otherwise fills the
 * status, the addresses and tag chips built in code.
 */
package com.example.dangerouscargodriver.ui.activity.vehicle

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityVehicleDistributionDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.VehicleDistributionDetailsViewModel

class VehicleDistributionDetailsActivity :
    BaseAmazingActivity<ActivityVehicleDistributionDetailsBinding, VehicleDistributionDetailsViewModel>(
        ActivityVehicleDistributionDetailsBinding::inflate
    ) {


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // If the "tid" extra is absent, getIntExtra returns 0, and that 0 is passed to both
        // requests unchanged.
        mViewModel.getTruckInfo(intent.getIntExtra("tid", 0))
        mViewModel.getOrderList(intent.getIntExtra("tid", 0))
    }

    override fun createObserver() {
        mViewModel.truckModelLiveData.observe(this) {
            vb.tvCompanyName.text = it.capacityName

            vb.tvState.apply {
                // Only working == 0 picks the idle label and its background; any other value,
                // negatives included, shows the in-transit label.
                if (it.working == 0) {
                    text = "空闲中"
                    setBackgroundResource(R.drawable.bg_log_rounded_42d887_5)
                } else {
                    text = "运输中"
                    setBackgroundResource(R.drawable.bg_log_rounded_5576fa_5)
                }
            }

            Glide.with(this).load(it.truckPhoto).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivCar)
            vb.tvCar.text = it.truckNo

            // The trailer photo row and the trailer number are toggled separately, so a trailer
            // number with no photo still shows.
            if (it.trailerPhoto.dlcIsEmpty()) vb.llTrailer.gone() else {
                vb.llTrailer.visible()
                Glide.with(this).load(it.trailerPhoto).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vb.ivTrailer)
            }
            if (it.trailerNo.dlcIsEmpty()) vb.tvTrailer.gone() else {
                vb.tvTrailer.visible()
                vb.tvTrailer.text = it.trailerNo
            }

            // A missing driver sets both the driver line and the address line to "-".
            if (it.driver == null) {
                vb.tvDriver.text = "绑定驾驶员：-"
                vb.tvAddress.text = "-"
            } else {
                vb.tvDriver.text = "绑定驾驶员：${it.driver?.name} (${it.driver?.phone})"
                // The address is "-" only when all four parts are empty. Otherwise the parts are
                // joined with single spaces and null parts become "", so province "A" and location
                // "B" with no city or town give "A   B".
                if (
                    it.driver?.province_name.dlcIsEmpty() &&
                    it.driver?.city_name.dlcIsEmpty() &&
                    it.driver?.town_name.dlcIsEmpty() &&
                    it.driver?.location.dlcIsEmpty()
                ) vb.tvAddress.text = "-"
                else vb.tvAddress.text =
                    "${it.driver?.province_name ?: ""} ${it.driver?.city_name ?: ""} ${it.driver?.town_name ?: ""} ${it.driver?.location ?: ""}"
            }

            if (it.supercargo == null) vb.tvSupercargo.text = "绑定押运员：-"
            else vb.tvSupercargo.text =
                "绑定押运员：${it.supercargo?.name} (${it.supercargo?.phone})"

        }

        mViewModel.orderListLiveData.observe(this) {
            // Null hides the title, the state and the address container. Any order shows them
            // again at the end of the else branch.
            if (it == null) {
                vb.tvOrderTitle.gone()
                vb.tvOrderState.gone()
                vb.clAddress.gone()
            } else {
                vb.tvOrderState.text = it.status_info?.order_status_name
                // Only the first address entry is used. A null or empty list leaves the loading
                // and unloading texts as they were.
                it.address_info?.firstOrNull()?.run {
                    vb.tvLoading.text =
                        "$from_province $from_city $from_town $from_info"
                    vb.tvUnloading.text =
                        "$to_province $to_city $to_town $to_info"
                }
                // This chip gets a 5dp right margin that separates it from the sg_class_name chip
                // added after it.
                if (it.base_info?.sg_name.dlcIsNotEmpty()) {
                    TextView(this).apply {
                        text = it.base_info?.sg_name
                        setTextColor(
                            ContextCompat.getColor(
                                this@VehicleDistributionDetailsActivity,
                                R.color.color_FF7F2F
                            )
                        )
                        setBackgroundResource(R.drawable.bg_log_rounded_lng_ff7f2f_5)
                        // The 5dp horizontal padding is converted to pixels through SizeUtils; the
                        // vertical padding stays 0.
                        setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                    }.also { tv ->
                        vb.llTags.addView(tv)
                        // layout params exist only once the view is attached to the parent
                        tv.layoutParams = (tv.layoutParams as LinearLayout.LayoutParams).apply {
                            setMargins(0, 0, SizeUtils.dp2px(5f), 0)
                        }
                    }
                }
                // This chip is added with the default layout params that addView supplies, so it
                // has no extra margin.
                if (it.base_info?.sg_class_name.dlcIsNotEmpty()) {
                    vb.llTags.addView(TextView(this).apply {
                        text = it.base_info?.sg_class_name
                        setTextColor(
                            ContextCompat.getColor(
                                this@VehicleDistributionDetailsActivity,
                                R.color.color_FF7F2F
                            )
                        )
                        setBackgroundResource(R.drawable.bg_log_rounded_lng_ff7f2f_5)
                        setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
                    })
                }

                vb.tvOrderTitle.visible()
                vb.tvOrderState.visible()
                vb.clAddress.visible()
            }
        }
    }

    /**
     * vb.tvBack is passed to setOnClick. Its tap reaches onClick below, which matches
     * R.id.tv_back.
     */
    override fun initListener() {
        setOnClick(vb.tvBack)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back -> {
                finish()
            }
        }
    }
}
