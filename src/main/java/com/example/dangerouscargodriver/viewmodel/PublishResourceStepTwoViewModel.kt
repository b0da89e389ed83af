/*
 * Each method sends one mApi call through request, builds a JSON body from its arguments where the
 * endpoint takes one, and puts the response data into its own LiveData. addSg and editSg share
 * mGoodsBean, so its observers see the result of whichever call finished last.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.GoodsBean
import com.example.dangerouscargodriver.bean.LastOrderContact
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class PublishResourceStepTwoViewModel : BaseViewModel() {
    var mLatAndLngModel = MutableLiveData<LatAndLngModel>()
    var mLastOrderContact = MutableLiveData<LastOrderContact>()

    //银行账户
    var mBankAccountModel = MutableLiveData<BasePagination<AcctListModel>>()
    var mGoodsBean = MutableLiveData<GoodsBean>()


    fun getDistanceByAreaName(fromInfo: String, toInfo: String) {
        request({
            val jsonRequestBody = getJsonRequestBody(mapOf("from_info" to fromInfo, "to_info" to toInfo))
            mApi.getDistanceByAreaName(jsonRequestBody)
        }, {
            mLatAndLngModel.value = it.data
        }, {})
    }

    fun getLastSgContact() {
        request({
            mApi.getLastSgContact()
        }, {
            mLastOrderContact.value = it.data
        }, {})
    }

    fun getBankAccount() {
        request({
            // The account list endpoint gets a body built from an empty map rather than no body.
            val jsonRequestBody = getJsonRequestBody(emptyMap())
            mApi.acctList(jsonRequestBody)
        }, {
            mBankAccountModel.value = it.data
        }, {
            // A failure resets the value to null, so observers must handle a null pagination; the
            // other methods leave their LiveData unchanged on failure.
            mBankAccountModel.value = null
        })
    }

    fun editSg(map: HashMap<String, Any?>) {
        request({
            val jsonRequestBody = getJsonRequestBody(map)
            mApi.editSg(jsonRequestBody)
        }, {
            // postValue, unlike the value setter used elsewhere, may be called off the main thread
            // and delivers the bean to observers asynchronously.
            mGoodsBean.postValue(it.data)
        }, {})
    }

    fun addSg(map: HashMap<String, Any?>) {
        request({
            val jsonRequestBody = getJsonRequestBody(map)
            mApi.addSg(jsonRequestBody)
        }, {
            mGoodsBean.postValue(it.data)
        }, {})
    }
}
