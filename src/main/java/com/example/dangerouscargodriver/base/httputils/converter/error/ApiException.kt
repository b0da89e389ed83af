/*
 * Carries a failed server status with its raw body, sorting the code through boolean checks whose
 * ranges overlap, so one code can pass several.
 */
package com.example.dangerouscargodriver.base.httputils.converter.error

/**
 * 服务器异常：处理服务器请求失败，错误信息
 */
class ApiException(private val mErrorCode: Int, errorMessage: String,val data :String) : RuntimeException(errorMessage) {
    /**
     * 50010 余额不足
     */
    fun isNoMoney(): Boolean {
        return mErrorCode == 50010
    }

    /**
     * 50020 超出限制
     */
    fun isErrorOverLimit(): Boolean {
        return mErrorCode == 50020
    }

    /**
     * 50030 密码错误
     */
    fun isPasswordError(): Boolean {
        return mErrorCode == 50030
    }

    /**
     * 51000 企业已存在
     */
    fun isEnterpriseExistence(): Boolean {
        return mErrorCode == 51000
    }

    /**
     * [10001, 10005]
     */
    fun isTokenInvalid(): Boolean {
        // Both ends count: 10005 is invalid, 10006 is not.
        return mErrorCode in 10001..10005
    }

    /**
     * 0
     */
    fun isZero(): Boolean {
        return mErrorCode == 0
    }

    /**
     * [40001, 50002)、[59999, 499990) Toast
     */
    fun isToast(): Boolean {
        // 50001 passes both this and isToastAction; the second range stops at 499989.
        return mErrorCode in 40001..50001 || mErrorCode in 59999 until 499990
    }

    /**
     * [50001, 60000)
     */
    fun isToastAction(): Boolean {
        return mErrorCode in 50001 until 60000
    }

    /**
     * 系统异常
     */
    fun isSystemError(): Boolean {
        // Covers -98 through -1.
        return mErrorCode <= -1 && mErrorCode > -99
    }


}
