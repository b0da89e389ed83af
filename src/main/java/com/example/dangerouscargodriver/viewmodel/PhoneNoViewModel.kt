/*
 * Wraps two calls for changing the phone number, each posting a Boolean to its own LiveData: one
 * requests a code for the phone, the other sends the phone with that code. Observers read the
 * outcome from these values; nothing here makes the second call wait for the first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class PhoneNoViewModel :BaseViewModel(){


    /**
     * 获取修改手机号验证码
     */
    //是否成功获取修改手机验证码
    var changePhoneCode = MutableLiveData<Boolean>()
    fun getChangePhoneCode(phone: String?) {
        request({
            // The map is sent as a JSON body; a null phone goes into the map as is, with no check
            // here.
            mApi.getChangePhoneCode(getJsonRequestBody(mapOf("phone" to phone)))
        }, {
            // Set with value rather than postValue, so this callback has to run on the main
            // thread.
            changePhoneCode.value = true
        }, {
            changePhoneCode.value = false
        })
    }

    /**
     * 修改手机号
     */
    //是否成功修改手机号
    var changePhoneState = MutableLiveData<Boolean>()
    fun changePhone(phone: String?, code: Int?) {
        request({
            // The code travels as an Int, so a code typed as 0123 is sent as 123.
            mApi.changePhone(
                getJsonRequestBody(
                    mapOf(
                        "phone" to phone,
                        "code" to code
                    )
                )
            )
        }, {
            changePhoneState.value = true
        }, {
            // On failure the value is false, so true reaches observers only on success.
            changePhoneState.value = false
        })
    }
}
