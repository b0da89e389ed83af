/*
 * Backs a reimbursement approval form by uploading receipt and pay-code images, loading pay types
 * and approval types, and submitting the approval. Each request method builds a request body,
 * hands a call on mApi to request, and on success writes the response data into its own
 * MutableLiveData for observers. The plain fields and lists are only held here, and none of the
 * methods read them.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.ApprovalTypeModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemCredentialsNew

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyNewViewModel : BaseViewModel() {

    //上传回执
    var uploadFileInfo = MutableLiveData<UploadFile>()
    var uploadPayCode = MutableLiveData<UploadFile>()
    var addReimbursementApproval = MutableLiveData<Boolean>()
    /**
     * Filled by callers, since no method in this class adds to it.
     */
    var uploadFileList = ArrayList<UploadFile>()
    var approvalPayTypeList = MutableLiveData<ArrayList<SgClass>>()

    var pay_type:Int? = 0
    var waybill:Int? = 0
    var account = ""
    var payMoney = ""
     var remarks = ""

    //审批类型列表
    var approvalTypeListLiveData = MutableLiveData<ArrayList<ApprovalTypeModel>?>()

    //审批类型详情
    var approvalTypeDetailLiveData = MutableLiveData<ApprovalTypeDetailModel?>()

    //保存费用的列表
    var costArrayList: ArrayList<CostListModel> = arrayListOf()

    //表明刷新的是哪个张数信息
    var itemCredentialsNew: ItemCredentialsNew? = null
    var mVoucherModel: CostListModel? = null
    var mVoucherList: ArrayList<CostListModel>? = null

    fun uploadImage(path: String) {
        val file = File(path)
        // The image goes in a multipart part named "image", and a separate plain-text "type" part
        // tags the upload.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        // The type value "2" is the only request difference from uploadPayCode, which sends "0",
        // besides the LiveData that receives the result.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request({ mApi.uploadFile(mapOf("type" to typeBody), part) }, {
            uploadFileInfo.value = it.data
        }, { })
    }


    fun uploadPayCode(path: String) {
        val file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")
        request({ mApi.uploadFile(mapOf("type" to typeBody), part) }, {
            uploadPayCode.value = it.data
        }, { })
    }

    fun getApprovalPayType() {
        request({
            // Only the approval_pay_type flag is requested, and only that list is taken from the
            // response.
            mApi.getAttrList(getJsonRequestBody(mapOf("approval_pay_type" to 1)))
        }, {
            approvalPayTypeList.value = it.data?.approval_pay_type
        }, { })
    }

    fun addReimbursementApproval(map:HashMap<String,Any>) {
        request({
            mApi.addReimbursementApproval(getJsonRequestBody(map))
        }, {
            // The response body is not read, and this LiveData is only ever set to true here.
            addReimbursementApproval.value = true
        }, { })
    }

    //审批类型列表
    fun getApprovalTypeList() {
        request({
            mApi.getApprovalTypeList(getJsonRequestBody(mapOf()))
        }, {
            approvalTypeListLiveData.value = it.data?.list
        }, { })
    }


    //审批类型详情
    fun getApprovalTypeDetail(type_id: Int? = null, class_id: Int? = null) {
        // Keys are added only for non-null arguments, so getApprovalTypeDetail(class_id = 3) sends
        // just {class_id: 3}, and a call with no arguments sends an empty map.
        var map = HashMap<String, Any>()
        if (type_id != null) {
            map.put("type_id", type_id)
        }

        if (class_id != null) {
            map.put("class_id", class_id)
        }
        request({
            mApi.getApprovalTypeDetail(getJsonRequestBody(map))
        }, {
            approvalTypeDetailLiveData.value = it.data
        }, { })
    }

}
