/*
 * Drives a slider puzzle check against the no-token API. The no-argument pieceImage fetches a
 * puzzle, and the two-argument one submits the token and slide position. Each result goes to its
 * own LiveData, and failures publish nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PieceImageModel
import com.example.dangerouscargodriver.ext.request

/**
 * desc       ：验证码相关
 */
class VerificationCodeDialogViewModel : BaseViewModel() {

    /**
     * 拼图验证码接口
     */
    var pieceImageLiveData = MutableLiveData<PieceImageModel>()
    /**
     * Filled only by the no-argument fetch, kept apart from the check answer in
     * pieceImageLiveData.
     */
    var pieceImageUrlLiveData = MutableLiveData<PieceImageModel>()

    /**
     * 请求拼图接口
     * @param token
     * @param x 滑到坐标位置
     */
    fun pieceImage(token: String?, x: String) {
        request({
            val map = mapOf(
                "token" to token,
                "x" to x
            )

            mApiNoToken.pieceImage(getJsonRequestBody(map))
        }, {
            pieceImageLiveData.value = it.data
        }, {
        })
    }

    /**
     * 获取拼图验证码
     */
    fun pieceImage() {
        request({
            val map = mapOf<String, String>()
            mApiNoToken.pieceImage(getJsonRequestBody(map))
        }, {
            pieceImageUrlLiveData.value = it.data
        }, {
        })
    }

}
