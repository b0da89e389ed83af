/*
 * Loads the splash advert without a token. On success the advert is published, and on failure the
 * screen is told to go on to the main page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.ext.request

class WelcomeViewModel : BaseViewModel() {
    //开屏广告
    var splashAdLiveData = MutableLiveData<SplashAdModel>()
    //跳转首页
    var startMainActivity = MutableLiveData<Any>()

    /**
     * 获取开屏广告
     */
    fun splashAd() {
        request({
            val map = mapOf<String, String>()
            mApiNoToken.splashAd(getJsonRequestBody(map))
        }, {
            splashAdLiveData.value = it.data
        }, {
            // Any value works here, since setting it is the signal.
            startMainActivity.value = ""
        }, false)
    }
}
