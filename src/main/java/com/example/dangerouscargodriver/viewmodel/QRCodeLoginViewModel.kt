/*
 * Sends a QR-code login request with the scanned id and a status, then posts the returned model to
 * qrCodeLoginModelLiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.QrCodeLoginModel
import com.example.dangerouscargodriver.ext.request

/**
 * describe : qr扫码登录
 */
class QRCodeLoginViewModel : BaseViewModel() {

    var qrCodeLoginModelLiveData = MutableLiveData<QrCodeLoginModel>()

    fun qrCodeLogin(qr_id: String?, qr_status: Int?) {
        request({
            // Both arguments are nullable and go into the map as given, even when null.
            getJsonRequestBody(
                mapOf("qr_id" to qr_id,
                    "qr_status" to qr_status)).let {
                mApi.qrCodeLogin(it)
            }
        }, {
            qrCodeLoginModelLiveData.value = it.data
        }, {
        })
    }
}
