/*
 * Builds filtered, paged company-list requests and loads the option lists for a screening dialog,
 * publishing every result through LiveData. portalCompanyList combines the filter ids stored on
 * this view model with an area id held by the app-wide view model, and sends them along with the
 * shared page counter. It then reports the outcome as a refresh or load-more state. attrList fills
 * attrListLiveData, which screenDialogData later reads using the same type codes.
 * getAreaByCoordinate fills mAreaBean.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.PortalCompanyModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CompanyListViewModel : BaseViewModel() {
  var portalCompanyListLiveData: MutableLiveData<BaseRefreshData<BasePagination<PortalCompanyModel>>> =
    MutableLiveData()
  var attrListLiveData: MutableLiveData<AttrBean> = MutableLiveData()
  var mAreaBean = MutableLiveData<AreaBean>()
  /**
   * These filter ids are sent only when dlcIsNotEmpty holds for them; portalCompanyList reads them
   * but never clears them, so callers set or reset them beforehand.
   */
  var sgClassId: String? = null
  var storageClassId: String? = null
  var businessClassId: String? = null
  var businessScopeId: String? = null

  /**
   * 企业列表type 0:危化品运输 1:危化品仓储 2:货运代理 3:招商服务
   */
  fun portalCompanyList(type: Int, isRefresh: Boolean = false) {
    // A refresh restarts at page 1; otherwise the stored page is requested, continuing the
    // previous load.
    if (isRefresh) {
      page = 1
    }

    val map = hashMapOf<String, Any>()

    // Types 2 and 3 send two comma-separated class ids, and any type other than 0 to 2 falls
    // through to "12,13".
    val coClassId = when (type) {
      0 -> "8"
      1 -> "9"
      2 -> "10,11"
      else -> "12,13"
    }

    map["co_class_id"] = coClassId

    if (getAppViewModel().mCompanyListFragmentAreaId.value?.address_id.dlcIsNotEmpty()) {
      map["area_id"] = getAppViewModel().mCompanyListFragmentAreaId.value?.address_id!!
    }

    if (sgClassId.dlcIsNotEmpty()) {
      map["sg_class_id"] = sgClassId!!
    }

    if (storageClassId.dlcIsNotEmpty()) {
      map["storage_class_id"] = storageClassId!!
    }
    if (businessClassId.dlcIsNotEmpty()) {
      map["business_class_id"] = businessClassId!!
    }
    if (businessScopeId.dlcIsNotEmpty()) {
      map["business_scope_id"] = businessScopeId!!
    }
    // The page advances only in the success callback and only after a non-empty list, so a failed
    // or empty load requests the same page again next time.
    map["page"] = page

    request(
      { mApi.portalCompanyList(getJsonRequestBody(map)) },
      {
        val pagination = it.data
        // Page 1 always publishes SUCCESS, even for an empty list; later pages publish LOADSUCCESS
        // or NODATA. For example, if page 3 comes back empty, NODATA is published and the page
        // stays at 3.
        if (page == 1) {
          portalCompanyListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
          if (pagination?.list.dlcIsNotEmpty()) {
            page++
          }
        } else {
          if (pagination?.list.dlcIsNotEmpty()) {
            portalCompanyListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
            page++
          } else {
            portalCompanyListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
          }
        }
      },
      {
        // On failure the data is null, and the state is FAIL on page 1 or LOADFAIL on later pages.
        if (page == 1) {
          portalCompanyListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
        } else {
          portalCompanyListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
        }
      }
    )
  }

  fun attrList(type: Int) {
    val map = hashMapOf<String, Any?>()

    // Each type requests different attribute groups; any other type sends an empty map.
    when (type) {
      0 -> map["sg_class"] = 2
      1 -> {
        map["sg_class"] = 2
        map["warehouse_class"] = 1
      }
      2 -> map["business_class"] = 3
      3 -> map["hazardous_class"] = 1
    }

    request(
      { mApi.getAttrList(getJsonRequestBody(map)) },
      {
        // The names are edited in place before publishing. If the response has no data, the
        // LiveData is set to null.
        attrListLiveData.value = it.data?.apply {
          warehouse_class?.forEach { item ->
            item.class_name = item.class_name?.replace("危险品", "")
          }
          hazardous_class?.forEach { item ->
            item.class_name = item.class_name?.replace(" ", "\n")
          }
        }
      }, {}, false)
  }

  /**
   * Returns null until attrList has succeeded; unknown types fall back to sg_class.
   */
  fun screenDialogData(type: Int): ArrayList<SgClass>? {
    return when (type) {
      0 -> attrListLiveData.value?.sg_class
      1 -> attrListLiveData.value?.warehouse_class
      2 -> attrListLiveData.value?.business_class
      3 -> attrListLiveData.value?.hazardous_class
      else -> attrListLiveData.value?.sg_class
    }
  }

  //根据经纬度获取行政区域
  fun getAreaByCoordinate(lng: Double?, lat: Double?) {
    // Coordinates are sent as given, including null, and a failure leaves mAreaBean unchanged.
    request({
      mApi.getAreaByCoordinate(getJsonRequestBody(mapOf("lng" to lng, "lat" to lat)))
    }, {
      mAreaBean.value = it.data
    }, {}, false)
  }
}
