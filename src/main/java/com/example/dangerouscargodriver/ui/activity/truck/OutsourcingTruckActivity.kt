/*
 * Shows one truck picked by the "tid" intent extra: initData asks the view model for its details
 * and sets up a delete confirmation, and createObserver fills in the plate number and a vehicle
 * photo, then closes the screen once deletion reports true. The fetch and the delete both read
 * that same extra, so they always act on the same truck.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityOutsourcingTruckBinding
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupWindow
import com.example.dangerouscargodriver.viewmodel.OutsourcingTruckViewModel

class OutsourcingTruckActivity : BaseAmazingActivity<ActivityOutsourcingTruckBinding, OutsourcingTruckViewModel>(
    ActivityOutsourcingTruckBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆管理";

        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // If the "tid" extra is absent, getStringExtra returns null and that null goes straight to
        // the view model.
        mViewModel.getTruckInfo(this.intent.getStringExtra("tid"))

        vb.flDelete.setOnClickListener {
            TipPopupWindow(this,"确定删除车辆","取消","确定").run {
                setInputListener {
                    // Deletion runs only from the popup's confirm listener; its outcome comes back
                    // through mDelTruck, not here.
                    mViewModel.delTruck(this@OutsourcingTruckActivity.intent.getStringExtra("tid"))
                }
                showPopupWindow()
            }
        }
    }


    override fun createObserver() {
        mViewModel.mTruckInfoModel.observe(this){
            vb.tvName.text = it.truckNo

            // Takes the image of the first certificate whose cert_class_id is 7; a null list, no
            // match or a null image all leave listVehicleImg null, and that value is still handed
            // to Glide and the viewer.
            val listVehicleImg = it.cert_list?.filter { it.cert_class_id == 7 }?.getOrNull(0)?.cert_img

            Glide.with(this).load(listVehicleImg).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivVehicle)
            // The listener is set again on every emission, so the viewer always opens the most
            // recently loaded image.
            vb.ivVehicle.setOnClickListener {
                PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(listVehicleImg), 0)
            }
        }

        mViewModel.mDelTruck.observe(this){
            // A false result leaves the screen open.
            if (it){
                finish()
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
