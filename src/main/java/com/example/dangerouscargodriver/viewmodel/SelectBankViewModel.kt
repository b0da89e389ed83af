/*
 * Sends a bank-name search with a fixed is_subbranch filter and publishes the paginated response
 * through bankListLiveData for observers to render.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankNameModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class SelectBankViewModel : BaseViewModel() {

    var bankListLiveData: MutableLiveData<BasePagination<BankNameModel>> =
        MutableLiveData<BasePagination<BankNameModel>>()

    /**
     * 查询银行名称列表
     */
    fun searchBankName(keyword: String?) {
        val params = HashMap<String, Any?>()
        params.put("is_subbranch", 2)
        params.put("bank_name", keyword)
        request({
            mApi.findBankName(getJsonRequestBody(params))
        }, {
            // On each success the whole pagination object replaces the previous value; the empty
            // failure lambda leaves the last result in place.
            bankListLiveData.value = it.data
        }, {})
    }
}
