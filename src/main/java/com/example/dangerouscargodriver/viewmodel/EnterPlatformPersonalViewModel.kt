/*
 * Cancels a personal settlement by its audit id and posts true once the server accepts; a failure
 * posts nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class EnterPlatformPersonalViewModel : BaseViewModel() {

    /** Set once the personal settlement has been cancelled. */
    var mCancelSettledState = MutableLiveData<Boolean>()

    /**
     * 取消个人入驻
     */
    fun cancelSettled(auditId: Int) {
        request({
            mApi.cancelSettled(getJsonRequestBody(mapOf("audit_id" to auditId)))
        }, {
            mCancelSettledState.value = true
        }, { })
    }
}
