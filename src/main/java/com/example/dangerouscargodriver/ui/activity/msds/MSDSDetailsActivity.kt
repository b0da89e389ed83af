/*
 * Shows one MSDS record and lets the user share it. initData asks MSDSDetailsViewModel for the
 * record by msds_info_id, and the msdsDetailLiveData observer fills the DslAdapter with a chemical
 * card followed, for each attribute, by a title item and its content items. The share icon opens
 * ShareCustomDialog with parameters built from the current record. The dialog's first action
 * shares directly through WeChat, and its third asks the view model for a web URL, whose arrival
 * on appletWebUrlLiveData starts a moments share. The click reads msdsDetailLiveData.value, so
 * before the record arrives it does nothing.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.visible
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMsdsDetailsBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.param.RemoteAPICmd
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.dlcIsWebUrl
import com.example.dangerouscargodriver.viewmodel.MSDSDetailsViewModel
import com.therouter.router.Autowired

class MSDSDetailsActivity : BaseAmazingActivity<ActivityMsdsDetailsBinding, MSDSDetailsViewModel>(ActivityMsdsDetailsBinding::inflate) {

    /**
     * MSDSDetailsActivity__TheRouter__Autowired fills this in. It stays null when no parser
     * returns an Int, and initData passes it to msdsDetail unchanged.
     */
    @Autowired
    var msds_info_id:  Int? = null

    val dslAdapter: DslAdapter by lazy { DslAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "msds详情"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.title.ivShare.visible()
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            // The first render has no items and sets adapter status 2; the detail observer later
            // sets it to 0 after adding its items.
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        mViewModel.msdsDetail(msds_info_id)
    }

    override fun createObserver() {
        mViewModel.msdsDetailLiveData.observe(this) {
            dslAdapter.render {
                dslItem(R.layout.item_chemicals_for_msds) {
                    itemBindOverride = ChemicalItemRenderer(it!!)
                }
                // 存在多个属性条目
                for ((index, attr) in it?.attribute?.withIndex() ?: emptyList()) {
                    // Each title and its content items get the same one-element list built from
                    // the attribute's index, so the second attribute yields ["group1"].
                    val typeList = listOf("group${index}")
                    // 添加 name 条目
                    dslItem(R.layout.item_msds_title, MsdsTitleItemRenderer(typeList, attr, this@MSDSDetailsActivity))
                    // 添加 content 条目
                    attr.child?.forEach { content ->
                        dslItem(R.layout.item_msds_content, MsdsContentItemRenderer(typeList, this@MSDSDetailsActivity, content))
                    }
                }
                setAdapterStatus(0)
            }
        }

        mViewModel.appletWebUrlLiveData.observe(this) {
            // Both the title and the image come from the record that is current when the URL
            // arrives; the text is empty.
            ShareUtils.shareWechatMoments(mViewModel.msdsDetailLiveData.value?.cn_name, "", mViewModel.msdsDetailLiveData.value?.sign_board, it?.url)
        }
    }

    override fun initListener() {
        setOnClick(vb.title.ivShare)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_share -> {
                mViewModel.msdsDetailLiveData.value?.let {
                    // The record's id and name give the share path and title, so id 12 named
                    // Benzene gives "...msdsDetail?msds_id=12" and "[MSDS] Benzene". The sign
                    // board is used as the image, with the icon as fallback.
                    shareDialog(
                        "userManage/msds/msdsDetail/msdsDetail?msds_id=${it.msds_info_id}",
                        "[MSDS] ${it.cn_name}",
                        null,
                        if (it.sign_board.dlcIsNotEmpty()) it.sign_board else it.icon
                    )
                }
            }
        }
    }

    /**
     * @param activity: getWindow() 在 Activity 类中，表示获取当前的窗口。
     * @param callback: 回调函数，返回捕获的图像位图。
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        // Copies the on-screen pixels of view into a new ARGB_8888 bitmap that matches the view's
        // size, using the view's position within the window as the source rectangle.
        activity.window?.let { window ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            try {
                PixelCopy.request(
                    window,
                    Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width,
                        locationOfViewInWindow[1] + view.height
                    ),
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // callback runs only when PixelCopy.SUCCESS is returned; on any other
                            // result it is never called.
                            callback(bitmap)
                        }
                    },
                    Handler()
                )
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from the request is only printed, and callback is
                // not invoked.
                e.printStackTrace()
            }
        }
    }

    fun shareDialog(shareUrl: String?, shareTitle: String?, shareBitMap: Bitmap? = null, shareImageUrl: String? = null) {
        val shareParams = Platform.ShareParams().apply {
            title = shareTitle
            text = shareTitle
            // imageData and imageUrl are set only when they have content, so onClick, which passes
            // no bitmap, relies on imageUrl alone.
            if (shareBitMap.dlcIsNotEmpty()) {
                imageData = shareBitMap
            }
            if (shareImageUrl.dlcIsNotEmpty()) {
                imageUrl = shareImageUrl
            }
            url = shareUrl
            // A web URL is shared as a webpage. Any other string, such as the relative path built
            // in onClick, is treated as a mini-program page path.
            shareType = if (shareUrl.dlcIsWebUrl()) Platform.SHARE_WEBPAGE else Platform.SHARE_WXMINIPROGRAM
            if (!shareUrl.dlcIsWebUrl()) {
                // For mini-program shares, the page path goes to wxPath and url is set to a fixed
                // web address.
                url = "https://m.company.example"
                wxPath = shareUrl
                wxUserName = RemoteAPICmd.WXORIGINALID
                wxMiniProgramType = 0               //正式版:0，测试版:1，体验版:2
            }
        }
        logd("data shareParams ${GsonUtils.toJson(shareParams)}----------------")
        ShareCustomDialog(
            {
                // The parameters are built before the dialog opens, so this action shares the
                // record as it was when the icon was tapped.
                val platform = ShareSDK.getPlatform(Wechat.NAME)
                platform.share(shareParams)
            },
            null,
            {
                // The URL comes back later through appletWebUrlLiveData, and that observer
                // performs the moments share.
                mViewModel.getAppletWebUrl()
            },
            null,
            null
        ).show(supportFragmentManager, "ShareCustomDialog")
    }


}
