/*
 * Scans QR codes with the camera or from a picked photo and sends the decoded text to a screen
 * chosen by its query parameters. The camera starts only after the CAMERA permission is granted,
 * and each decoded result is posted to the view model's qrData. The qrData observer queues a
 * delayed check on a background coroutine scope, which then moves to the main thread. A qr_id
 * value starts a login request whose status LiveData picks the next screen, while sg_id and co_id
 * open detail screens and finish this one. Stopping the activity sets a restart flag that cancels
 * the queue once it is observed.
 */
package com.example.dangerouscargodriver.ui.activity.scan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityQrCodeScanBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.QRCodeScanViewModel
import com.google.zxing.Result
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.luck.picture.lib.PictureSelector
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

class QRCodeScanActivity: BaseAmazingActivity<ActivityQrCodeScanBinding, QRCodeScanViewModel>(ActivityQrCodeScanBinding::inflate),
    CameraScan.OnScanResultCallback {

    /**
     * Stays null until the camera permission is granted, so the preview is never bound before
     * then.
     */
    private var mCameraScan: CameraScan? = null
    private var hitDialog: CustomDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        // immersive() lets content draw under the status bar, so the title bar is pushed down by
        // the status bar height.
        vb.flTitle.setPadding(0, getStatusBarHeight(this),0,0)
        hitDialog =
            CustomDialog(HitDialogBinder()).apply {
                setAlign(CustomDialog.ALIGN.TOP)
            }
        logd("XXPermissions.isGranted(this, Permission.CAMERA) ${XXPermissions.isGranted(this, Permission.CAMERA)}++++++++++++++")
        // The dialog is only shown when permission is missing, and it is dismissed in onGranted
        // once the camera starts.
        if (!XXPermissions.isGranted(this, Permission.CAMERA)) {
            hitDialog?.show()
        }
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The camera is set up only when every requested permission was granted; a
                    // partial grant leaves the preview idle.
                    if (all) {
                        mCameraScan = DefaultCameraScan(this@QRCodeScanActivity, vb.previewView)
                        mCameraScan?.setOnScanResultCallback(this@QRCodeScanActivity)
                        mCameraScan?.startCamera()
                        hitDialog?.dismiss()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }

            })
    }

    override fun initListener() {
        setOnClick(vb.tvPhoto,vb.ivBack)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_photo -> {
                // The notice only explains the request; the permission request below runs whether
                // or not the notice was shown.
                if (!XXPermissions.isGranted(
                        this,
                        Permission.READ_MEDIA_IMAGES
                    )
                ) {
                    PopNotification
                        .build()
                        .noAutoDismiss()
                        .setMessage("为了实现本地扫码功能，需要访问您的相册权限，您如果拒绝将无法完整使用上述功能")
                        .setOnPopNotificationClickListener { popNotification, v ->
                            popNotification.dismiss()
                            // Returning true marks the click as handled after dismissing the
                            // notice.
                            true
                        }
                        .autoDismiss(10 * 1000)
                        .show()
                }
                XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)//获取读取权限
                    .request { _, all ->
                        if (all) {
                            // The request code 200 is the one onActivityResult checks to pick up
                            // the chosen photo.
                            ImgVideoPickerUtils.openSinglePhotoList(this, 1, 200)
                        } else {
                            toast("获取权限失败请手动获取")
                        }
                    }

            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        logd("${result?.text} 扫码结果")
        // Only results that pass dlcIsNotEmpty reach qrData, so the qrData observer sees no empty
        // scans.
        if (result.dlcIsNotEmpty()) {
            mViewModel.qrData.postValue(result?.text)
        }
        return true
    }

    override fun createObserver() {
        mViewModel.qrData.observe(this) {
            // Each qrData value launches its own coroutine on Dispatchers.Default, so several
            // scans can be waiting at once rather than running one after another.
            mMessageQueue.enqueue {
                delay(1000)
                // startActivity and toast must run on the main thread, so the check is posted back
                // to the main looper after the delay.
                Handler(Looper.getMainLooper()).post {
                    // The keys are tried in order qr_id, sg_id, co_id, so text carrying both qr_id
                    // and sg_id is handled as a login.
                    if ((parseQueryString(it)["qr_id"]).dlcIsNotEmpty()) {
                        logd("qr_id 请求")
                        mViewModel.qrCodeLogin(parseQueryString(it)["qr_id"] as String,3)
                    } else if ((parseQueryString(it)["sg_id"]).dlcIsNotEmpty()) {
                        startActivity(Intent(
                            this,
                            ResourceDetailActivity::class.java)
                            .apply { this.putExtra("sgId", parseQueryString(it)["sg_id"].toString()) })
                        finish()
                    } else if ((parseQueryString(it)["co_id"]).dlcIsNotEmpty()) {
                        startActivity(
                            Intent(
                                this,
                                CompanyNewDetailsActivity::class.java
                            ).apply { this.putExtra("co_id", parseQueryString(it)["co_id"].toString().toIntOrNull()) })
                        finish()
                    } else {
                        toast("无效的二维码")
                    }
                }
            }

        }
        mViewModel.qrCodeLoginLiveData.observe(this){
            // Status 0 and 1 only show a toast and keep scanning, 3 opens the login confirmation
            // screen, and any other value returns to MainActivity.
            when(it.qr_status){
                0 -> toast("二维码不存在或已销毁")
                1 -> toast("二维码已过期，请扫描最新的二维码")
                3 -> {
                    // The raw scanned text is passed on, not only the qr_id, so the next screen
                    // can parse it again.
                    startActivity(Intent(this,QRCodeLoginActivity::class.java).apply { putExtra("qr_data",mViewModel.qrData.value) })
                    mMessageQueue.cancelAll()
                }
                else -> {
                    toast("无效的二维码")
                    startActivity(Intent(this,MainActivity::class.java))
                }
            }
        }
        mViewModel.qrCodeLoginRestartLiveData.observe(this){
            mMessageQueue.cancelAll()

            runBlocking {
                restartLoginCoroutine(this@QRCodeScanActivity)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // At onStop the observer is no longer active, so LiveData delivers this value when the
        // activity starts again, which cancels queued checks and runs restartLoginCoroutine.
        mViewModel.qrCodeLoginRestartLiveData.value = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200) {
                mViewModel.performIOOperation(
                    PictureSelector.obtainMultipleResult(data)[0].compressPath
                )
            }
        }
    }

    fun parseQueryString(query: String): Map<String, String> {
        return try {
            val url = URL(query)
            // A URL without a query part has no parameters
            val urlQuery = url.query ?: return emptyMap()
            urlQuery.split("&")
                .map { it.split("=") }
                .map { it.first() to it.last() }
                .toMap()
        } catch (e: MalformedURLException) {
            query.split("&")
                .map { it.split("=") }
                .map { it.first() to it.last() }
                .toMap()
        }
    }

    val channel = Channel<String>()
    var mMessageQueue = MessageQueue()
    inner class MessageQueue {
        // All coroutines from enqueue are children of this job, so cancelling it stops every
        // pending check at once.
        val job: CompletableJob = Job()
        val scope = CoroutineScope(Dispatchers.Default + job)
        fun enqueue(message: suspend () -> Unit) {
            scope.launch {
                //执行具体的事件处理
                message()
            }
        }
        fun cancelAll() {
            //取消队列中的所有协程
            job.cancel()
        }
    }
    override fun initData() {
    }
}
