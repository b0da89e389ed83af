/*
 * Backs the alliance-member and logistics-park screens: each public method builds a parameter map
 * from its arguments and from filter fields the screen sets beforehand, sends it as a JSON body
 * through the shared request helper to an mApi endpoint, and puts the result into one LiveData for
 * observers. The filter flags, city and region ids and the page counter are shared state, so
 * callers must update them before calling a fetch. Four methods hit mApi.logisticsPark with
 * different maps, each feeding its own LiveData: a count, map markers, a paged list or search
 * results.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.talmedex.bean.CityBean
import com.talmedex.bean.DistrictBean
import com.talmedex.bean.ProvinceBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AllianceMemberModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CityDataInfo
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel
import com.example.dangerouscargodriver.bean.LogisticsParkModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Holds UI filter state plus one LiveData per endpoint result; values arrive asynchronously when
 * the request success callback runs.
 */
class UnionMembersViewModel : BaseViewModel() {

    var allianceMemberList = MutableLiveData<ArrayList<AllianceMemberModel>>()

    var sgClass=MutableLiveData<ArrayList<SgClass>>()

    var warehouseClass=MutableLiveData<ArrayList<SgClass>>()

    var cityInfo = MutableLiveData<CityDataInfo>()

    var mAreaBean = MutableLiveData<AreaBean>()


    var logisticsParkLiveData: MutableLiveData<LogisticsParkModel> = MutableLiveData()

    var countLiveData: MutableLiveData<String> = MutableLiveData()

    var companyInfoLiveData: MutableLiveData<CompanyDetailsModel> = MutableLiveData()

    //拖拽分页 数据
    var logisticsParkPageLiveData:
            MutableLiveData<BaseRefreshData<ArrayList<LogisticsParkCompanyModel>>> =
        MutableLiveData()

    //搜索 数据
    var logisticsParkSearchLiveData: MutableLiveData<ArrayList<LogisticsParkCompanyModel>> =
        MutableLiveData()

    /**
     * These category flags, together with companyType, turn into co_class codes in the
     * logisticsPark methods.
     */
    var stashType: Boolean = false

    var chemicalType: Boolean = false

    var hazardousType: Boolean = false

    var select_city_id: String? = null//当前城市区域城市

    var region_id: String? = null//当前城市区域城市

    var storage_scope: String? = null//存储范围

    var business_category: String? = null//业务范畴

    /**
     * 联盟成员列表
     */
    fun getAllianceMemberList(city_id: String?,keyword:String?=null) {
        val hashMap = HashMap<String, Any?>()
        // The city filter comes from exactly one source, in priority order: select_city_id, then
        // region_id (sent under the key "region"), then the city_id argument. For example, with
        // select_city_id null and region_id set, the argument is ignored.
        if (!select_city_id.isNullOrEmpty()){
            hashMap["city_id"] = select_city_id
        }else if (!region_id.isNullOrEmpty()){
            hashMap["region"] = region_id
        }else{
            if (!city_id.isNullOrEmpty()) {
                hashMap["city_id"] = city_id
            }
        }

        // Optional filters are only sent when non-empty, so the server sees no key at all instead
        // of an empty value.
        if (!storage_scope.isNullOrEmpty()) {
            hashMap["co_class"] = storage_scope
        }
        if (!business_category.isNullOrEmpty()) {
            hashMap["business_category"] = business_category
        }
        // The literal text "null" is treated the same as a missing keyword.
        if (!keyword.isNullOrEmpty()&&keyword!="null") {
            hashMap["keyword"] = keyword
        }

        request(
            {
                mApi.getAllianceMemberList(getJsonRequestBody(hashMap))
            },
            {
                // Observers get null when the response has no data or no list.
                allianceMemberList.value = it.data?.list
            }, {}
        )
    }

