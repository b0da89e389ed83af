/*
 * Fetches account balance figures through mApi and exposes them to observers as LiveData.
 * getUserBalance and getRecAndPay each request one figure and publish that response's data to
 * their own LiveData. getMoney fetches both figures together and merges them into a single
 * LianBalanceModel on moneyLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.LianBalanceModel
import com.example.dangerouscargodriver.ext.request
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IndividualViewModel : BaseViewModel() {

    var mBalanceModelLiveData = MutableLiveData<LianBalanceModel>()
    var mRecAndPayModelLiveData = MutableLiveData<LianBalanceModel>()

    fun getUserBalance() {
        request(
            { mApi.acctTotalBalance() },
            { mBalanceModelLiveData.value = it.data },
            { }
        )
    }

    fun getRecAndPay() {
        request(
            { mApi.acctWaitRecAndPay() },
            { mRecAndPayModelLiveData.value = it.data },
            { }
        )
    }

    var moneyLiveData = MutableLiveData<LianBalanceModel>()

    fun getMoney() {
        loadingChange.showDialog.value = "加载中..."
        viewModelScope.launch {
            // Both requests run in parallel; a failed one just leaves its fields unset
            val userBalance = async { runCatching { mApi.acctTotalBalance() } }
            val recAndPay = async { runCatching { mApi.acctWaitRecAndPay() } }
            // A new model is built on every call, so values from an earlier getMoney never carry
            // over into this result.
            val lianBalanceModel = LianBalanceModel()
            userBalance.await().onSuccess {
                lianBalanceModel.acct_total_balance = it.data?.acct_total_balance
            }
            recAndPay.await().onSuccess {
                // The pending-pay and pending-receive amounts both come from the same response, so
                // they are always set or left unset together.
                lianBalanceModel.acctWaitPay = it.data?.acctWaitPay
                lianBalanceModel.acctWaitRec = it.data?.acctWaitRec

            }
            // postValue hands the merged model to the main thread whichever thread the coroutine
            // resumes on.
            moneyLiveData.postValue(lianBalanceModel)
        }
    }

}
