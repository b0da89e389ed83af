/*
 * Drives an employee onboarding screen. Each method sends one JSON request through the shared
 * request helper and, on success, pushes the reply into a LiveData that the UI observes. Fetched
 * onboarding files are held in mOnBoardingFilesLiveData: signing updates that model and submitting
 * reads from it, so getOnBoardingFiles has to succeed first. Resetting re-fetches the files, and
 * every error callback is empty.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OnBoardingFilesModel
import com.example.dangerouscargodriver.bean.PromptPageStatusModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import kotlinx.coroutines.launch

/**
 * 员工入职操作
 */
class EmployeeEntryViewModel : BaseViewModel() {

    var signatureUrl:String? = null
    /**
     * Holds the latest files model. onBoardingFileSignName changes it in place rather than
     * replacing it.
     */
    var mOnBoardingFilesLiveData = MutableLiveData<OnBoardingFilesModel>()
    var submitOnBoardingLiveData = MutableLiveData<Boolean>()

    var mPromptPageStatusModelLiveData = MutableLiveData<PromptPageStatusModel>()


    /**
     * 获取入职文件
     */
    fun getOnBoardingFiles() {
        request({
            mApi.getOnBoardingFiles(getJsonRequestBody(emptyMap()))
        }, {
            mOnBoardingFilesLiveData.value = it?.data
        }, { })
    }


    fun submitOnBoarding() {
        // Filled by saveSubmitOnBoarding inside a coroutine and by the test_paper_list line below;
        // the same map is then serialized as the request body.
        val params = HashMap<String, Any?>()
        viewModelScope.launch {
            saveSubmitOnBoarding(params, this@EmployeeEntryViewModel)
        }
        params["test_paper_list"] = mOnBoardingFilesLiveData.value?.test_paper_list
        request({
            mApi.submitOnBoarding(getJsonRequestBody(params))

        }, {
            submitOnBoardingLiveData.value = true
            "入职成功".toast()
        }, { })

    }

    /**
     * 文件签名
     */
    fun onBoardingFileSignName() {
        val params = HashMap<String, Any>()
        viewModelScope.launch {
            signOnBoardingFiles(params, this@EmployeeEntryViewModel)
        }
        request({
            mApi.onBoardingFileSignName(getJsonRequestBody(params))
        }, {
            // Each local file takes the signed path from the reply entry with the same file_id, or
            // null when no entry matches. For example, a local file with no match ends with
            // file_path null but staff_is_sign still 1.
            mOnBoardingFilesLiveData.value?.file_list?.let { userDrivingLicenseFiles ->
                userDrivingLicenseFiles.forEach { files ->
                    files.file_path =
                        it?.data?.file_list?.firstOrNull { it.file_id == files.file_id }?.sign_file
                    files.staff_is_sign = 1
                }
            }
            // The model was changed in place, so posting the same object again is what notifies
            // observers.
            mOnBoardingFilesLiveData.postValue(mOnBoardingFilesLiveData.value)
        }, { })

    }


    /**
     * 重置
     */
    fun resetOnBoarding() {
        request({
            mApi.resetOnBoarding(getJsonRequestBody(
                mapOf(
                    "staff_id" to appViewModel.mUserInfo.value?.roleInfo?.staff_id
                )
            ))
        }, {
            // Reloads the files so the UI shows the state after the reset.
            getOnBoardingFiles()
        }, { })
    }


    fun promptPageStatus() {
        request({
            mApi.promptPageStatus(
                getJsonRequestBody(
                mapOf(
                    "prompt_type" to 13
                )
            ))
        }, {
            mPromptPageStatusModelLiveData.value = it?.data
        }, { })
    }

    fun promptPageStatusSave() {
        request({
            mApi.promptPageStatusSave(
                getJsonRequestBody(
                    mapOf(
                        "prompt_type" to 13
                    )
                )
            )
        }, { }, { })
    }


}
