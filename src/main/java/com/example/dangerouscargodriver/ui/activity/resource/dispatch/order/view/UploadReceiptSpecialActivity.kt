/*
 * Runs the same pick, upload and preview flow as the general receipt page, but takes its settings
 * from an OrderListBean passed as "data". When settlement_method is 1, the progress block is
 * hidden and the button submits directly with type 3010. Otherwise the button hands the bean and
 * the uploaded path to UploadReceiptSpecialTowActivity. A successful submit opens the success page
 * with type 1 and fires the order-list refresh. This page then stays open until
 * finishUploadReceipt fires, which the success page does when it is dismissed.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.angcyo.dsladapter.isListEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityUploadReceiptSpecialBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.UploadReceiptNewViewModel
import com.luck.picture.lib.PictureSelector

/**
 * 按结算方式上传回单页面
 */
class UploadReceiptSpecialActivity : BaseAmazingActivity<ActivityUploadReceiptSpecialBinding, UploadReceiptNewViewModel>(
    ActivityUploadReceiptSpecialBinding::inflate){

    /**
     * Kept as a field because onClick and the status observer read it after initView has filled it
     * in.
     */
    var data: OrderListBean?=null
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "上传回单"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // The cast is non-nullable, so the page needs a serialized OrderListBean under "data".
        // Without one, this line throws.
        data= intent.getSerializableExtra("data") as OrderListBean

        data?.let {
            // Only settlement_method 1 changes the layout. Any other value, or a null
            // payment_info, keeps the progress block and the default button label.
            if (it.payment_info?.settlement_method==1){
                vb.clProgress.gone()
                vb.btnNextStep.text="确认上传"
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.llReceipt,vb.btnNextStep)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llReceipt ->{

                // 100：相册，200：拍照
                ActionSheet.showSheet(this, { which: Int ->
                    when (which) {
                        ActionSheet.ALBUM -> {
                            ImgVideoPickerUtils.openSinglePhotoList(this@UploadReceiptSpecialActivity, 1, 10000)
                        }
                        ActionSheet.CAMERA -> {
                            ImgVideoPickerUtils.openBaseCamera(this@UploadReceiptSpecialActivity, 10001)
                        }
                    }
                }, null)
            }
            R.id.btnNextStep ->{
                val fileInfo = mViewModel.uploadFileInfo.value
                if (fileInfo?.path.isNullOrEmpty()){
                    "请先上传回单".toast()
                    return
                }
                // The type is fixed at 3010 instead of coming from an intent extra. The !!
                // operators throw if order_id or current_user_type is missing from the bean.
                if (data!=null&&data?.payment_info?.settlement_method==1){
                    mViewModel.updateOrderStatus(data?.base_info?.order_id!!,
                        data?.base_info?.current_user_type!!,
                        3010,
                        fileInfo?.path!!
                    )
                    return
                }
                // Other settlement methods do not update the status here. The bean and the receipt
                // path are forwarded to the next step.
                val intent=Intent(this,UploadReceiptSpecialTowActivity::class.java)
                intent.putExtra("data",data)
                intent.putExtra("receipt",fileInfo?.path!!)
                startActivity(intent)

            }
        }
    }

    override fun createObserver() {
        mViewModel.uploadFileInfo.observe(this) {
            // 文件上传成功后隐藏上传入口并显示回单图片
            vb.llReceipt.gone()
            Glide.with(this)
                .load(it.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivReceipt)
        }

        mViewModel.updateOrderStatus.observe(this){
            if (it){
                // Passing type 1 makes the success page hide its name line and show the
                // awaiting-confirmation text.
                val intent=Intent(this,UploadReceiptSpecialSucceedActivity::class.java)
                intent.putExtra("phone",data?.base_info?.sg_contact_phone)
                intent.putExtra("type",1)
                startActivity(intent)

                eventViewModel.refreshOrderList.value=""
            }
        }

        // This page closes only through this shared event. The success page posts the event from
        // both of its exit actions.
        eventViewModel.finishUploadReceipt.observe(this){
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectList = PictureSelector.obtainMultipleResult(data)
        // isListEmpty treats a null or empty selection alike. As on the general page, only the
        // first item's compressPath is uploaded.
        if (!selectList.isListEmpty()){
            mViewModel.uploadImage(selectList[0].compressPath)
        }

    }

}
