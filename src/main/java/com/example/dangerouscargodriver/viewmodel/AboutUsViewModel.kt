/*
 * Fetches agreement text without a token and posts its content into one of two LiveData fields,
 * chosen by the requested type.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class AboutUsViewModel: BaseViewModel() {

    var userAgreementModel = MutableLiveData<String>()

    var privacyPolicyModel = MutableLiveData<String>()

    var bankWalletModel = MutableLiveData<String>()

    /**
     * 获取协议
     * */
    fun getAgreement(type: Int){
        request({mApiNoToken.getAgreement(getJsonRequestBody(mapOf("type" to type)))},
            {
                // Type 0 fills privacyPolicyModel and any other value, such as 1, fills
                // userAgreementModel; missing data or content posts null.
                if (type == 0) privacyPolicyModel.value = it.data?.content
                else userAgreementModel.value = it.data?.content
            },{})
    }
}
