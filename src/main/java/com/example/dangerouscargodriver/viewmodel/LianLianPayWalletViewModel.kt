/*
 * Loads wallet account lists and message-box entries into LiveData through the shared request
 * helper, and revokes an account by its number. A successful revoke calls acctList again, so
 * acctListLiveData observers get the reloaded list without a separate call.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel
import com.example.dangerouscargodriver.ext.request

import java.util.ArrayList

class LianLianPayWalletViewModel : BaseViewModel() {

    var acctListLiveData = MutableLiveData<ArrayList<AcctListModel>>()
    var acctMessageBoxLiveData = MutableLiveData<ArrayList<AcctMessageBoxModel>>()

    fun acctList() {
        request({
            // The list call takes no parameters, so an explicitly typed empty map is passed to
            // getJsonRequestBody.
            mApi.acctList(getJsonRequestBody(mapOf<String, String>()))
        }, {
            acctListLiveData.value = it.data?.list
        }, {})
    }

    fun acctMessageBox() {
        request({
            mApi.acctMessageBox(getJsonRequestBody(mapOf(
                "limit" to 2
            )))
        }, {
            // When data or list is null, the LiveData is set to null rather than keeping its
            // previous value.
            acctMessageBoxLiveData.value = it.data?.list
        }, {})
    }

    fun acctRevoke(user_account_no: String?) {
        request({
            mApi.acctRevoke(getJsonRequestBody(mapOf(
                "user_account_no" to user_account_no
            )))
        }, {
            acctList()
        }, {})
    }
}
