/*
 * Shows the certificates passed in as a Parcelable list, in a two-column grid. AptitudeAdapter
 * binds each certificate's name and loads its path with Coil. A tap opens the image viewer on only
 * the certificates that have a path, so the tapped position is shifted to its index in that
 * filtered list.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.Certificate
import com.example.dangerouscargodriver.databinding.ActivityAptitudeBinding

/**
 * 资质证书 (route norlaren/activity/Aptitude): the certificates given in the "data" extra, each its
 * picture and name; a tap shows the pictures large.
 */
class AptitudeActivity :
    BaseAmazingActivity<ActivityAptitudeBinding, BaseViewModel>(ActivityAptitudeBinding::inflate) {

    private val mAdapter by lazy { AptitudeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "资质证书"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = GridLayoutManager(this, 2)
        vb.rvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.view_custom_empty)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].path == null) return@setOnItemClickListener
            // The start index counts the pictures before the tapped one. For example, with paths
            // [a, null, c], tapping position 2 gives the list [a, c] and index 1, which is c.
            ImageViewerHelper.showImages(this, mAdapter.data.mapNotNull { it.path }, mAdapter.data.take(position).count { it.path != null }, false)
        }
    }

    override fun initData() {
        mAdapter.setList(intent.getParcelableArrayListExtra<Certificate>("data"))
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}

/**
 * Binds name to tv_title and loads path into iv_image with Coil's load extension.
 */
class AptitudeAdapter : BaseQuickAdapter<Certificate, BaseViewHolder>(R.layout.item_aptitude) {
    override fun convert(holder: BaseViewHolder, item: Certificate) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<android.widget.ImageView>(R.id.iv_image).load(item.path)
    }
}
