/*
 * ViewModel for the first step of publishing a cargo listing. It holds the form's text fields and
 * sends each API call through the base class's request helper, posting results to LiveData for the
 * screen to observe. billingInformation is shared state: sgDetail adds one to it when the
 * listing's baseInfo.needInvoice is 1, and portalInvoiceDetail adds one on each success. Set the
 * four address strings before calling addSg, which joins them to look up the distance and only
 * then publishes through addSgRequest.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.GoodsBean
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.bean.LastOrderContact
import com.example.dangerouscargodriver.bean.PortalInvoiceDetailModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.SgNettingFreightModel
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ext.onError
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.Statics
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PublishResourceStepOneNewViewModel : BaseViewModel() {
    /**
     * Nothing in this class resets the counter, so two successful portalInvoiceDetail calls leave
     * it at 2.
     */
    var billingInformation = 0//发票信息计数，默认为0
    var mStartDate: String? = null//开始时间
    var tv_start_address: String? = null//开始位置区域名称
    var et_start_address_text: String? = null//详细地址
    var tv_end_address: String? = null//结束位置区域名称
    var et_end_address_text: String? = null//详细地址
    var et_item_remark_text: String? = null//货品备注

    var mStartAreaBean = MutableLiveData<AreaBean>()//原地址数据
    var mEndAreaBean = MutableLiveData<AreaBean>()//目的地地址数据
    var mSgDetailBean = MutableLiveData<SgDetailBean>()

    var truckClass: ArrayList<TruckClass>? = null//车辆类型
    var sgClass: ArrayList<SgClass>? = null//品名列表

    var protocol_state = 1//默认为1
    var portalInvoiceDetailLiveData = MutableLiveData<PortalInvoiceDetailModel>()
    var mLastOrderContactLiveData = MutableLiveData<LastOrderContact>()

    var getSgNettingFreightLiveData = MutableLiveData<SgNettingFreightModel>()

    var mGoodsBean = MutableLiveData<GoodsBean>()
    var getWalletCountLiveData = MutableLiveData<Int>()


    /**
     * 根据经纬度获取区域编号和区域名称
     */
    fun getAreaByCoordinate(lng: Double, lat: Double, type: String) {
        request(
            {
                mApi.getAreaByCoordinate(getJsonRequestBody(mapOf("lng" to lng, "lat" to lat)))
            },
            {
                // Any type other than Statics.TYPE_START, including an unexpected value, writes to
                // the destination LiveData.
                when (type) {
                    Statics.TYPE_START -> {
                        mStartAreaBean.value = it.data
                    }
                    else -> {
                        mEndAreaBean.value = it.data
                    }
                }
            },
            {}
        )
    }

    fun getAttrList() {
        request(
            {
                //sg_class 品类类型为1，truck_class 品类类型为2
                mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 1, "truck_class" to 2)))
            },
            {
                // Names are rewritten in place on the response objects, so sgClass already holds
                // the shortened names when stored.
                val data = it.data
                //品名简称替换
                data?.sg_class?.forEach { it: SgClass ->
                    it.class_name = when (it.class_name) {
                        "\u5371\u9669\u5e9f\u7269" -> "\u5371\u5e9f"
                        "\u533b\u7597\u5e9f\u7269" -> "\u533b\u5e9f"
                        else -> { it.class_name }
                    }
                }

                sgClass = data?.sg_class
                // When the response has no data, both sgClass and truckClass become null.
                truckClass = it.data?.truck_class
            },
            {}
        )
    }

    fun sgDetail(sgId: String) {
        request(
            {
                mApi.sgDetail(getJsonRequestBody(mapOf("sg_id" to sgId)))
            },
            {
                mSgDetailBean.value = it.data

                // Only a needInvoice of exactly 1 changes the counter. Any other value, or a
                // missing baseInfo, leaves it unchanged.
                it.data?.baseInfo?.let {
                    when (it.needInvoice) {
                        1 -> {
                            billingInformation += 1
                        }
                        else -> {

                        }
                    }
                }
            },
            {}
        )
    }

    fun portalInvoiceDetail() {
        // Unlike the calls above, this one passes a fourth argument of false to request.
        // getLastSgContact, getSgNettingFreight and this call all do the same.
        request(
            {
                // No filter fields are sent, only an empty JSON object.
                mApi.portalInvoiceDetail(getJsonRequestBody(emptyMap<String, Any>()))
            },
            {
                portalInvoiceDetailLiveData.value = it.data
                billingInformation += 1
            },
            {},
            false
        )
    }


    /**
     * 获取上次接单人信息
     */
    fun getLastSgContact() {
        request(
            {
                mApi.getLastSgContact()
            },
            {
                mLastOrderContactLiveData.value = it.data
            },
            {},
            false
        )
    }


    fun getSgNettingFreight(expected_freight_unit: Int, sg_weight: String?, expected_freight: String) {
        val params = HashMap<String, Any?>()
        params["expected_freight_unit"] = expected_freight_unit
        // A weight that fails dlcIsNotEmpty is left out of the body entirely rather than sent as
        // empty. Unit and expected freight are always sent.
        if (dlcIsNotEmpty(sg_weight)) {
            params["sg_weight"] = sg_weight
        }
        params["expected_freight"] = expected_freight
        request(
            {
                mApi.getSgNettingFreight(getJsonRequestBody(params))
            },
            {
                getSgNettingFreightLiveData.value = it.data
            },
            {},
            false
        )
    }

    fun addSg(params: HashMap<String, Any?>) {
        viewModelScope.launch {
            //根据起止地址名称获取距离
            val mDistanceByAreaName = async { runCatching {
                // Each pair is joined with Kotlin string concatenation, so an address field that
                // is still null is sent as the text "null".
                mApi.getDistanceByAreaName(
                    getJsonRequestBody(
                        mapOf(
                            "from_info" to (tv_start_address + et_start_address_text),
                            "to_info" to (tv_end_address + et_end_address_text)
                        )
                    )
                )
            } }
            // The async block is awaited at once, so the distance lookup always finishes before
            // publishing. On failure the exception goes to onError with an empty handler, and no
            // listing is posted.
            mDistanceByAreaName.await().onSuccess { addSgRequest(params, it) }.onFailure { it.onError {} }
        }
    }

    /**
     * Publishes the listing with the coordinates and distance of its two places added to the form
     * params.
     */
    private fun addSgRequest(params: HashMap<String, Any?>, distance: ResultResponse<LatAndLngModel>) {
        // If the distance response has no data, the listing is still posted, but without
        // coordinates or distance.
        distance.data?.let {
            // These keys are written into the caller's own map, so after the call that map also
            // contains them.
            params["from_lng"] = it.from_lng
            params["from_lat"] = it.from_lat
            params["to_lng"] = it.to_lng
            params["to_lat"] = it.to_lat
            params["distance"] = it.distance
        }
        request({ mApi.addSg(getJsonRequestBody(params)) }, { mGoodsBean.value = it.data }, {})
    }


    fun getWalletCount(){
        request(
            {
                mApi.getWalletCount(getJsonRequestBody(emptyMap<String, Any>()))
            },
            {
                // If data or success_count is null, observers receive null instead of a count.
                getWalletCountLiveData.value = it.data?.success_count
            },
            {}
        )
    }
}
