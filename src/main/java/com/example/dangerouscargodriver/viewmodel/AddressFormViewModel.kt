/*
 * Keeps the address form's chosen province, city and district and exposes server results through
 * LiveData fields. Each request method calls mApi through request and, on success, writes either
 * the response data or the caller's own bean into one LiveData. Error callbacks leave every field
 * untouched. checkStaffPhone sends no request and posts its result at once.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmedex.bean.CityBean
import com.talmedex.bean.DistrictBean
import com.talmedex.bean.ProvinceBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.ext.request

//地址表主要参数
class AddressFormViewModel : BaseViewModel() {
    /**
     * These selections are only stored here; no method in this class reads them.
     */
    var mSelectProvince: ProvinceBean? = null
    var mSelectCity: CityBean? = null
    var mSelectDistrict: DistrictBean? = null
    var mHistoryLoadArrayList = MutableLiveData<ArrayList<HistoryLoadBean>>()
    var barkHistoryLoadBean: HistoryLoadBean = HistoryLoadBean()
    var mAreaBean = MutableLiveData<AreaBean>()
    var mHistoryLoadBean = MutableLiveData<HistoryLoadBean>()
    var mDriverBankCardModel = MutableLiveData<Boolean>()
    var mDriverBankCardModelEvent = MutableLiveData<HistoryLoadBean>()
    fun getHistoryLoadInfo(type: Int, sgAddWay: Int) {
        request({
            mApi.getHistoryLoadInfo(type, sgAddWay)
        }, { response ->
            mHistoryLoadArrayList.value = response.data
        }, {
        })
    }
    fun getAreaByCoordinate(lng: Double?, lat: Double?) {
        request({
            // The coordinates are sent as a JSON body under the keys lng and lat, and null values
            // are put into the map unchanged.
            mApi.getAreaByCoordinate(
                mapOf(
                    "lng" to lng,
                    "lat" to lat
                ).getJsonRequestBody()
            )
        }, { response ->
            mAreaBean.value = response.data
        }, {
        })
    }
    /**
     * On success this posts the caller's bean rather than the response, so observers receive the
     * entry that was deleted.
     */
    fun delHistoryLoadInfo(data: HistoryLoadBean?, sgAddWay: Int) {
        request({
            // If data is null, id is sent as null.
            mApi.delHistoryLoadInfo(
                mapOf(
                    "id" to data?.id,
                    "sg_add_way" to sgAddWay
                ).getJsonRequestBody()
            )
        }, { response ->
            mHistoryLoadBean.value  = data
        }, {
        })
    }
    /**
     * The parameter mHistoryLoadBean shadows the LiveData field of the same name, so the edit
     * below changes the passed bean and not that field.
     */
    fun checkStaffPhone(phone: String,type: Boolean = false,mHistoryLoadBean: HistoryLoadBean? = null) {
        mHistoryLoadBean?.apply {
            // The bean is changed in place: an area_name of "A,B" becomes "A B", and a null bean
            // or null area_name is left as it is.
            area_name = area_name?.replace(",", " ")
        }
        // When type is true, the edited bean, which may be null, is posted. When it is false, only
        // true is posted and the bean is dropped.
        if (type) {
            mDriverBankCardModelEvent.value = mHistoryLoadBean
        } else {
            mDriverBankCardModel.value = true
        }
    }
}
