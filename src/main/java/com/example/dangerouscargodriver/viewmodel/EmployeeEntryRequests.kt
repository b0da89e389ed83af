package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.appViewModel

/*
 * The bodies of EmployeeEntryViewModel's onboarding requests, filled before each is sent.
 */

/** 提交入职: the staff member and the onboarding set (config) being completed, with the signature. */
internal suspend fun saveSubmitOnBoarding(params: HashMap<String, Any?>, vm: EmployeeEntryViewModel) {
    params["staff_id"] = appViewModel.mUserInfo.value?.roleInfo?.staff_id
    params["config_id"] = vm.mOnBoardingFilesLiveData.value?.config_id
    params["sign_image"] = vm.signatureUrl
}

/** 文件签名: the signature, laid on every file of the set that asks to be signed. */
internal suspend fun signOnBoardingFiles(params: HashMap<String, Any>, vm: EmployeeEntryViewModel) {
    vm.signatureUrl?.let { params["sign_image"] = it }
    vm.mOnBoardingFilesLiveData.value?.config_id?.let { params["config_id"] = it }
    params["file_ids"] = vm.mOnBoardingFilesLiveData.value?.file_list
        ?.filter { it.file_need_sign == 1 }?.map { it.file_id }.orEmpty()
}
