/*
 * Shows a staff member's identity-card images, driving licence and one role-dependent
 * qualification certificate, all taken from a StaffDetailBean passed in the launching intent.
 * initView reads the bean lazily and loads each image URL with Glide using full disk caching.
 * Tapping any image opens PhotoViewerActivity with a one-item list holding that URL, starting at
 * index 0. The driving-licence section and the certificate section can be hidden when their data
 * is absent. initData does nothing, and both back controls only finish the activity.
 */
package com.example.dangerouscargodriver.ui.activity.staff

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.databinding.ActivityCertificateInformationBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity

class CertificateInformationActivity :
    BaseAmazingActivity<ActivityCertificateInformationBinding, BaseViewModel>(ActivityCertificateInformationBinding::inflate) {

    /**
     * Read once, on first access. It is null when the extra is missing, and an extra of any other
     * type makes the cast throw.
     */
    val mStaffDetailBean by lazy {
        intent.getSerializableExtra("mStaffDetailBean") as StaffDetailBean?
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "证件信息"
        vb.title.ibBack.setOnClickListener { finish() }

        // When the front URL is null, the view keeps its layout default and gets no click
        // listener. The back side below follows the same rule.
        mStaffDetailBean?.real_name_info?.id_card_front?.let { url ->
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivIdCardUp)
            vb.ivIdCardUp.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(url), 0) }
        }

        mStaffDetailBean?.real_name_info?.id_card_back?.let { url ->
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivIdCardDown)
            vb.ivIdCardDown.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(url), 0) }
        }

        // Null if the bean or its certInfo is null; otherwise it holds every entry with class id
        // 9.
        val certDrivingLicense = mStaffDetailBean?.certInfo?.filter { it.cert_class_id == 9 }
        if (dlcIsNotEmpty(certDrivingLicense)) {
            vb.tvTitleDrivingLicense.visible()
            vb.ivDrivingLicense.visible()
            // Only the first matching entry's image is used, and only after the emptiness check
            // above has passed.
            val imgUrl = certDrivingLicense?.get(0)?.cert_img
            Glide.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivDrivingLicense)
            vb.ivDrivingLicense.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(imgUrl), 0) }
        } else {
            vb.tvTitleDrivingLicense.gone()
            vb.ivDrivingLicense.gone()
        }

        // The staff role decides which qualification certificate is shown
        when (mStaffDetailBean?.baseInfo?.role_class_id) {
            "33", "34" -> {
                // For roles 33 and 34, the first certificate with class id 8 is shown. If there is
                // no such entry or no image URL, the title is still set and the image stays
                // unloaded.
                vb.tvTitleCertificate.text = "驾驶员危险品从业资格证"
                mStaffDetailBean?.certInfo?.filter { it.cert_class_id == 8 }?.let {
                    it.getOrNull(0)?.cert_img?.let { url ->
                        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivCertificate)
                        vb.ivCertificate.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(url), 0) }
                    }

                }
            }
            "36", "37" -> {
                // Same pattern as the branch above, using class id 10 for roles 36 and 37.
                val certEscort =
                    mStaffDetailBean?.certInfo?.filter { it.cert_class_id == 10 }
                vb.tvTitleCertificate.text = "押运员危险品从业资格证"
                certEscort?.let {
                    it.getOrNull(0)?.cert_img?.let { url ->
                        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivCertificate)
                        vb.ivCertificate.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(url), 0) }
                    }
                }
            }
            "39" -> {
                // Role 39 uses class id 11, with the same first-entry rule.
                val certSafety = mStaffDetailBean?.certInfo?.filter { it.cert_class_id == 11 }
                vb.tvTitleCertificate.text = "道路运输安全员证"
                certSafety?.let {
                    it.getOrNull(0)?.cert_img?.let { url ->
                        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivCertificate)
                        vb.ivCertificate.setOnClickListener { PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(url), 0) }
                    }
                }
            }

            else -> {
                // Any other role, including a null bean or a null role id, hides both the
                // certificate title and its image.
                vb.tvTitleCertificate.gone()
                vb.ivCertificate.gone()
            }
        }
    }


    override fun initListener() {

        // A second back control; its click reaches onClick below, which finishes on the tv_back
        // id.
        setOnClick(vb.tvBack)
    }

    /**
     * Nothing to fetch here, because all content comes from the intent extra read in initView.
     */
    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back -> {
                finish()
            }
        }
    }
}
