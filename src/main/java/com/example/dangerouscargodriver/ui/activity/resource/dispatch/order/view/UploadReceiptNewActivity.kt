/*
 * Lets the driver choose or photograph one receipt image, upload it through the view model, and
 * then submit it to update the order's status. Tapping the receipt area opens an action sheet. The
 * picker or camera result comes back in onActivityResult, which sends the image to uploadImage.
 * The uploadFileInfo observer then swaps the entry area for a preview. The next-step button
 * submits only when uploadFileInfo holds a non-empty path, using ids read from the launching
 * intent. A successful update closes the page and fires the shared order-list refresh event.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityUploadReceiptNewBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.UploadReceiptNewViewModel
import com.luck.picture.lib.PictureSelector

/**
 * 新版通用上传回单页面
 */
class UploadReceiptNewActivity : BaseAmazingActivity<ActivityUploadReceiptNewBinding, UploadReceiptNewViewModel>(
    ActivityUploadReceiptNewBinding::inflate){
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "上传回单"
        vb.title.ibBack.setOnClickListener { this.finish() }
    }

    override fun initListener() {
        // Both views go through the base class's click registration, so their taps arrive in
        // onClick below.
        setOnClick(vb.llReceipt,vb.btnNextStep)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llReceipt ->{

                // 100：相册，200：拍照
                ActionSheet.showSheet(this, { which: Int ->
                    when (which) {
                        // Both branches return through onActivityResult, which ignores the request
                        // code, so album and camera feed the same upload.
                        ActionSheet.ALBUM -> {
                            ImgVideoPickerUtils.openSinglePhotoList(this@UploadReceiptNewActivity, 1, 10000)
                        }
                        ActionSheet.CAMERA -> {
                            ImgVideoPickerUtils.openBaseCamera(this@UploadReceiptNewActivity, 10001)
                        }
                    }
                }, null)
            }
            R.id.btnNextStep ->{
                val fileInfo = mViewModel.uploadFileInfo.value
                // This check covers two cases: nothing uploaded yet, where the value is null, and
                // an upload that reported an empty path.
                if (fileInfo?.path.isNullOrEmpty()){
                    "请先上传回单".toast()
                    return
                }
                // Each missing extra falls back to 0. The path cannot be null here, because the
                // guard above has already returned in that case.
                mViewModel.updateOrderStatus(intent.getIntExtra("order_id",0),
                    intent.getIntExtra("current_user_type",0),
                    intent.getIntExtra("type",0),
                    fileInfo?.path!!
                )
            }
        }
    }

    override fun createObserver() {
        mViewModel.uploadFileInfo.observe(this) {
            // 文件上传成功后隐藏上传入口并显示回单图片
            vb.llReceipt.gone()
            // DiskCacheStrategy.ALL keeps both the fetched source and the resized image on disk.
            Glide.with(this)
                .load(it.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivReceipt)
        }

        mViewModel.updateOrderStatus.observe(this){
            if (it){
                "提交成功".logd()
                // The page finishes before the refresh event is set. Setting the event on the
                // shared eventViewModel notifies observers that outlive this activity. A failed
                // update only logs and leaves the page open.
                finish()
                eventViewModel.refreshOrderList.value=""
            }else{
                "提交回单失败".logd()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither requestCode nor resultCode is checked. An empty or null selection does nothing,
        // and only the first item's compressPath is uploaded.
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (!selectList.isNullOrEmpty()){
            mViewModel.uploadImage(selectList[0].compressPath)
        }
    }

}
