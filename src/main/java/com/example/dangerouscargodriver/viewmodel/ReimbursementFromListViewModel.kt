/*
 * Fetches the approval types for a template name and publishes the paged result through
 * approvalTypeListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalTypeModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

//报销管理-申请表单列表
class ReimbursementFromListViewModel : BaseViewModel() {
    var approvalTypeListLiveData: MutableLiveData<BasePagination<ApprovalTypeModel>> =
        MutableLiveData()

    //获取审批类型列表
    fun getApprovalTypeList(templateName: String?) {
        request({
            // A null templateName is still placed in the request map under "template_name".
            mApi.getApprovalTypeList(getJsonRequestBody(mapOf("template_name" to templateName)))
        }, {
            // Only success updates the LiveData; a failed request leaves the previous value in
            // place, so observers get no update.
            approvalTypeListLiveData.value = it.data
        }, {
        })
    }
}