    fun getAttrList() {
        request(
            {
                mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to "2")))
            },
            {
                sgClass.value = it.data?.sg_class
            }, {},false)
    }

    fun getWarehouseClass(){
        // When a non-empty list is already cached, reassigning the same value re-notifies
        // observers without a network call; an empty or null value triggers a fetch.
        if (warehouseClass.value!=null && warehouseClass.value!!.isNotEmpty()){
            // 已有数据时重新分发
            warehouseClass.value=warehouseClass.value
        }else {
            request(
                {
                    mApi.getAttrList(getJsonRequestBody(mapOf("company_class" to "3")))
                },
                {
                    warehouseClass.value = it.data?.company_class
                }, {})
        }
    }

    /**
     * 获取城市信息
     */

    fun getCityInfo() {
        request(
            {
                // Uses select_city_id when set, otherwise region_id, which may itself be null and
                // is then sent as null.
                mApi.getCityInfo(
                    getJsonRequestBody(
                        mapOf(
                            "city_id" to (if (!select_city_id.isNullOrEmpty()) select_city_id else region_id),
                            "coordinate" to "1"
                        )
                    )
                )
            },
            {
                cityInfo.value = it.data
            }, {}
        )
    }

    fun getAreaByCoordinate(lng:Double?, lat:Double?) {
        request({ mApi.getAreaByCoordinate(getJsonRequestBody(
            mapOf(
                "lng" to lng,
                "lat" to lat
            ))
        ) }, {
            mAreaBean.value = it.data
        }, {},false)
    }

    /**
     * 省市区企业
     */
    fun logisticsPark(cityId: String?) {

        val map = HashMap<String, Any?>()
        map["city_id"] = cityId
        map["page"] = 1
        // Codes come from the flags: companyType adds 8, stashType 9, chemicalType 10 and 11,
        // hazardousType 12 and 13. For example, stashType plus hazardousType gives "9,12,13".
        val co_class = mutableListOf<String>()

        if (companyType) {
            co_class.add("8")
        }

        if (stashType) {
            co_class.add("9")
        }

        if (chemicalType) {
            co_class.add("10")
            co_class.add("11")
        }
        if (hazardousType) {
            co_class.add("12")
            co_class.add("13")
        }

        // With no flag set, all six codes are sent, so the list is never empty when it is checked
        // below.
        if (!companyType && !stashType && !chemicalType && !hazardousType) {
            co_class.add("8")
            co_class.add("9")
            co_class.add("10")
            co_class.add("11")
            co_class.add("12")
            co_class.add("13")
        }

        if (co_class.dlcIsNotEmpty()) {
            map["co_class"] = co_class.joinToString(",")
        }

        request(
            {

                mApi.logisticsPark(getJsonRequestBody(map))
            },
            {
                // Only the count is kept, as a string; it falls back to "0" when data,
                // company_list or count is missing.
                countLiveData.value = it.data?.company_list?.count?.let { it1 -> it1.toString() }
                    ?: "0"
            }, {}, false
        )

    }

    /**
     * Records whether the last map query used the full code set: it is true after an addAll call
     * or after the no-flag fallback.
     */
    var default: Boolean = true

    /**
     * 地图上选择地址
     */
    fun logisticsPark(lat: Double?, lng: Double?, addAll: Boolean = false) {

        val co_class = mutableListOf<String>()

        if (companyType) {
            co_class.add("8")
        }
        if (stashType) {
            co_class.add("9")
        }
        if (chemicalType) {
            co_class.add("10")
            co_class.add("11")
        }
        if (hazardousType) {
            co_class.add("12")
            co_class.add("13")
        }
        // default takes addAll first and is then forced to true if the fallback below runs.
        default = addAll
        // The fallback also requires carType and goodsType to be off, though neither adds a code.
        // If only one of them is on, co_class stays empty and the key is left out of the map.
        if (addAll || (!carType && !goodsType && !companyType && !stashType && !chemicalType && !hazardousType)) {
            co_class.add("8")
            co_class.add("9")
            co_class.add("10")
            co_class.add("11")
            co_class.add("12")
            co_class.add("13")
            default = true
        }

        val map = HashMap<String, Any?>()
        map["lat"] = lat
        map["lng"] = lng
        if (co_class.dlcIsNotEmpty()) {
            map["co_class"] = co_class.joinToString(",")
        }

        request(
            {
                mApi.logisticsPark(getJsonRequestBody(map))
            },
            {
                logisticsParkLiveData.value = it.data
            }, {},false
        )
    }

    /**
     * 根据企业id获取企业详情
     */
    fun getCompanyInfo(coId:Int?, lng:Double?, lat:Double?) {
        // Null arguments are passed through as null values in the JSON body.
        val map = mutableMapOf(
            "co_id" to coId,
            "lng" to lng,
            "lat" to lat
        )

        request(
            { mApi.getCompanyInfo(getJsonRequestBody(map)) },
            { companyInfoLiveData.value = it.data },
            {}
        )
    }

    /**
     * carType and goodsType are read only in the coordinate-based logisticsPark fallback check.
     */
    var carType: Boolean = false

    var goodsType: Boolean = false

    var companyType: Boolean = false

    var mSelectProvince: ProvinceBean? = null
    var mSelectCity: CityBean? = null
    var mSelectDistrict: DistrictBean? = null

    var co_class: String? = null

    fun logisticsParkPage(
        adCode: String?,
        lat: Double?,
        lng: Double?,
        isRefresh: Boolean = false,
    ) {
        // A refresh restarts at page 1; otherwise the current page value is requested, and it is
        // advanced only on a non-empty success.
        if (isRefresh) page = 1

        val co_class = mutableListOf<String>()

        if (companyType) {
            co_class.add("8")
        }
        if (stashType) {
            co_class.add("9")
        }
        if (chemicalType) {
            co_class.add("10")
            co_class.add("11")
        }
        if (hazardousType) {
            co_class.add("12")
            co_class.add("13")
        }

        // This is the same flag-to-code mapping as in logisticsPark, and here co_class is always
        // put in the map.
        if (!companyType && !stashType && !chemicalType && !hazardousType) {
            co_class.add("8")
            co_class.add("9")
            co_class.add("10")
            co_class.add("11")
            co_class.add("12")
            co_class.add("13")
        }

        val map = HashMap<String, Any?>()

        // The city filter is optional, but lat and lng are always sent, even as null.
        if (adCode.dlcIsNotEmpty()) {
            map["city_id"] = adCode
        }

        map["lat"] = lat
        map["lng"] = lng

        map["co_class"] = co_class.joinToString(",")

        map["page"] = page

        request(
            {
                mApi.logisticsPark(getJsonRequestBody(map))
            },
            {

                // Status mapping: an empty first page gives FAIL and a non-empty one gives
                // SUCCESS; on later pages, empty gives NODATA and non-empty gives LOADSUCCESS.
                // Only a list that is present and empty takes the empty branch; a null list goes
                // through the success branch and still increments the page.
                if (page == 1) {
                    if (it.data?.company_list?.list?.isEmpty() == true) {
                        logisticsParkPageLiveData.value = BaseRefreshData(
                            it.data?.company_list?.list,
                            RefreshData.FAIL
                        )
                    } else {
                        logisticsParkPageLiveData.value = BaseRefreshData(
                            it.data?.company_list?.list,
                            RefreshData.SUCCESS
                        )
                        page = page + 1
                    }
                } else {
                    if (it.data?.company_list?.list?.isEmpty() == true) {
                        logisticsParkPageLiveData.value = BaseRefreshData(
                            it.data?.company_list?.list,
                            RefreshData.NODATA
                        )
                    } else {
                        logisticsParkPageLiveData.value = BaseRefreshData(
                            it.data?.company_list?.list,
                            RefreshData.LOADSUCCESS
                        )
                        page = page + 1
                    }
                }

            }, {
                // On error the page is not advanced, so the next call retries the same page. The
                // status is FAIL on page 1 and LOADFAIL after that.
                logisticsParkPageLiveData.value = BaseRefreshData(
                    null,
                    if (page == 1) RefreshData.FAIL else RefreshData.LOADFAIL
                )
            }
        )
    }

    /**
     * 地图搜索联盟企业
     */
    fun logisticsParkSearch(
        keyword: String?,
        lat: Double?,
        lng: Double?,
    ) {

        // Search sends only the keyword and coordinates, with no co_class filter or page, so
        // results are not paginated.
        request(
            {
                mApi.logisticsPark(
                    getJsonRequestBody(
                        mapOf(
                            "keyword" to keyword,
                            "lat" to lat,
                            "lng" to lng,
                        )
                    )
                )
            },
            {
                // Replaces the previous results; null is posted when the response lacks a list.
                logisticsParkSearchLiveData.value = it.data?.company_list?.list
            }, {}, false
        )

    }

}
