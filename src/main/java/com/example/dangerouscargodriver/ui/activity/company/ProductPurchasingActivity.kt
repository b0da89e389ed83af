/*
 * A purchase request form for a single product. The product name comes from route extras and is
 * shown at the top, and a counter tracks the remarks length. Submitting checks the phone with
 * contactPersonVerification, and only when that passes sends the id, name, phone and remarks to
 * orderPortalGoods. Any emission on orderPortalGoodsLiveData is then treated as success: a toast
 * is shown and the screen closes.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityProductPurchasingBinding
import com.example.dangerouscargodriver.ext.contactPersonVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.ProductPurchasingViewModel
import com.therouter.router.Autowired

class ProductPurchasingActivity : BaseAmazingActivity<ActivityProductPurchasingBinding, ProductPurchasingViewModel>(
    ActivityProductPurchasingBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="产品采购"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvProduct.text=goodsName
        vb.etRemarks.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current remark length over 500, for example 12 characters gives
                // "12/500". A null Editable counts as 0.
                vb.tvLength.text="${s?.length?:0}/500"
            }

        })
    }

    @Autowired(name = "goods_id")
    var goodsId:Int?=null
    @Autowired(name = "goods_name")
    var goodsName:String=""
    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.orderPortalGoodsLiveData.observe(this){
            toast("提交采购成功")
            finish()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->{ finish() }
            R.id.tv_submit->{
                // When the check fails, nothing is sent from here.
                if (vb.etPhone.text.contactPersonVerification()) {
                    mViewModel.orderPortalGoods(goodsId,goodsName,vb.etPhone.text.toString(),vb.etRemarks.text.toString())
                }
            }
        }
    }

    override fun initListener() {
        // Both buttons are handled in onClick by their view ids, tv_cancel and tv_submit.
        setOnClick(vb.tvCancel,vb.tvSubmit)
    }

}
