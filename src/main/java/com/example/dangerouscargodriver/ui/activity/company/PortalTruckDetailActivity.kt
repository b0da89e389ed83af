/*
 * Shows a truck's details for the truck id delivered through the router. initData requests the
 * detail with that id, and the observer loads the photo and fills in the type, load, length and
 * carrier classes. Tapping the reserve view routes to the reservation screen with the same id.
 * Tapping the carrier line opens a bottom dialog that lists the classes held in the view model's
 * latest value.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityPortalTruckDetailBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ui.activity.company.adapter.TextImageDialogXAdapter
import com.example.dangerouscargodriver.viewmodel.PortalTruckDetailViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.therouter.TheRouter

class PortalTruckDetailActivity : BaseAmazingActivity<ActivityPortalTruckDetailBinding, PortalTruckDetailViewModel>(
    ActivityPortalTruckDetailBinding::inflate
) {
    /**
     * Set from the "truck_id" extra by PortalTruckDetailActivity__TheRouter__Autowired and
     * defaults to 0. Unlike the invoice screen, no range check is made before this id is used for
     * the request and for navigation.
     */
    @com.therouter.router.Autowired(name = "truck_id")
    var truckId: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆详情"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        mViewModel.portalTruckDetail(truckId)
    }

    override fun createObserver() {
        mViewModel.mPortalTruckDetailModelLiveData.observe(this){
            // DiskCacheStrategy.ALL keeps both the downloaded image and its decoded form on disk,
            // so reopening the same truck can be served from the cache instead of downloading
            // again.
            Glide.with(this@PortalTruckDetailActivity).load(it.truckPhoto)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivTruck)
            vb.tvTruckClass.text =  it.truckTypeName
            vb.tvWeight.text =  "车辆载重：${it.weight}吨"
            vb.tvLength.text =  "车辆长度：${it.length}米"
            // Each carrier class contributes only its name. Two classes named A and B end up as
            // "A,B" after the label, and an empty list leaves nothing after the colon.
            vb.tvClassCarrier.text =  "承运类别：${it.sgClass.map { carrierClass -> carrierClass.name }.joinToString(",")}"
        }
    }

    override fun initListener() {
        // Both views go to onClick, which picks the action by view id.
        setOnClick(vb.tvMake, vb.tvClassCarrier)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_make -> {
                // Forwards this screen's truckId under the same "truck_id" key to the reservation
                // route.
                TheRouter.build("norlaren/activity/VehicleReservation")
                    .withInt("truck_id", truckId)
                    .navigation(this)
            }

            R.id.tv_class_carrier -> {
                // The dialog body comes from R.layout.dialog_query_star, and its views are looked
                // up and filled in onBind. A 30% black mask dims the screen behind the dialog.
                BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_query_star) {
                    override fun onBind(dialog: BottomDialog?, v: View?) {
                        val ivClose = v?.findViewById<ImageView>(R.id.iv_close)
                        ivClose?.setOnClickListener {
                            dialog?.dismiss()
                        }
                        val rvList = v?.findViewById<RecyclerView>(R.id.rv_list)
                        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                        tvTitle?.text = "承运类别"
                        //每行4个数据
                        val gridLayoutManager = GridLayoutManager(v?.context, 4)
                        //关闭平滑滚动条
                        gridLayoutManager.isSmoothScrollbarEnabled = false
                        // Every item takes one of the four spans, so each row holds four items.
                        // Six classes, for example, give one row of four and one row of two.
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return 1
                            }
                        }
                        rvList?.layoutManager = gridLayoutManager
                        val mAdapter = TextImageDialogXAdapter()
                        rvList?.adapter = mAdapter
                        // The list is read from the LiveData's current value at the moment the
                        // dialog binds. If the detail has not arrived yet, that value is null and
                        // null is passed to setList.
                        mAdapter.setList(mViewModel.mPortalTruckDetailModelLiveData.value?.sgClass)
                        val tvHit = v?.findViewById<TextView>(R.id.tv_hit)
                        // This dialog shows no hint text, so that view is hidden.
                        tvHit?.gone()
                    }
                }).setMaskColor(ContextCompat.getColor(this, R.color.black30)).show()
            }

            else -> {}
        }
    }
}
