/*
 * Searches bank sub-branches by putting the typed keyword into bank_subbranch_name, alongside the
 * bank name, the city and a fixed is_subbranch of 1. The returned list is posted to
 * bankListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SubBranchNameModel
import com.example.dangerouscargodriver.ext.request

class SelectSubBranchViewModel : BaseViewModel() {

    /**
     *  获取银行联行号
     */
    var bankListLiveData = MutableLiveData<ArrayList<SubBranchNameModel>>()

    fun searchBankName(keyword: String?, bankName: String?, bankCity: String?) {

        // Null arguments are still put into the map as null entries rather than skipped.
        val map = HashMap<String, Any?>()

        map["is_subbranch"] = 1
        map["bank_name"] = bankName
        map["bank_subbranch_name"] = keyword
        map["bank_city"] = bankCity

        request({
            mApi.findSubBranchName(getJsonRequestBody(map))
        }, {
            bankListLiveData.value = it.data?.list
        }, {})

    }
}
