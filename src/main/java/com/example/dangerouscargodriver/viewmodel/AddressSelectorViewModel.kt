/*
 * Loads area lists from the API and publishes them through two LiveData holders: a keyword search
 * fills keywordAreaData, and any other lookup fills areaData with the requested level stamped on
 * it. getAreaData builds the request map from its arguments, and on failure calls itself again
 * with one fewer retry. The three chick fields and maxLevel hold selection state and are not read
 * in this class.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.address.AreaDataModel
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request

class AddressSelectorViewModel : BaseViewModel() {
    var areaData = MutableLiveData<AreaDataModel>()
    var keywordAreaData = MutableLiveData<AreaDataModel>()
    var maxLevel = 2

    var chickProvinceModel: ProvinceModel? = null
    var chickCityInfoModel: ProvinceModel? = null
    var chickTownModel: ProvinceModel? = null

    /**
     * A non-empty keyword overrides pid and level. With a non-zero region, pid is sent as
     * region_id only when level is non-zero. A failed request is tried again, at most [retries]
     * times.
     */
    fun getAreaData(keyword: String? = null, pid: Int = 1, level: Int = 0, region: Int = 0, retries: Int = 2) {
        logd("getAreaData  层级" + level)
        val map = HashMap<String, Any?>()
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        } else if (region != 0) {
            // For example, with region 5, level 0 and no keyword, the map holds only region 5 and
            // level "city", with neither pid nor region_id.
            if (level != 0) {
                map["region_id"] = pid
            }
        } else {
            map["pid"] = pid
        }
        if (region != 0) {
            map["region"] = region
            map["level"] = "city"
        }
        request({
            mApi.getAreaData(getJsonRequestBody(map))
        }, {
            if (!keyword.isNullOrEmpty()) {
                keywordAreaData.value = it.data
            } else {
                // The safe call leaves null data as null, so observers may receive null.
                it.data?.level = level
                areaData.value = it.data
            }
        }, {
            // With the default of 2 retries there are at most three attempts, and each retry keeps
            // all other arguments unchanged.
            if (retries > 0) getAreaData(keyword, pid, level, region, retries - 1)
        })
    }


}
