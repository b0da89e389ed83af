/*
 * Shows a company business card built from intent extras and lets the user save it as an image or
 * share it. initView fills the name and picture from the "company" and "image_url" extras. onClick
 * either renders the card container to a bitmap and saves it to the album, or shares a page path
 * built from the "co_id" extra.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityBusinessCardBinding
import com.example.dangerouscargodriver.ext.saveToAlbum
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.ShareUtils

class BusinessCardActivity : BaseAmazingActivity<ActivityBusinessCardBinding, BaseViewModel>({
    ActivityBusinessCardBinding.inflate(it)
}) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业名片"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvName.text = intent.getStringExtra("company")
        // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk, so
        // reopening a card with the same URL can skip the download.
        Glide.with(this)
            .load(intent.getStringExtra("image_url"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(vb.ivImage)
    }

    override fun initData() {

    }

    override fun initListener() {
        setOnClick(vb.flSave, vb.tvWx)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.fl_save -> {
                // Draws clBg as it currently appears on screen, so the saved picture matches what
                // the user sees; the millisecond timestamp keeps file names distinct across
                // repeated saves.
                vb.clBg.drawToBitmap().saveToAlbum(this, "vsj_${System.currentTimeMillis()}.jpg")
                "已保存到相册".toast()
            }
            R.id.tv_wx -> {
                // The share title is the company extra, and the path embeds co_id, which becomes 0
                // when the extra is missing.
                ShareUtils.shareOneKeyShareTitleLinkImageUrl(
                    intent.getStringExtra("company"),
                    "/enterpriseConfig/enterprisePortal/enterprisePortalDetail/enterprisePortalDetail?co_id=${
                        intent.getIntExtra(
                            "co_id",
                            0
                        )
                    }",
                    "https://cdn.company.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
                )
            }
        }
    }
}
