/*
 * Shows one mall product's detail page as a list. initView puts the list in a loading state, and
 * initData requests the product for goodId. When the product arrives, createObserver swaps in an
 * image carousel item and a description item. The share button can show a login prompt or a dialog
 * with two choices: the WeChat choice shares a mini-program path at once, while the Moments choice
 * first fetches a web link that the second observer shares. Sharing reads whatever product value
 * the LiveData holds at that moment.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.dslItem
import com.drake.statusbar.immersive
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMallDetailsBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.viewmodel.MallDetailsViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.zzhoujay.richtext.RichText

/**
 * 商品详情
 */
class MallDetailsActivity : BaseAmazingActivity<ActivityMallDetailsBinding, MallDetailsViewModel>(ActivityMallDetailsBinding::inflate) {

    /**
     * Set through MallDetailsActivity__TheRouter__Autowired from the "goods_id" route value, and
     * stays null when no parser supplies one.
     */
    @Autowired(name = "goods_id")
    var goodId: Int? = null

    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        immersive()

        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        dslAdapter.render {
            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_LOADING)
        }
        //设置富文本图片使用内部的缓存路径
        RichText.initCacheDir(this)
    }

    override fun initData() {
        // goodId is passed as it is, so it may be null if the route carried no goods_id.
        mViewModel.vMallGoodsDetail(goodId)
    }

    override fun createObserver() {
        mViewModel.vMallGoodsDetailLiveData.observe(this) { model ->
            dslAdapter.render {
                // Clearing the status removes the loading state set in initView before the two
                // product items are shown.
                setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NONE)
                dslItem(R.layout.item_mall_goods_image) {
                    itemBindOverride = MallGoodsImageHolder(model, this@MallDetailsActivity, this)

                }
                dslItem(R.layout.item_mall_goods_description) {
                    itemBindOverride = MallGoodsDescriptionHolder(model)
                }
            }
        }
        // Fires after getAppletWebUrl, which only the Moments choice of the share dialog calls, so
        // title and image come from the product as it stands when the link arrives.
        mViewModel.getAppletWebUrlLiveData.observe(this) { model ->
            val title = "[危商城]" + mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_name
            val content = ""
            val image = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_image?.getOrNull(0)
            val url = model.url
            ShareUtils.shareWechatMoments(title, content, image, url)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvShare, vb.tvFeedback, vb.tvBuy)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share -> {
                val vMallGoodsDetailModel =  mViewModel.vMallGoodsDetailLiveData.value
                // A login is demanded only when sharing_login equals 1 and the user is logged out;
                // any other value lets guests share.
                if (vMallGoodsDetailModel?.sharing_login == 1 && !AuthController.Instance().checkLogin()) {
                    NotLoggedInDialog().show(supportFragmentManager, "NotLoggedInDialog")
                    return
                }
                // The share_uid suffix is added only for logged-in users. For example, id 42 and
                // uid 7 give "/shoppingMall/productDetails/productDetails?id=42&share_uid=7", and
                // a logged-out user gets "...?id=42".
                ShareCustomDialog(
                    shareWechatClick = {
                        val title = "[危商城]" + mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_name
                        val id = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id
                        val uid =if (AuthController.Instance().checkLogin()) "&share_uid="+appViewModel.mUserInfo.value?.baseInfo?.uid else ""
                        val url = "/shoppingMall/productDetails/productDetails?id=${id}$uid"
                        val image = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_image?.getOrNull(0)
                        ShareUtils.shareOneKeyShareTitleLinkImageUrl(title, url, image)
                    },
                    shareMomentClick = {
                        mViewModel.getAppletWebUrl()
                    })
                    .show(supportFragmentManager, "ShareCustomDialog")
            }
            R.id.tv_feedback -> {
                WxUtils.wx(this)
            }
            R.id.tv_buy -> {
                TheRouter.build("norlaren/activity/orderCreation")
                    .withInt("goods_id", goodId?:0)
                    .navigation(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with RichText.initCacheDir in initView and runs after the base class teardown.
        RichText.recycle()
    }
}
