/*
 * Runs two verification calls against mApi. getRkPayMsgVerifyFree fetches verification info for an
 * id, and verifyFree submits an id with a code. Each call publishes the reply's data on its own
 * LiveData. Both failure blocks are empty, so neither LiveData changes when a call fails.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.VerifyFreeInfo
import com.example.dangerouscargodriver.ext.request

class SecurityVerificationViewModel : BaseViewModel() {

    //无感核验信息
    var mVerifyFreeInfoLiveData: MutableLiveData<VerifyFreeInfo?> = MutableLiveData()

    //无感核验
    var verifyFreeLiveData: MutableLiveData<Any?> =
        MutableLiveData()


    fun getRkPayMsgVerifyFree(id: Int) {
        request(
            {
                val jsonRequestBody = getJsonRequestBody(
                    mapOf("id" to id)
                )
                mApi.getRkPayMsgVerifyFree(jsonRequestBody)
            },
            {
                // Null is posted when there is no reply or it carries no data, so observers must
                // handle null.
                mVerifyFreeInfoLiveData.value = it?.data
            },
            {
            }
        )
    }

    fun verifyFree(id: Int, code: String) {
        request(
            {
                val jsonRequestBody = getJsonRequestBody(
                    mapOf("id" to id, "code" to code)
                )
                mApi.verifyFree(jsonRequestBody)
            },
            {
                verifyFreeLiveData.value = it?.data
            },
            {
            }
        )
    }


}
