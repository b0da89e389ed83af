package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

/** 引导弹框 */
class GuideViewModel : BaseViewModel() {

    /**
     * Records that the guide of [promptType] was shown, so it is not offered again.
     */
    fun promptPageStatusSave(promptType: Int) {
        request({
            mApi.promptPageStatusSave(getJsonRequestBody(mapOf("prompt_type" to promptType)))
        }, { }, { })
    }
}
