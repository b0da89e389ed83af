/*
 * Shows the details of one trailer and lets the user delete or edit it. initData asks the view
 * model for the trailer by the "tid" extra, and createObserver rebuilds the list each time
 * truckInfoLiveData emits. The list has a header card, the road transport certificate, two
 * certificate images, an insurance title and the insurance policy. Deleting goes through a
 * confirmation popup and then delTruckLiveData; editing hands the loaded bean to
 * TrailerEditActivity.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTrailerDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.truck.add.ItemTitle
import com.example.dangerouscargodriver.ui.activity.truck.add.TrailerEditActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.TrailerDetailsViewModel
import java.text.SimpleDateFormat

class TrailerDetailsActivity :
    BaseAmazingActivity<ActivityTrailerDetailsBinding, TrailerDetailsViewModel>(ActivityTrailerDetailsBinding::inflate) {

    /**
     * One adapter for the whole screen; createObserver fills it with render, so it must be
     * attached in initView before any data arrives.
     */
    var dslAdapter = DslAdapter()


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆详情"
        vb.title.ibBack.setOnClickListener { finish() }
        // The decoration applies the itemBottomInsert and itemLeftInsert gaps that the items below
        // set.
        DslItemDecoration()
            .attachToRecyclerView(vb.rvDsl)
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
    }

    override fun initData() {
        // A missing "tid" extra falls back to 0, and that 0 is passed on unchanged; the delete
        // call at the confirm step reads the same extra.
        mViewModel.getTruckInfo(intent.getIntExtra("tid", 0))


    }

    override fun createObserver() {
        // Every emission runs the whole render block again with the new bean, so the rows always
        // reflect the latest load.
        mViewModel.truckInfoLiveData.observe(this) { bean ->
            dslAdapter.render {
                dslItem(R.layout.item_trailer_message) {
                    // The bind lambdas capture bean and cc from this emission and run each time
                    // the row is bound.
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_truck_no)?.run {
                            text = bean.truckNo
                        }
                        itemHolder.tv(R.id.tv_truck_class)?.run {
                            text = "车辆类型：${bean.truckTypeName ?: "-"}"
                        }
                        itemHolder.tv(R.id.tv_truck_weight)?.run {
                            text =
                                "${this@TrailerDetailsActivity.resources.getString(R.string.approved_dead_weight)}：${bean.weight}吨"
                        }
                        itemHolder.img(R.id.iv_image)?.run {
                            Glide.with(this@TrailerDetailsActivity)
                                .load(bean.truckPhoto)
                                .apply(            //处理圆角
                                    RequestOptions()
                                        .transform(RoundedCorners(SizeUtils.dp2px(10f)))
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this)
                        }
                    }
                }
                // Picks the first certificate whose class id is 6, or null when cert_list is null
                // or has no match; the certificate text row and the left image both read from it.
                val cc = bean.cert_list?.filter { it.cert_class_id == 6 }?.firstOrNull()
                dslItem(R.layout.item_transport_certificate) {
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_title_transport)?.apply {
                            text = "道路运输证号"
                            textSize = 15f
                        }
                        itemHolder.tv(R.id.tv_title_maturity)?.apply {
                            text = "道路运输证号到期日"
                            textSize = 15f
                        }
                        itemHolder.et(R.id.et_transport)?.apply {
                            // With cc null, setText receives null, so the field is left empty
                            // rather than showing a dash.
                            setText(cc?.cert_number)
                            // Turning off touch focus keeps the EditText from opening the
                            // keyboard, so it reads as a display field.
                            isFocusableInTouchMode = false
                            gravity = GravityCompat.END

                        }
                        itemHolder.tv(R.id.tv_maturity)?.apply {
                            text = cc?.cert_date_end
                            gravity = GravityCompat.END
                            // Clears any drawables the shared layout puts on this TextView, since
                            // the date is only shown here, not picked.
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                        }
                    }
                    itemBottomInsert = SizeUtils.dp2px(10f)
                }
                dslItem(R.layout.item_transverse_two_pictures) {
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.img(R.id.iv_image)?.run {
                            Glide.with(this@TrailerDetailsActivity)
                                .load(cc?.cert_img)
                                .apply(            //处理圆角
                                    RequestOptions()
                                        .transform(RoundedCorners(SizeUtils.dp2px(10f)))
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this)
                        }
                        itemHolder.img(R.id.iv_image_1)?.run {
                            Glide.with(this@TrailerDetailsActivity)
                                .load(bean.cert_list?.filter { it.cert_class_id == 7 }?.firstOrNull()?.cert_img)
                                .apply(            //处理圆角
                                    RequestOptions()
                                        .transform(RoundedCorners(SizeUtils.dp2px(10f)))
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this)
                        }
                    }
                    itemBottomInsert = SizeUtils.dp2px(10f)
                }
                // The section title is appended with addLastItem because it is a ready-made item
                // instance, not a layout inflated by dslItem.
                addLastItem(ItemTitle().apply {
                    text = "保险信息"
                    itemLeftInsert = SizeUtils.dp2px(15f)
                    itemBottomInsert = SizeUtils.dp2px(10f)
                })
                dslItem(R.layout.item_insurance) {
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_title_order)?.apply {
                            textSize = 15f
                        }
                        itemHolder.tv(R.id.tv_title_maturity)?.apply {
                            textSize = 15f
                        }
                        itemHolder.et(R.id.et_order)?.apply {
                            // Same read-only treatment as the certificate row: no touch focus,
                            // text aligned to the end.
                            isFocusableInTouchMode = false
                            gravity = GravityCompat.END
                        }
                        itemHolder.tv(R.id.tv_time)?.apply {
                            gravity = GravityCompat.END
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                        }
                        if (bean.insure != null && bean.insure!!.size > 0) {
                            //保险保单
                            itemHolder.et(R.id.et_order)?.run {
                                // Uses the first policy's code when dlcIsNotEmpty accepts it,
                                // otherwise a dash.
                                setText(if (dlcIsNotEmpty(bean.insure?.get(0)?.insureCode)) bean.insure?.get(0)?.insureCode else "-")
                            }
                            // endTime is treated as seconds and multiplied by 1000 into
                            // milliseconds for SimpleDateFormat. For example, 86400 becomes
                            // 86,400,000 ms, which is one day after the epoch in the device's
                            // default time zone. A null or non-positive value shows a dash.
                            if (bean.insure?.get(0)?.endTime != null && bean.insure?.get(0)?.endTime!! > 0) {
                                itemHolder.tv(R.id.tv_time)?.text =
                                    SimpleDateFormat("yyyy-MM-dd").format(bean.insure?.get(0)?.endTime!! * 1000)
                            } else {
                                itemHolder.tv(R.id.tv_time)?.text = "-"
                            }
                        } else {
                            itemHolder.et(R.id.et_order)?.setText("-")
                            itemHolder.tv(R.id.tv_time)?.text = "-"
                        }
                    }
                }
            }
        }
        mViewModel.delTruckLiveData.observe(this@TrailerDetailsActivity) {
            // Only a true result acts. A false result leaves the screen open with no message.
            if (it) {
                toast("删除成功")
                // Posts this string to the shared event model's refreshData before finishing, so
                // observers of that value can reload.
                eventViewModel.refreshData.value = "TrailerListFragment"
                finish()
            }
        }

    }

    override fun initListener() {
        // Both views are routed to onClick below, which tells them apart by view id.
        setOnClick(vb.tvDelete, vb.tvEdit)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_delete -> {
                // The deletion request is sent only from the popup's confirm callback.
                TipPopupTitleNewWindow(
                    this, "提示", "请确认是否删除该挂车", {
                        mViewModel.delTruck(intent.getIntExtra("tid", 0))
                    }, "确定", "取消"
                ).showPopupWindow()
            }
            R.id.tv_edit -> {
                startActivity(Intent(this, TrailerEditActivity::class.java).apply {
                    // Passes the bean most recently delivered by truckInfoLiveData, so the editor
                    // starts from the data shown on this screen.
                    putExtra("TruckInfoBean", mViewModel.truckInfoLiveData.value)
                })
            }
        }
    }
}
