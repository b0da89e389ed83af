package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.example.dangerouscargodriver.ext.logd

/**
 * Hears the names picked so far in the area picker of the company's city (the pick itself arrives
 * in the picker's listener).
 */
internal class ProvinceListLoader : (String) -> Unit {
    override fun invoke(picked: String) {
        logd("所在城市 $picked")
    }
}
