/*
 * Shows one transport capacity, fetched by the capacity_id passed in the intent, and offers delete
 * and edit actions. The detail observer fills the truck, optional trailer, driver and escort views
 * each time new data arrives. Delete asks for confirmation in a popup, and a successful result
 * closes the screen and posts a refresh key that the list screen listens for. Edit passes the
 * currently loaded detail object to the add screen. The detail reloads when the
 * "TransportCapacityActivity" refresh key is posted.
 */
package com.example.dangerouscargodriver.ui.activity.transport

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTransportCapacityDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.TransportCapacityDetailsViewModel
import java.io.Serializable

class TransportCapacityDetailsActivity :
    BaseAmazingActivity<ActivityTransportCapacityDetailsBinding, TransportCapacityDetailsViewModel>(
        ActivityTransportCapacityDetailsBinding::inflate
    ) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "运力详情"
        vb.title.ibBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initData() {
        // If the extra is missing, 0 is requested as the id.
        mViewModel.capacityDetail(intent.getIntExtra("capacity_id", 0))
    }

    override fun createObserver() {
        mViewModel.capacityDetailLiveData.observe(this) {
            vb.tvName.text = it.capacity_name
            // The image is loaded only when a photo URL is present. Otherwise the view keeps any
            // image from an earlier load. Corners are rounded by 11dp converted to pixels.
            if (it.truck_photo.dlcIsNotEmpty())
                Glide.with(this)
                    .load(it.truck_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(11f))))
                    .into(vb.ivTruck)
            vb.tvTruckNo.text = it.truck_no
            // An empty trailer_id hides the whole trailer section, so the trailer photo and number
            // are set only when a trailer exists.
            if (it.trailer_id.dlcIsEmpty()) vb.llTrailer.gone()
            else {
                vb.llTrailer.visible()
                if (it.trailer_photo.dlcIsNotEmpty())
                    Glide.with(this)
                        .load(it.trailer_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(11f))))
                        .into(vb.ivTrailer)
                vb.tvTrailerNo.text = it.trailer_no
            }
            // The driver line is always written, even when the name or phone is empty.
            vb.tvDriver.text = "绑定驾驶员：${it.driver_staff_name} (${it.driver_staff_phone})"
            // The escort row is made visible only when both name and phone are non-empty.
            // Otherwise it is hidden.
            if (it.supercargo_staff_name.dlcIsNotEmpty() && it.supercargo_staff_phone.dlcIsNotEmpty()) {
                vb.tvEscort.text =
                    "绑定押运员：${it.supercargo_staff_name} (${it.supercargo_staff_phone})"
                vb.tvEscort.visible()
            } else vb.tvEscort.gone()
        }
        mViewModel.delCapacityLiveData.observe(this) {
            // Only a true result acts. The screen closes and then posts the delete key so the list
            // screen reloads.
            if (it) {
                finish()
                eventViewModel.refreshData.value = "DeleteTransportCapacityActivity"
            }
        }
        eventViewModel.refreshData.observe(this) {
            // This screen ignores the delete key it posts itself, so it does not request details
            // for a capacity that has just been removed.
            if (it == "TransportCapacityActivity") {
                initData()
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvDelete, vb.tvEdit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_delete -> {
                TipPopupTitleNewWindow(
                    this,
                    "提示",
                    "请确认是否删除该运力",
                    {
                        // The delete request is sent only from the popup callback. Its outcome
                        // comes back through delCapacityLiveData.
                        mViewModel.delCapacity()
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()
            }
            R.id.tv_edit -> {
                val intent = Intent(
                    this@TransportCapacityDetailsActivity,
                    AddTransportCapacityActivity::class.java
                )
                intent.putExtra(
                    "CapacityListModel",
                    mViewModel.capacityDetailLiveData.value as Serializable?
                )
                startActivity(intent)
            }
        }
    }
}
