package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.ui.activity.map.MapTransitActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.QualificationsActivity
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.OrderRecordBottomDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import com.therouter.TheRouter
import kotlinx.coroutines.Job

class MyNewOrderDetailInfoActivity :
    BaseAmazingActivity<ActivityMyOrderDetailInfoBinding, OrderManagerViewModel>(ActivityMyOrderDetailInfoBinding::inflate) {

    private var job: Job? = null

    private var mConfirmDialog: ConfirmDialog? = null
    private var mRejectedDialog: RejectedDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "订单详情"
        vb.title.ibBack.setOnClickListener { finish() }


        // The map view needs the saved state passed to its onCreate before its map is used.
        vb.aMap.onCreate(savedInstanceState)
        // The zoom is posted so it runs on a later main-thread pass, after the map view has been
        // created.
        vb.aMap.post {
            vb.aMap.map.moveCamera(CameraUpdateFactory.zoomTo(4f))
        }

    }

    override fun initData() {
        mViewModel.getTradeConfig()
    }

    override fun initListener() {
        // Only these views forward their clicks to onClick.
        setOnClick(
            vb.ivDian, vb.tvReceiptState,
            vb.tvOpenReceipt, vb.rlOpenHistory, vb.tvQualification, vb.tvMsds, vb.tvNavigation,vb.ivSignBoard
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDian -> {
                //取消订单
                if (mViewModel.orderDetail.value?.status_info?.order_status in listOf(50, 60)) {
                    if (mViewModel.orderDetail.value?.cancel_info != null) {
                        showCancelOrder(v, "2")
                    } else {
                        showCancelOrder(v, "1")
                    }
                } else {
                    if (mViewModel.orderDetail.value?.cancel_info != null) {
                        showCancelOrder(v, "2")
                    } else {
                        showCancelOrder(v, "0")
                    }
                }
            }

            R.id.tv_receipt_state -> {
                //回执单
                if ((mViewModel.orderDetail.value?.base_info?.receipt).dlcIsNotEmpty()) {
                    // Only sg_add_way 3 opens the pound list. Any other value shows the single
                    // receipt image. Nothing opens while receipt is empty.
                    if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3) {
                        startActivity(Intent(this, PoundListActivity::class.java).apply {
                            putExtra("order_id", mViewModel.orderDetail.value?.base_info?.order_id)
                            putExtra(
                                "current_user_type",
                                mViewModel.orderDetail.value?.base_info?.current_user_type
                            )
                            putExtra("order_type", mViewModel.orderDetail.value?.base_info?.order_type)
                        })
                    } else {
                        PhotoViewerActivity.startPhotoViewerActivity(
                            this,
                            arrayListOf(mViewModel.orderDetail.value?.base_info?.receipt),
                            0
                        )
                    }
                }
            }

            R.id.tv_open_receipt -> {
                //运单
                if (DlcTextUtils().isNotEmpty(mViewModel.orderDetail.value?.base_info?.waybill)) {
                    PhotoViewerActivity.startPhotoViewerActivity(
                        this,
                        arrayListOf(mViewModel.orderDetail.value?.base_info?.waybill),
                        0
                    )
                }


            }

            R.id.rl_open_history -> {
                //操作记录
                mViewModel.orderDetail.value?.handle_record?.run {
                    // The dialog opens only when handle_record is non-null.
                    OrderRecordBottomDialog().newInstance(this)
                        .show(supportFragmentManager, "OrderRecordBottomDialog")
                }
            }

            //资质跳转
            R.id.tv_qualification -> {
                val data = mViewModel.orderDetail.value
                // The operation record is cleared before the detail object is attached to the
                // intent, so it is not passed to the qualifications screen.
                data?.handle_record = null
                startActivity(Intent(this, QualificationsActivity::class.java).apply {
                    putExtra("data", data)
                })
            }

            //Msds跳转
            R.id.tv_msds -> {
                // A missing or non-numeric msds_id is sent as 0.
                TheRouter.build("norlaren/activity/MSDSDetails")
                    .withInt(
                        "msds_info_id",
                        mViewModel.orderDetail.value?.base_info?.msds_id?.toIntOrNull() ?: 0
                    ).navigation(this)
            }

            //路线导航
            R.id.tv_navigation ->{
                //订单状态为 10~15 时导航至装货地，否则导航至卸货地
                if (mViewModel.orderDetail.value?.status_info?.order_status in 10..15){
                    // Only the first address_info entry is read. LAT and LNG are null when the
                    // stored text does not parse as a number. ADDRESS is added only when that
                    // entry exists.
                    startActivity(Intent(this,MapTransitActivity::class.java).apply {
                        putExtra("LAT",mViewModel.orderDetail.value?.address_info?.get(0)?.from_lat?.toDoubleOrNull())
                        putExtra("LNG",mViewModel.orderDetail.value?.address_info?.get(0)?.from_lng?.toDoubleOrNull())
                        putExtra("ADDRESS_TYPE",mViewModel.orderDetail.value?.base_info?.sg_name)
                        mViewModel.orderDetail.value?.address_info?.get(0)?.let { putExtra("ADDRESS", "${it.from_province}${it.from_city}${it.from_town}${it.from_info}") }
                    })
                }else{
                    startActivity(Intent(this,MapTransitActivity::class.java).apply {
                        putExtra("LAT",mViewModel.orderDetail.value?.address_info?.get(0)?.to_lat?.toDoubleOrNull())
                        putExtra("LNG",mViewModel.orderDetail.value?.address_info?.get(0)?.to_lng?.toDoubleOrNull())
                        putExtra("ADDRESS_TYPE",mViewModel.orderDetail.value?.base_info?.sg_name)
                        mViewModel.orderDetail.value?.address_info?.get(0)?.let { putExtra("ADDRESS", "${it.to_province}${it.to_city}${it.to_town}${it.to_info}") }
                    })
                }

            }
            R.id.iv_sign_board ->{
                // sign_board must be non-null here, because the !! throws otherwise. Unlike the
                // receipt and waybill, it has no emptiness check.
                PhotoViewerActivity.startPhotoViewerActivity(
                    this,
                    arrayListOf(mViewModel.orderDetail.value?.base_info?.sign_board!!),
                    0
                )
            }
        }
    }

}
