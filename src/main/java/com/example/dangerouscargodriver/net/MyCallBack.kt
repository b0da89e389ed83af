package com.example.dangerouscargodriver.net

import android.content.Context
import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer of a call sent through HttpClient: status 1 hands the data to [onSuccess]; another
 * status goes to [onFail] with its message; no answer at all goes to [onLose].
 */
abstract class MyCallBack<T>(protected val context: Context) : Callback<BaseModle<T>> {

    abstract fun onSuccess(data: T)

    /**
     * Shows the backend's message; a status of 10001-10005 (token no longer valid) also signs out.
     */
    open fun onFail(code: String?, msg: String?) {
        if (ApiException(code?.toIntOrNull() ?: 0, msg ?: "", "").isTokenInvalid()) {
            AuthController.Instance().logout()
            UserInfoController.clearUserInfo()
        }
        toast(msg)
    }

    protected open fun onLose(response: Response<BaseModle<T>>?, t: Throwable?, code: Int) {
        logd("request failed: $code $t")
        toast("网络请求失败")
    }

    override fun onResponse(call: Call<BaseModle<T>>, response: Response<BaseModle<T>>) {
        val body = response.body()
        when {
            body == null -> onLose(response, null, response.code())
            body.status == 1 -> onSuccess(body.data as T)
            else -> onFail(body.status.toString(), body.message)
        }
    }

    override fun onFailure(call: Call<BaseModle<T>>, t: Throwable) {
        onLose(null, t, -1)
    }
}
