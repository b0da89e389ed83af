/*
 * Shows a splash advertisement image and counts down its display seconds on the skip label, then
 * leaves for MainActivity or GuideActivity depending on SPUtil.isFirst(). It reads ad_url,
 * ad_second and jump_type from the router-injected data model. The countdown job is kept so that
 * the skip label, the go button and onDestroy can cancel it. The countdown, skip and back paths
 * all choose the destination with the same first-launch test.
 */
package com.example.dangerouscargodriver.ui.activity.advertising

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.statusbar.immersive
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.BannerHelp
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.databinding.ActivityAdvertisingBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.guide.GuideActivity
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.AdvertisingViewModel
import com.therouter.router.Autowired
import kotlinx.coroutines.Job

/**
 * 开屏广告类
 */
class AdvertisingActivity :
    BaseAmazingActivity<ActivityAdvertisingBinding, AdvertisingViewModel>(ActivityAdvertisingBinding::inflate) {
    /**
     * Filled from the router argument named "data"; when it stays null the countdown uses 3
     * seconds, the image loads nothing and the go button is hidden.
     */
    @Autowired(name = "data")
    var data: SplashAdModel? = null
    /**
     * Nullable because it is created in initView and cancelled from several exit paths, where ?.
     * turns cancel into a no-op if it was never set.
     */
    var job: Job? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        Glide.with(this).load(data?.ad_url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(vb.ivImage)
        // Counts down the ad seconds (default 3), then leaves for the main or guide page
        job = KtxFlowUtils.countDownCoroutines(
            data?.ad_second ?: 3,
            {
                // Each tick puts the remaining seconds before the skip text, and navigation
                // happens only once the value reaches 0 or below.
                vb.tvSkip.text = "${it}跳过"
                if (it <= 0) {
                    // A non-first launch goes to the main page and a first launch to the guide;
                    // finish() takes the ad off the back stack either way.
                    if (!SPUtil.isFirst()) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, GuideActivity::class.java))
                        finish()
                    }
                }
            },
            {
            },
            lifecycleScope
        )
        job?.start()
        vb.tvSkip.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_DOWN) return@setOnTouchListener true
            if (!SPUtil.isFirst()) {
                // When activityInTask() is true the ad just closes; otherwise MainActivity is
                // started before closing.
                if (activityInTask()) {
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                    job?.cancel()
                }
            } else {
                startActivity(Intent(this, GuideActivity::class.java))
                finish()
            }
            // Only the press of the gesture navigates; later events of the gesture are ignored.
            // Returning true consumes the touch.
            true
        }
        // The go button shows only for a positive jump_type; a null model or jump_type counts as 0
        // and hides it.
        vb.tvGo.visibleOrGone((data?.jump_type ?: 0) > 0)
    }

    /**
     * Back follows the same branches as the skip label, so the first-launch test decides between
     * the guide and the main page.
     */
    override fun onBackPressed() {
        if (!SPUtil.isFirst()) {
            if (activityInTask()) {
                super.onBackPressed()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                job?.cancel()
            }
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        }
    }

    override fun initListener() {

        // Routes taps on the image and the go button to onClick.
        setOnClick(vb.ivImage, vb.tvGo)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_image -> {

            }
            R.id.tv_go -> {
                // Passes the ad model on for click handling and stops the countdown so the timed
                // navigation does not fire as well.
                BannerHelp().popupAdClick(this, data)
                job?.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the countdown callbacks from writing to vb or starting activities
        // after destruction.
        job?.cancel()
    }
}
