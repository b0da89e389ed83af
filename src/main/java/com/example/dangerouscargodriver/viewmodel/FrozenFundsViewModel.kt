/*
 * Fetches the frozen-fund records for one account as a paginated list and hands that list to
 * observers through acctFrozeRecordListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.FrozeRecordModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class FrozenFundsViewModel : BaseViewModel() {

    var acctFrozeRecordListLiveData = MutableLiveData<BasePagination<FrozeRecordModel>>()
    /**
     * The account number goes into the request map even when it is null. The third request lambda
     * is empty, so on that path the LiveData keeps its previous value.
     */
    fun acctFrozeRecordList(user_account_no: String?){
        request(
            { mApi.acctFrozeRecordList(
                getJsonRequestBody(mapOf("user_account_no" to user_account_no))
            ) },
            { acctFrozeRecordListLiveData.setValue(it.data) },
            { }
        )
    }

}
