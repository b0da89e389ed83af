/*
 * Adds a phone check that rejects numbers belonging to the company's own staff and otherwise emits
 * the caller's index through mDriverBankCardModel.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.ext.request

/**
 * 承运人
 */
class CarrierOneViewModel : CarrierListViewModel() {
    var mDriverBankCardModel : MutableLiveData<Int> = MutableLiveData()

    fun checkStaffPhone(phone: String, index : Int){
        request({
            mApi.checkStaffPhone(getJsonRequestBody(mapOf("phone" to phone)))
        }, {
            // A match with the company's own staff shows a long toast and returns before emitting,
            // so observers get the index only for acceptable numbers. A failed request emits
            // nothing either.
            if (it.data?.is_own_company_staff == 1){
                ToastUtils.showLongToast(
                    BaseApp.getAppContext(),
                    "该承运商联系人为本企业人员，请重新输入"
                )
                return@request
            }
            mDriverBankCardModel.value = index
        }, {})
    }
}
