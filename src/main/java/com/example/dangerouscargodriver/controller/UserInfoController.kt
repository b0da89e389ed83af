package com.example.dangerouscargodriver.controller

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.UserInfo

/**
 * The signed-in user's profile as last read from the backend.
 */
object UserInfoController {

    private var mUserInfo: UserInfo? = null

    val userInfo: UserInfo?
        get() = mUserInfo

    fun setUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
    }

    /**
     * Reads the profile again; the answer lands here and in appViewModel.mUserInfo.
     */
    fun updateUserInfo() {
        appViewModel.getUserInfo()
    }

    /**
     * Forgets the profile on sign-out; observers of appViewModel.mUserInfo get an empty user (they read its
     * fields without a null check), and the recorded push aliases go, so the next sign-in sets its alias again.
     */
    fun clearUserInfo() {
        mUserInfo = null
        appViewModel.mUserInfo.postValue(UserInfo())
        MMKVUtils.removeAlias()
    }
}
