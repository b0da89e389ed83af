/*
 * Loads a paged carrier list and checks phone numbers, publishing each result through LiveData for
 * the UI to observe. getCarrierList sends the keyword, carrier_type and the inherited page
 * counter, then maps the response to a refresh state. The check methods tag each answer with the
 * caller's position and emit nothing on failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.DriverBankCardModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TradeChannelModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

/**
 * 承运商
 */
open class CarrierListViewModel : BaseViewModel() {
    var carrierList: MutableLiveData<BaseRefreshData<BasePagination<CarrierListModel>>> =
        MutableLiveData()
    var checkStaffPhoneLiveData: MutableLiveData<Map<Int, DriverBankCardModel?>> =
        MutableLiveData()
    var tradeChannelModelLiveData: MutableLiveData<Map<Int, TradeChannelModel?>> =
        MutableLiveData()
    var tvAddAddressLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 承运商列表
     */
    fun getCarrierList(
        keyword: String?,
        carrier_type: String?,
        isRefresh: Boolean = false
    ) {
        // A refresh resets the shared page counter so that the request asks for the first page
        // again instead of continuing from the last page loaded.
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.getCarrierList(
                getJsonRequestBody(
                    mapOf(
                        "keyword" to keyword,
                        "carrier_type" to carrier_type,
                        "page" to page
                    )
                )
            )
        }, {
            // This is true only when add_power equals 1. Null data or any other value gives false,
            // and a failed request also sets false below.
            tvAddAddressLiveData.value = it.data?.add_power == 1

            // Page 1 always reports SUCCESS, even when its list is empty. For example, after a
            // refresh page goes from 1 to 2, so the next call fetches page 2.
            if (page == 1) {
                carrierList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                // An empty later page reports NODATA and leaves page unchanged, so the next
                // load-more asks for that same page again.
                if (it.data?.list.isNullOrEmpty()) {
                    carrierList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    return@request
                }
                carrierList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                page++
            }
        }, {
            tvAddAddressLiveData.value = false
            // Page is not advanced on failure, so a retry requests the same page. Page 1 maps to
            // FAIL and later pages map to LOADFAIL.
            if (page == 1) {
                carrierList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                carrierList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    fun checkStaffPhones(phone: String?, position: Int) {
        request({
            mApi.checkStaffPhone(getJsonRequestBody(mapOf("phone" to phone)))
        }, {
            // The single-entry map pairs the answer, which may be null, with position so that the
            // observer knows which row it belongs to.
            checkStaffPhoneLiveData.value = mapOf(Pair(position, it.data))
        }, {})
    }

    fun checkTradeChannel(phone1: String?, phone2: String?, position: Int) {
        request({
            mApi.checkTradeChannel(
                getJsonRequestBody(
                    mapOf(
                        "phone1" to phone1,
                        "phone2" to phone2
                    )
                )
            )
        }, {
            tradeChannelModelLiveData.value = mapOf(Pair(position, it.data))
        }, {})

    }
}
