package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class NotYetEnteredViewModel : BaseViewModel() {

    /**
     * Records that the not-yet-entered prompt (prompt_type 1) was shown, so it is not offered again.
     */
    fun promptPageStatusSave() {
        request({
            mApi.promptPageStatusSave(getJsonRequestBody(mapOf("prompt_type" to 1)))
        }, { }, { })
    }
}
