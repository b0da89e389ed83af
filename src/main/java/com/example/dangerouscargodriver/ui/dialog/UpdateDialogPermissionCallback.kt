/*
 * Downloads a new app version once storage permission is granted, then hands the file to the
 * system installer. A background thread streams the HTTP response into a cache file and posts each
 * progress update to the main thread. When the download ends, a final main-thread post records the
 * result on the dialog and either installs the file or resets the bar. The dialog's isDownload
 * flag is shared state: it blocks a second download while one is already running.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.example.dangerouscargodriver.bean.AppInitModel
import com.example.dangerouscargodriver.ext.toast
import com.hjq.permissions.OnPermissionCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * With storage granted, downloads the new version's APK (progress shown on the dialog's bar) and
 * hands it to the installer. isDownload is 0 while downloading, 1 when done and -1 after a failure.
 */
internal class UpdateDialogPermissionCallback(
    private val model: AppInitModel,
    private val dialog: UpdateDialog
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing, and so does a download already in progress (isDownload 0).
        // Repeated taps therefore never start a second thread.
        if (!allGranted || dialog.isDownload == 0) return
        val url = model.apk_url
        if (url.isNullOrEmpty()) {
            toast("下载地址为空")
            return
        }
        // The flag is set before the thread starts, so the guard above holds from this point on.
        dialog.isDownload = 0
        // Falls back to the internal cache when there is no external cache directory. The fixed
        // name means each download overwrites the previous file.
        val file = File(dialog.requireContext().externalCacheDir ?: dialog.requireContext().cacheDir, "update.apk")
        val main = Handler(Looper.getMainLooper())
        Thread {
            val done = try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A non-2xx reply or a missing body returns false from use. It is then treated
                    // exactly like a thrown exception.
                    if (!response.isSuccessful || body == null) return@use false
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // Gives a whole percentage, for example 4096 of 8192 bytes gives
                                // 50. It is skipped when the length is unknown (contentLength is
                                // -1). The update is posted because views may only be touched on
                                // the main thread.
                                if (total > 0) main.post { dialog.vb?.pbBar?.progress = (read * 100 / total).toInt() }
                            }
                        }
                    }
                    true
                }
            } catch (e: Exception) {
                false
            }
            // The outcome is applied on the main thread, after all the progress posts queued
            // above.
            main.post {
                dialog.isDownload = if (done) 1 else -1
                if (done) {
                    dialog.vb?.pbBar?.progress = 100
                    AppUtils.installApp(file)
                } else {
                    dialog.vb?.pbBar?.progress = 0
                    // The toast shows only while the dialog is still attached.
                    if (dialog.isAdded) toast("下载失败，请重试")
                }
            }
        }.start()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        toast("没有存储权限，无法下载新版本")
    }
}
