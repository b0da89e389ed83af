package com.example.dangerouscargodriver.base.httputils

import com.example.dangerouscargodriver.net.BaseModle
import com.example.dangerouscargodriver.net.MyCallBack
import retrofit2.Call

/**
 * Sends a call of the Java screens' interface; [callBack] hears the answer on the main thread.
 */
object HttpClient {
    @JvmStatic
    fun <T> request(call: Call<BaseModle<T>>, callBack: MyCallBack<T>) {
        call.enqueue(callBack)
    }
}
