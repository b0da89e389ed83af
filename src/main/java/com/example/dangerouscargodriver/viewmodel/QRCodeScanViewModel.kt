/*
 * Reads the text of a QR code from a picture file and sends a scan-login request to the server.
 * performIOOperation decodes the image off the main thread and posts any non-empty text to qrData.
 * qrCodeLogin sends the scanned id and status, and puts the returned data in qrCodeLoginLiveData
 * or sets qrCodeLoginRestartLiveData to true.
 */
package com.example.dangerouscargodriver.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.QrCodeLoginModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.withContext

class QRCodeScanViewModel : BaseViewModel() {

    var qrData = MutableLiveData<String>()

    var qrCodeLoginLiveData = MutableLiveData<QrCodeLoginModel>()

    fun performIOOperation(path: String) {
        viewModelScope.launch {
            // The file decode and the pixel scan run on the IO dispatcher, and the result returns
            // to the viewModelScope coroutine, which ends with the ViewModel.
            val data = withContext(Dispatchers.IO) {
                parseBitmap(path)
            }
            logd("图片解析结果 " + data)
            if (data.dlcIsNotEmpty()) {
                qrData.postValue(data)
            } else {
                logd("图片解析失败")
            }
        }
    }

    // 调用扫码登录
    fun qrCodeLogin(qr_id: String?, qr_status: Int?) {
        request(
            {
                val body = getJsonRequestBody(
                    mapOf(
                        "qr_id" to qr_id, "qr_status" to qr_status
                    )
                )
                mApi.qrCodeLogin(body)
            }, {
                qrCodeLoginLiveData.value = it.data
            }, {
                qrCodeLoginRestartLiveData.value = true
            })
    }

    var qrCodeLoginRestartLiveData = MutableLiveData<Boolean>()


    /**
     * Reads the QR code in the picture at [path]; an empty text when the file can't be read or
     * holds no code.
     */
    private fun parseBitmap(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return ""
        // One int per pixel in row-major order, so a 640x480 image needs 307200 entries. A stride
        // equal to the width keeps the rows end to end.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // decode throws when no code is found, and the catch turns that into empty text.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            ""
        }
    }
}
