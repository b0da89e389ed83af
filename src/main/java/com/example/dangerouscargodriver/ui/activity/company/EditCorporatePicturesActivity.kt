/*
 * Lets the user manage a list of company pictures: a vertical list with a footer add button, and
 * delete and replace actions on each row. Adding or replacing first stores the target picture ID
 * in image_id, then opens an action sheet to choose camera or album. onActivityResult sends the
 * picked compressed photo to UCrop. The cropped file's path and image_id then go to the view
 * model's upload. Each delete or save result calls initData, which reloads the list into the
 * adapter.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.luck.picture.lib.config.PictureConfig
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityEditCorporatePicturesBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.company.adapter.EditCorporatePicturesAdapter
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.EditCorporatePicturesViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.PopNotification
import com.luck.picture.lib.PictureSelector
import com.yalantis.ucrop.UCrop

import java.io.File

class EditCorporatePicturesActivity :
    BaseAmazingActivity<ActivityEditCorporatePicturesBinding, EditCorporatePicturesViewModel>(
        ActivityEditCorporatePicturesBinding::inflate
    ) {

    /**
     * 图片的ID
     */
    var image_id = 0

    // 适配器
    private var mEditCorporatePicturesAdapter = EditCorporatePicturesAdapter()

    /**
     * The adapter is built once as a field, so the footer and click wiring set here persist across
     * every setList refresh.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "编辑图片"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mEditCorporatePicturesAdapter

        mEditCorporatePicturesAdapter.apply {
            // 设置Footer
            addFooterView(
                LayoutInflater.from(this@EditCorporatePicturesActivity)
                    .inflate(
                        R.layout.item_edit_corporate_pictures_footer, vb.rvList, false
                    ).apply {
                        // The footer add button passes 0 as the picture ID, which marks the upload
                        // as a new picture rather than a replacement.
                        findViewById<FrameLayout>(R.id.fl_add)?.setOnClickListener {
                            // 上传图片
                            imageUp(0)
                        }
                    }
            )

            // Only views registered here reach setOnItemChildClickListener, so both row buttons
            // must be listed.
            addChildClickViewIds(R.id.tv_delete, R.id.tv_replace)

            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // A null image_id falls back to 0. The list refresh comes from the
                    // delImageLiveData observer, not from this handler.
                    R.id.tv_delete -> {
                        // 去删除
                        mViewModel.delImage(mEditCorporatePicturesAdapter.data[position].image_id ?: 0)
                    }

                    R.id.tv_replace -> {
                        // 去替换
                        imageUp(mEditCorporatePicturesAdapter.data[position].image_id ?: 0)
                    }
                }
            }

        }
    }

    override fun initData() {
        mViewModel.imageList()
    }

    override fun createObserver() {
        // Replaces the whole adapter list with each emitted result, so rows added or removed on
        // the server show up after every reload.
        mViewModel.imageListLiveData.observe(this) {
            mEditCorporatePicturesAdapter.setList(it)
        }

        mViewModel.delImageLiveData.observe(this) {
            initData()
        }

        mViewModel.saveImageLiveData.observe(this) {
            initData()
        }
    }

    /**
     * 上传图片
     */
    private fun imageUp(id: Int) {
        // image_id must be set before the sheet opens, because the crop result arrives later in
        // onActivityResult, which reads it for the upload.
        image_id = id
        ActionSheet.showSheet(this, { which ->
            if (which == ActionSheet.CAMERA) {//拍照
                ImgVideoPickerUtils.openBaseCamera(this, PictureConfig.REQUEST_CAMERA)
            } else if (which == ActionSheet.ALBUM) {//图库
                // The album is limited to a single photo, so later steps only read the first item
                // of the result.
                ImgVideoPickerUtils.openSinglePhotoList(this, 1, PictureConfig.CHOOSE_REQUEST)
            }
        }, null)
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Handles both stages in one place: a picker result starts a crop, and a crop result triggers
     * the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picker result is recognised by a non-empty result list whose first item has a
        // compressPath. The result is parsed again at each use.
        if (PictureSelector.obtainMultipleResult(data).size > 0 && DlcTextUtils().isNotEmpty(
                PictureSelector.obtainMultipleResult(
                    data
                )[0].compressPath
            )
        ) {
            // The notice and the crop both run inside the request callback, whatever the two
            // callback arguments are.
            XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request { _, _ ->
                PopNotification.build().noAutoDismiss()
                    .setMessage("为了实现保存或照片裁剪功能，需要访问您的相册权限，您如果拒绝将无法完整使用上述功能。")
                    .setOnPopNotificationClickListener { popNotification, _ ->
                        popNotification.dismiss()
                        return@setOnPopNotificationClickListener true
                    }.autoDismiss(10000).show()

                // The output file is named by the current millisecond time. The 20:9 ratio and the
                // 1000 by 450 cap agree, since 1000 / 450 is about 2.22, the same as 20 / 9.
                UCrop.of(
                    Uri.fromFile(File(PictureSelector.obtainMultipleResult(data)[0].compressPath)),
                    Uri.fromFile(File("/storage/emulated/0/norlaren", "${System.currentTimeMillis()}.jpg"))
                )
                    .withAspectRatio(20F, 9F)
                    .withMaxResultSize(1000, 450)
                    .withOptions(UCrop.Options().apply {
                        setHideBottomControls(true)
                        setCompressionFormat(Bitmap.CompressFormat.JPEG)
                        setShowCropGrid(false) // 不显示网格线
                    })
                    .start(this)
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A null data or a null output path silently skips the upload.
            if (data != null) {
                UCrop.getOutput(data)?.encodedPath?.let {
                    // With image_id 0 this adds a new picture; otherwise it replaces the picture
                    // whose ID was stored in imageUp.
                    mViewModel.uploadImage(
                        it, image_id
                    )
                 }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Shown only when UCrop reports an error, regardless of the request code.
            toast("图片裁剪错误或无存储权限")
        }
    }

}
