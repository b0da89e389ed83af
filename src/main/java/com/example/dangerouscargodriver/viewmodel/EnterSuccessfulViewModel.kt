package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.ext.onError
import com.example.dangerouscargodriver.ext.request
import kotlinx.coroutines.launch

/**
 * 入驻成功
 */
class EnterSuccessfulViewModel : BaseViewModel() {
    var dataLiveData = MutableLiveData<EnterSuccessfulModel>()
    var settledSuccessPromptLiveData = MutableLiveData<SettledSuccessPromptModel>()

    /**
     * Individual owner: the settled-success prompt, then the goods and the alliance members of the
     * area (adCode), delivered together once all three answered. A failed part stays null.
     */
    fun getDate(adCode: String?) {
        viewModelScope.launch {
            val model = EnterSuccessfulModel()
            val area = hashMapOf<String, Any?>("town_id" to adCode)
            runCatching { mApi.settledSuccessPrompt(getJsonRequestBody(area)) }
                .onSuccess { model.mSettledSuccessPromptModel = it.data }.onFailure { it.onError { } }
            runCatching { mApi.getSgList(getJsonRequestBody(hashMapOf<String, Any?>("town_id" to adCode, "page" to 1, "limit" to 5))) }
                .onSuccess { model.mSgListBeanList = it.data?.list }.onFailure { it.onError { } }
            runCatching { mApi.getAllianceMemberList(getJsonRequestBody(hashMapOf<String, Any?>("city_id" to adCode, "page" to 1, "limit" to 5))) }
                .onSuccess { model.mAllianceMemberModelList = it.data?.list }.onFailure { it.onError { } }
            dataLiveData.value = model
        }
    }

    /**
     * Enterprise (transport or chemical): the settled-success prompt of the area.
     */
    fun settledSuccessPrompt(adCode: String?) {
        request({ mApi.settledSuccessPrompt(getJsonRequestBody(hashMapOf<String, Any?>("town_id" to adCode))) }, {
            settledSuccessPromptLiveData.value = it.data
        })
    }

    /**
     * Records that this success prompt was shown (prompt_type 8 for an owner, 9 for a company).
     */
    fun promptPageStatusSave(promptType: Int) {
        request({ mApi.promptPageStatusSave(getJsonRequestBody(mapOf("prompt_type" to promptType))) }, { }, { }, false)
    }
}
