/*
 * Screen for creating or editing a product: a non-zero goodsId loads the existing product to
 * prefill the image, name and details. An image picked from the album or camera comes back through
 * onActivityResult, which uploads the first compressed file. The upload result both shows the
 * image and supplies the path sent on save. Saving checks the name first; once the save result
 * arrives, it signals a refresh for ProductManagementActivity and closes.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.luck.picture.lib.config.PictureConfig
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityAddProductBinding
import com.example.dangerouscargodriver.ext.goodsNameVerification
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.AddProductViewModel
import com.luck.picture.lib.PictureSelector
import com.therouter.router.Autowired

class AddProductActivity : BaseAmazingActivity<ActivityAddProductBinding, AddProductViewModel>(
    ActivityAddProductBinding::inflate){

    /**
     * Stays 0 when no goods_id is passed; initData then skips loading, and save sends 0.
     */
    @Autowired(name = "goods_id")
    var goodsId:Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加产品"
        vb.title.ibBack.setOnClickListener{
            finish()
        }
        vb.rlUpDriving.setVorG(View.GONE)
        vb.etDetails.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the running character count; for example, 12 typed characters give
                // "12/500", and a null editable counts as 0.
                vb.tvLength.text = "${s?.length ?: 0}/500"
            }

        })
    }

    override fun initData() {
        if (goodsId != 0){
            mViewModel.portalGoodsDetail(goodsId)
        }
    }

    override fun createObserver() {
        // Prefill for edit mode; the image is only displayed here and is not stored in
        // uploadImageLiveData.
        mViewModel.portalGoodsDetailLiveData.observe(this) {
            vb.rlUpDriving.setImageSrc(it.goods_image)
            vb.etGoods.setText(it.goods_name)
            vb.etDetails.setText(it.goods_detail)
        }
        mViewModel.uploadImageLiveData.observe(this){
            vb.rlUpDriving.setImageSrc(it.path)
        }
        mViewModel.savePortalGoodsLiveData.observe(this){
            // Runs only when the view model reports a save result, so the refresh and the close
            // follow that result rather than the click.
            eventViewModel.refreshData.value = "ProductManagementActivity"
            finish()
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSave,vb.rlUpDriving)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                // Nothing is sent unless the name passes goodsNameVerification; the image path
                // comes from the last upload, so it is null until an upload has finished.
                if (vb.etGoods.text.goodsNameVerification()){
                    mViewModel.savePortalGoods(vb.etGoods.text.toString(),mViewModel.uploadImageLiveData.value?.path,vb.etDetails.text.toString(),goodsId)
                }
            }
            R.id.rl_up_driving -> {
                ActionSheet.showSheet(this, { which ->
                    // 100: pick from album, 200: take a photo
                    when (which) {
                        ActionSheet.ALBUM -> {
                            ImgVideoPickerUtils.openSinglePhotoList(this, 1, PictureConfig.CHOOSE_REQUEST)
                        }
                        ActionSheet.CAMERA -> {
                            ImgVideoPickerUtils.openBaseCamera(this, PictureConfig.REQUEST_CAMERA)
                        }
                    }
                }, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album and camera results share this path: whenever the returned selection has an item,
        // the first one's compressed path is uploaded if it is non-empty.
        if (PictureSelector.obtainMultipleResult(data).size > 0) {
            if (DlcTextUtils().isNotEmpty(PictureSelector.obtainMultipleResult(data)[0].compressPath)) {
                mViewModel.uploadImage(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            }
        }
    }
}
