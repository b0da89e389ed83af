/*
 * Lists an order's carrier licence images with their titles and opens a full-screen viewer on tap.
 * initData builds (title, URL) pairs from the carrier_info of the serialized "data" extra and
 * drops those failing dlcIsNotEmpty. As a result, adapter positions count only the images actually
 * listed. The click handler passes all of the adapter's URLs plus the tapped position to
 * PhotoViewerActivity, so the viewer opens on the tapped licence among all those listed.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityAptitudeBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity

/**
 * 资质: the carrier's licences of an order ("data", the order detail): driving licence,
 * qualification certificate, ID card sides, vehicle licence and road transport licence, each only
 * when uploaded. Tapping one opens the photo viewer at it.
 */
class QualificationsActivity :
    BaseAmazingActivity<ActivityAptitudeBinding, BaseViewModel>(ActivityAptitudeBinding::inflate) {

    private val adapter = LicenceAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "资质"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            PhotoViewerActivity.startPhotoViewerActivity(this, adapter.data.map { it.second }, position)
        }
    }

    override fun initData() {
        // Without the extra or its carrier_info, the method returns early and the list stays
        // empty.
        val carrier = (intent.getSerializableExtra("data") as OrderListBean?)?.carrier_info ?: return
        adapter.setList(
            listOf(
                "驾驶证" to carrier.driver_license,
                "从业资格证" to carrier.qualification_license,
                "身份证人像面" to carrier.id_card_front,
                "身份证国徽面" to carrier.id_card_back,
                "行驶证" to carrier.vehicle_license,
                "道路运输证" to carrier.road_transport_license
            ).filter { it.second.dlcIsNotEmpty() }
        )
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Each item is a (title, image URL) pair; the URL is nullable by type, and initData filters
     * the pairs with dlcIsNotEmpty before setList.
     */
    private class LicenceAdapter : BaseQuickAdapter<Pair<String, String?>, BaseViewHolder>(R.layout.item_qualification) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String?>) {
            holder.setText(R.id.tv_title, item.first)
            holder.getView<ImageView>(R.id.iv_image).load(item.second)
        }
    }
}
