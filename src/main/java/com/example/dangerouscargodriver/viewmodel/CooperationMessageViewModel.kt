/*
 * Fetches the detail of one cooperation application by its id and posts it to a LiveData for
 * observers; each successful call replaces the previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApplyDetailModel
import com.example.dangerouscargodriver.ext.request

/**功能：合作信息详情
 */
class CooperationMessageViewModel : BaseViewModel(){

    var applyDetail = MutableLiveData<ApplyDetailModel?>()

    fun applyDetail(applyId:String){
        request({ mApi.applyDetail(getJsonRequestBody(
            mapOf(
                "apply_id" to applyId,
            )
        )) },{
            // The value may be null when the response has no data, which the nullable LiveData
            // type allows.
            applyDetail.value = it.data
        },{ })
    }
}
