/*
 * Fetches the help guide and publishes it through userGuide; the failure lambda is empty, so a
 * failed request leaves userGuide unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UserGuideModel
import com.example.dangerouscargodriver.ext.request

class UserGuideViewModel : BaseViewModel() {
    /**
     * Has no value until the first successful fetch.
     */
    var userGuide = MutableLiveData<UserGuideModel>()

    /**
     *
     * 获取 帮助指南信息
     */
    fun getHelpGuide() {
        request(
            {
                mApi.getHelpGuide()
            },
            {
                userGuide.value = it.data
            }, {}
        )
    }
}
