/*
 * Hosts a full-screen WebView for an address taken from the Url extra, prefixing relative paths
 * with the site base. The WebViewClient keeps links to the launch host inside the WebView and
 * hands every other link to outside apps. The WebChromeClient answers file chooser requests for
 * images through an ActionSheet and the picker, whose result comes back through onActivityResult
 * and is returned to the page via the shared filePathCallback. The more button snapshots the page
 * and shares it through ShareCustomDialog.
 */
package com.example.dangerouscargodriver.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.drake.statusbar.setFullscreen
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.GlobalLayoutUtils
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityWebBinding
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.parseUrlParams
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.web.JsApi
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import java.io.File

class WebActivity : BaseAmazingActivity<ActivityWebBinding, BaseViewModel>(
    ActivityWebBinding::inflate) {
    override fun initData() {
    }
    /**
     * A missing extra becomes an empty string, so later startsWith and parse calls never see null.
     */
    val url by lazy { intent.getStringExtra("Url") ?: "" }
    override fun initView(savedInstanceState: Bundle?) {
        //全屏状态栏
        setFullscreen(true)
        vb.ivBack.setOnClickListener {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                // Calls the base implementation directly, since the history check has already been
                // made here.
                super.onBackPressed()
            }
        }
        val settings = vb.webView.settings
        settings.setSupportZoom(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setNeedInitialFocus(true)
        //打开JavaScript支持
        settings.setJavaScriptEnabled(true)
        //不使用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setGeolocationEnabled(true)
        settings.useWideViewPort = true //将图片调整到适合webView的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        //开启DOM存储
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.useWideViewPort = true;
        settings.allowFileAccess = false;
        logd("浏览器内核属性--------" + vb.webView.settings.userAgentString)
        vb.webView.isLongClickable = true
        vb.webView.isScrollbarFadingEnabled = true
        vb.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        //其他细节操作
        vb.webView.isDrawingCacheEnabled = true
        // Pages can call JsApi as window.AndroidJS; jsApiBreak is passed in as its callback.
        vb.webView.addJavascriptInterface(JsApi(this, ::jsApiBreak), "AndroidJS")
        vb.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the link itself; true means the link was
            // handled here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    if (Uri.parse(url).host == trustedHost()) {
                        //用WebView加载
                        return false //加载的是网页
                    }
                    //其他站点交给系统浏览器打开
                    try {
                        // If no app can open the link the error is only printed, and true still
                        // stops the WebView from loading it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                //否则交给系统处理 eg:拨打电话
                else if (url?.startsWith("tel:") == true) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else {
                    try {
                        val intent: Intent
                        // URI_INTENT_SCHEME parses intent: URIs as well as any other scheme into
                        // an Intent.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // 网页不得指定要启动的具体组件
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // When parsing or launching fails, false lets the WebView try to load the URL
                    // itself.
                    return false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                logd(view?.title + " web传参")
                // The title update is posted to the title view's queue.
                vb.tvTitle.post{
                    vb.tvTitle.text = view?.title?:""
                }
            }
        }
        vb.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // 仅向指定来源授予权限
                if (request.origin.toString() == "你的网页地址") {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val acceptTypes = fileChooserParams?.acceptTypes

                // A still-pending callback is answered with null before being replaced, since the
                // WebView waits for every chooser callback to be answered.
                this@WebActivity.filePathCallback?.onReceiveValue(null)
                this@WebActivity.filePathCallback = filePathCallback

                if (acceptTypes?.get(0)?.contains("image")==true) {

                    ActionSheet.showSheet(
                        this@WebActivity,
                        { which ->
                            when (which) {
                                ActionSheet.ALBUM -> {
                                    // Request codes 10000 and 10001 are the ones onActivityResult
                                    // handles.
                                    ImgVideoPickerUtils.openSinglePhotoList(this@WebActivity,1, 10000)
                                }
                                ActionSheet.CAMERA -> {
                                    ImgVideoPickerUtils.openBaseCamera(this@WebActivity, 10001)
                                }
                            }
                        }, {
                            // Dismissing the sheet without a choice releases the page's request
                            // with null.
                            this@WebActivity.filePathCallback?.onReceiveValue(null)
                            this@WebActivity.filePathCallback = null
                        }
                    )
                } else {
                    this@WebActivity.filePathCallback?.onReceiveValue(null)
                    this@WebActivity.filePathCallback = null
                }
                // True tells the WebView this activity handles the chooser and will answer the
                // callback.
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // 接受地理位置的param1,一定要设置这个方法，否则地图无法显示当前的位置
                callback?.invoke(origin, Uri.parse(origin ?: "").host == trustedHost(), false)
            }
        })
        if (url.startsWith("https:", ignoreCase = true)||url.startsWith("http:", ignoreCase = true)) {
            logd("启动 ${url}")
            vb.webView.loadUrl(url)
        } else {
            logd("启动 https://cargo-web.example/${url}")
            vb.webView.loadUrl("https://cargo-web.example/${url}")
        }
        GlobalLayoutUtils(this)
        // The more button shows only when dlcIsNotEmpty accepts the title parameter that
        // parseUrlParams reads from the launch URL.
        vb.ivMore.visibleOrGone(dlcIsNotEmpty(parseUrlParams(url)["title"]))

    }

    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initListener() {
        setOnClick(vb.ivMore)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_more -> {
                // A new dialog is built on each tap; the bitmap is taken when a share action runs.
                // A title parameter of fenkon makes both actions use the page title on screen
                // instead of the raw parameter.
                ShareCustomDialog(
                    {
                        ShareUtils.shareWechatMomentsImageBitmapWechat(if (parseUrlParams(url)["title"] == "fenkon") vb.tvTitle.text.toString() else parseUrlParams(url)["title"],"",vb.webView.drawToBitmap(),vb.webView.url)

                    },
                    null,
                    {
                        ShareUtils.shareWechatMomentsImageBitmap(if (parseUrlParams(url)["title"] == "fenkon") vb.tvTitle.text.toString() else parseUrlParams(url)["title"],"",vb.webView.drawToBitmap(),vb.webView.url)
                    },
                    null,
                    null
                ).show(supportFragmentManager, "ShareCustomDialog")
            }
        }

    }

    /**
     * Shared by the chrome client and onActivityResult; null means no chooser request is waiting
     * for an answer.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * JS发起路由跳转页面
     * @param name 页面名称
     */
    private fun jsApiBreak(name:String?,value:String?){
        // runBlocking makes the calling thread wait until JsApiBreak returns.
        runBlocking {
            JsApiBreak(name,value,this@WebActivity)
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        // Request code 1 reloads the page once the first permission is granted.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                //权限允许
                vb.webView.reload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Album and camera results are handled alike: each picked item's compressPath becomes
            // a content URI, and the whole array goes to the page.
            10000, 10001 -> {
                if (dlcIsNotEmpty(PictureSelector.obtainMultipleResult(data))) {
                    val localMediaList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val pathUriArray = localMediaList.map {
                        getPathUri(this, it.compressPath)
                    }.toTypedArray()
                    logd("${pathUriArray.toString()} +++++++++++")

                    // 多个 URI 返回给 WebView
                    filePathCallback?.onReceiveValue(pathUriArray)
                    // Cleared after answering so the same callback is never answered twice.
                    filePathCallback = null
                } else {
                    // 未获取到文件路径，通知 WebView
                    filePathCallback?.onReceiveValue(null)
                    // An empty or cancelled pick still answers the page, with null.
                    filePathCallback = null
                }

            }
        }
    }

    /**
     * Derives the allowed host from the launch URL by the same prefixing rule used for loading, so
     * navigation and location checks match the first page.
     */
    private fun trustedHost(): String? {
        return Uri.parse(
            if (url.startsWith("https:", ignoreCase = true) || url.startsWith("http:", ignoreCase = true)) url
            else "https://cargo-web.example/${url}"
        ).host
    }

    /**
     * The authority packageName + ".fileprovider" must match a provider declared in the manifest,
     * and getUriForFile throws IllegalArgumentException for files outside its configured paths.
     */
    private fun getPathUri(context: Context, filePath: String): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            File(filePath)
        )
    }

}
