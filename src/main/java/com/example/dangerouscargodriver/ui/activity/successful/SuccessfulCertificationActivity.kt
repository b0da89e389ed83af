/*
 * Shows a success screen after either real-name verification or electronic account opening,
 * picking its texts, hidden sections and banner group from the "type" intent extra. initView fills
 * the texts and configures an image banner whose adapter loads each BannerModel's picture with
 * Glide and passes clicks to BannerHelp. initData asks the view model for banners, and
 * createObserver pushes each emitted bannerList into the banner. The buttons registered in
 * initListener are routed by view id in onClick to other screens.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.BannerHelp
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.databinding.ActivitySuccessfulCertificationBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.ui.activity.real.UserInfoActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.example.dangerouscargodriver.viewmodel.SuccessfulCertificationViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

class SuccessfulCertificationActivity :
    BaseAmazingActivity<ActivitySuccessfulCertificationBinding, SuccessfulCertificationViewModel>(
        ActivitySuccessfulCertificationBinding::inflate
    ) {
    /**
     * Read from the intent on first access only; later reads reuse that value.
     */
    val id by lazy { intent.getStringExtra("id") }

    companion object {
        val AUTHENTICATION = "authentication"
        val LIBERAL = "liberal"
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Any "type" other than AUTHENTICATION, including a missing extra (null), takes the
        // account-opening branch.
        if (intent.getStringExtra("type") == AUTHENTICATION) {
            vb.title.headTitle.text = "认证成功"
            vb.tvContent.text = "您的实名认证信息已验证成功"
            vb.tvText.text = "认证成功"
            // The verification variant hides the account entry and both llOne and llTwo sections,
            // leaving llClick visible.
            vb.tvAccount.gone()
            vb.llOne.gone()
            vb.llTwo.gone()
        } else {
            vb.title.headTitle.text = "开通成功"
            vb.tvContent.text = "您的电子账户已开通成功，现在就去发货抢单吧"
            vb.tvText.text = "开通成功"
            // The account-opening variant hides only llClick, the reverse of the branch above.
            vb.llClick.gone()
        }
        val mAdapter = object : BaseBannerAdapter<BannerModel>() {
            override fun bindData(
                holder: BaseViewHolder<BannerModel>?,
                data: BannerModel?,
                position: Int,
                pageSize: Int
            ) {
                // A null holder or an item layout without R.id.image binds nothing; otherwise the
                // image shows data's pic and its click goes to BannerHelp with the same model.
                holder?.let {
                    val imageView = it.findViewById<ImageView>(R.id.image)
                    imageView?.let { image ->
                        Glide.with(this@SuccessfulCertificationActivity)
                            .load(data?.pic)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(image)
                        image.setOnClickListener { BannerHelp().bannerClick(this@SuccessfulCertificationActivity,data) }
                    }

                }
            }

            // Every page uses the same layout whatever viewType is, so there is one view type.
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_operating
            }
        }
        (vb.banner as BannerViewPager<BannerModel>).apply {
            // Passes the activity lifecycle to the banner so its paging can follow the screen's
            // lifecycle.
            setLifecycleRegistry(lifecycle)
            // Pages change every 4000 ms, and each page change animates over 1000 ms.
            setInterval(4000)
            setScrollDuration(1000)
            setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.color_4DA3A3A3),
                ContextCompat.getColor(context, R.color.color_4D000000)
            )
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSliderRadius(SizeUtils.dp2px(6f))
            setIndicatorSliderGap(SizeUtils.dp2px(5f))
            // Indicator dots are 6 dp wide normally and 10 dp for the current page.
            setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f))
            setAdapter(mAdapter)
        }
        // create() comes after setAdapter so the pager is built with the adapter; pages appear
        // only when refreshData supplies the list.
        vb.banner.create()
    }

    override fun initData() {
        if (intent.getStringExtra("type") == AUTHENTICATION) {
            // Verification asks for banner group 3 and account opening for group 4, matching the
            // same type check as initView.
            mViewModel.getBanner(3)
        } else {
            mViewModel.getBanner(4)
        }

    }

    override fun createObserver() {
        mViewModel.bannerList.observe(this) {
            // Each emission replaces the banner's whole page list.
            vb.banner.refreshData(it)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvHome, vb.tvProfile, vb.tvAccount, vb.tvDeliver, vb.tvOrder)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_home -> {
                val intent = Intent(this, MainActivity::class.java)
                // Both tv_home and tv_order open MainActivity with "index" set to 1.
                intent.putExtra("index", 1)
                startActivity(intent)
            }
            R.id.tv_profile -> {
                startActivity(Intent(this, UserInfoActivity::class.java))
            }
            R.id.tv_account -> {
                startActivity(Intent(this,LianLianPayWalletActivity::class.java))
            }
            R.id.tv_deliver -> {
                startActivity(Intent(this, PublishResourceStepOneNewActivity::class.java))
            }
            R.id.tv_order -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
            }
        }
    }
}
