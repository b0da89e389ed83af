/*
 * Loads an approval type's detail, then saves it as an edit or a new type, or deletes it,
 * reporting each outcome through LiveData. The detail fetch fills approvalTypeDetailLiveData and
 * caches its process. The screen may replace that process through the setter before saving.
 * addApprovalType reads both: the cached process becomes the flattened "process" payload, and the
 * loaded type_id decides between edit and add. delApprovalType sends the loaded type_id, so it
 * relies on an earlier detail load.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.CostModel
import com.example.dangerouscargodriver.bean.ProcessModel
import com.example.dangerouscargodriver.ext.request

class ReimbursementFromSettingViewModel : BaseViewModel() {

    /**
     * Holds the last loaded detail; its type_id and group feed the save and delete requests.
     */
    var approvalTypeDetailLiveData = MutableLiveData<ApprovalTypeDetailModel>()

    /**
     * Process used when saving; first taken from the loaded detail, then replaceable through
     * setProcessModelTypeDetail.
     */
    private var processModelTypeDetail: ProcessModel? = null

    /**
     * Each result flag is set to true on success and false on error of its own request.
     */
    var addApprovalTypeLiveData = MutableLiveData<Boolean>()

    var editApprovalTypeLiveData = MutableLiveData<Boolean>()

    var delApprovalTypeLiveData = MutableLiveData<Boolean>()

    fun getApprovalTypeDetail(typeId: Int?) {
        request({
            mApi.getApprovalTypeDetail(
                getJsonRequestBody(
                    mapOf(
                        "type_id" to typeId
                    )
                )
            )
        }, { data ->
            approvalTypeDetailLiveData.value = data.data
            // Overwrites any process set earlier, so reloading the detail discards process changes
            // made through the setter.
            processModelTypeDetail = data.data?.process

        }, {})
    }


    fun addApprovalType(approval_name: String, cost_field: MutableList<CostModel>?) {
        val approvalTypeDetailModel: HashMap<String, Any?>
        approvalTypeDetailModel = HashMap()
        approvalTypeDetailModel["approval_name"] = approval_name
        approvalTypeDetailModel["cost_field"] = cost_field
        val processModel = UpProcessModel()
        // Cc staff ids are joined with commas, e.g. staff 3 and 7 give "3,7"; with no cached
        // process or no cc staff the value is an empty string.
        val arr = StringBuilder()
        processModelTypeDetail?.cc_staff?.forEach {
            if (arr.isNotEmpty()) {
                arr.append(",")
            }
            arr.append(it.staff_id)
        }
        processModel.cc_staff = arr.toString()
        // One entry per approval level, in level order, each holding that level's staff ids joined
        // the same way; a level with no staff yields an empty string.
        val staffIdModels = arrayListOf<UpStaffIdModel>()
        processModelTypeDetail?.approval_level?.let {
            it.forEach {
                val staffId = StringBuilder()
                it.approval_staff?.forEach {
                    if (staffId.isNotEmpty()) {
                        staffId.append(",")
                    }
                    staffId.append(it.staff_id)
                }
                val upStaffIdModel = UpStaffIdModel()
                upStaffIdModel.staff_id = staffId.toString()
                staffIdModels.add(upStaffIdModel)
            }

        }
        processModel.approval_level = staffIdModels
        approvalTypeDetailModel["process"] = processModel
        // A loaded type is edited, otherwise a new one is added
        if (approvalTypeDetailLiveData.value?.type_id != null) {
            approvalTypeDetailModel["type_id"] = approvalTypeDetailLiveData.value?.type_id
            // Group links are built only when the loaded detail has a non-empty group; each
            // carries the single approval staff id and the submit staff ids comma-joined. An empty
            // or absent group leaves the "group" key out of the payload.
            val assessGroupLinkModels = approvalTypeDetailLiveData.value?.let { it ->
                it.group?.let {
                    if (it.isNotEmpty()) {
                        mutableListOf<HashMap<String, Any?>>().apply {
                            approvalTypeDetailLiveData.value?.group?.forEach { it ->
                                val hashMap = HashMap<String, Any?>()
                                hashMap.put("approval_staff_id", it.approval_staff?.staff_id)
                                hashMap.put("submit_staff_id", it.submit_staff?.map { it->
                                    it.staff_id
                                }?.joinToString(","))
                                add(hashMap)
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            assessGroupLinkModels?.let {
                approvalTypeDetailModel["group"] = assessGroupLinkModels
            }
            request({
                mApi.editApprovalType(
                    getJsonRequestBody(
                        approvalTypeDetailModel
                    )
                )
            }, success = {
                editApprovalTypeLiveData.value = true
            }, error = {
                editApprovalTypeLiveData.value = false
            })
        } else {
            request({
                mApi.addApprovalType(
                    getJsonRequestBody(
                        approvalTypeDetailModel
                    )
                )
            }, success = {
                addApprovalTypeLiveData.value = true
            }, error = {
                addApprovalTypeLiveData.value = false
            })
        }


    }

    /**
     * Sends the type_id of the last loaded detail; without a loaded detail it is null.
     */
    fun delApprovalType() {
        request({
            mApi.delApprovalType(
                getJsonRequestBody(
                    mapOf(
                        "type_id" to approvalTypeDetailLiveData.value?.type_id
                    )
                )
            )
        }, success = {
            delApprovalTypeLiveData.value = true
        }, error = {
            delApprovalTypeLiveData.value = false
        })
    }

    fun getProcessModelTypeDetail(): ProcessModel? {
        return processModelTypeDetail
    }

    fun setProcessModelTypeDetail(processModelTypeDetail: ProcessModel?) {
        this.processModelTypeDetail = processModelTypeDetail
    }


}
