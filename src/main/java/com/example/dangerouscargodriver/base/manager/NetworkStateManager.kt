/*
 * Holds a single lazily created instance whose mNetworkStateCallback carries the latest NetState;
 * synchronized lazy init ensures only one instance is built.
 */
package com.example.dangerouscargodriver.base.manager

import com.example.dangerouscargodriver.base.livedata.EventLiveData
import kotlin.LazyThreadSafetyMode

class NetworkStateManager private constructor(){
    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object{
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
