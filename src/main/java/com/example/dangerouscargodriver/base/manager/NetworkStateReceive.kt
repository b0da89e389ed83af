/*
 * Turns connectivity broadcasts into NetState values on the shared NetworkStateManager channel.
 * The first matching broadcast is skipped, and after that a value is published only when
 * reachability differs from the stored state.
 */
package com.example.dangerouscargodriver.base.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.example.dangerouscargodriver.utils.NetworkUtil

class NetworkStateReceive: BroadcastReceiver() {

    /**
     * Starts true, so the first CONNECTIVITY_ACTION broadcast this receiver instance gets only
     * clears the flag and publishes nothing.
     */
    var isInit = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION){
            if (!isInit) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                        //先判断是否缓存是否准备有数据
                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null){
                        if (NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess){
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        }
                    }else{
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }
                } else {
                    // Mirrors the offline branch: true is written only when the stored state was
                    // false or absent.
                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null){
                        if (!NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess)
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }else{
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }

                }
            }else{
                isInit = false
            }
        }
    }
}
