/*
 * Requests a share poster for one sg_id, sent as a JSON body, and posts the returned poster to a
 * LiveData; a null id is sent as is, and a failure posts nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgPosterModel
import com.example.dangerouscargodriver.ext.request

class ShareDialogViewModel : BaseViewModel() {

    var generateSgPosterLiveData = MutableLiveData<SgPosterModel?>()

    fun generateSgPoster(sgId: String?) {
        request({
            mApi.generateSgPoster(getJsonRequestBody(mapOf("sg_id" to sgId)))
        }, {
            generateSgPosterLiveData.value = it.data
        }, {})
    }
}
