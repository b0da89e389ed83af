/*
 * Shows the details of one product, chosen by the goods_id route parameter. initData asks the view
 * model to load the product, and the observer fills in the image, name and description when the
 * result arrives. The make button then sends the loaded product to the purchasing route.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityProductDetailsBinding
import com.example.dangerouscargodriver.viewmodel.ProductDetailsViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Route

@Route(path = "norlaren/activity/ProductDetails")
class ProductDetailsActivity : BaseAmazingActivity<ActivityProductDetailsBinding, ProductDetailsViewModel>(ActivityProductDetailsBinding::inflate) {
    /**
     * 产品id
     */
    @Autowired(name = "goods_id")
    var goodsId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "产品详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // goodsId must already be injected at this point; if the route gave no goods_id, this
        // requests product 0.
        mViewModel.portalGoodsDetail(goodsId)
    }

    override fun createObserver() {
        mViewModel.portalGoodsDetailLiveData.observe(this) {
            // Each emission replaces the product on screen. DiskCacheStrategy.ALL lets Glide keep
            // both the source image and the resized image on disk.
            Glide.with(this)
                .load(it.goods_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivImage)
            vb.tvProductName.text = it.goods_name
            vb.tvContent.text = it.goods_detail
        }
    }
    override fun initListener() {
        setOnClick(vb.tvMake)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_make -> {
                // This reads the last loaded detail. If none has arrived yet, goods_id is sent as
                // 0 and goods_name as null.
                TheRouter.build("norlaren/activity/ProductPurchasing")
                    .withInt("goods_id",mViewModel.portalGoodsDetailLiveData.value?.goods_id ?:0)
                    .withString("goods_name",mViewModel.portalGoodsDetailLiveData.value?.goods_name)
                    .navigation(this)
            }
        }
    }


}
