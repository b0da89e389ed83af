/*
 * Manages service configurations through a paged list, deletion and status changes, and each of
 * these publishes its outcome through its own LiveData. The list requests 10 items per page using
 * the page counter inherited from BaseViewModel. Passing isRefresh resets that counter to 1, and
 * it advances only after a page that returned items. Deletion and status changes do not touch
 * paging. Their error callbacks are empty, so a failed request leaves their LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.ServiceConfigModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 描述 : 服务配置
 */
class ServiceConfigurationViewModel : BaseViewModel() {
    var serviceConfigListLiveData = MutableLiveData<BaseRefreshData<BasePagination<ServiceConfigModel>>>()
    var delServiceConfigLiveData = MutableLiveData<Any?>()
    var setServiceConfigStatusLiveData = MutableLiveData<Any?>()

    /**
     * Without isRefresh the call continues from the page left by the last successful load.
     */
    fun serviceConfigList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        // The limit is fixed at 10, so the second call after a refresh asks for items 11 to 20.
        request(
            { mApi.serviceConfigList(getJsonRequestBody(mapOf("page" to page, "limit" to 10)))},
            { response: ResultResponse<BasePagination<ServiceConfigModel>> ->
                if (page == 1) {
                    serviceConfigListLiveData.setValue(
                        BaseRefreshData(
                            response.data,
                            RefreshData.SUCCESS
                        )
                    )
                    // After the first page loads, page becomes 2 so that the next non-refresh call
                    // loads more.
                    page += 1
                } else {
                    // When the list is null or empty, NODATA is published and page is not
                    // advanced, so a later call asks for that same page again.
                    if (response.data?.list.dlcIsNotEmpty()) {
                        //有数据
                        serviceConfigListLiveData.setValue(
                            BaseRefreshData(
                                response.data,
                                RefreshData.LOADSUCCESS
                            )
                        )
                        //有数据的时候
                        page += 1
                    } else {
                        //没数据的时候
                        serviceConfigListLiveData.setValue(
                            BaseRefreshData(
                                response.data,
                                RefreshData.NODATA
                            )
                        )
                    }
                }
            },
            { exception: ApiException ->
                if (page == 1) {
                    // FAIL marks a failed first page and LOADFAIL marks a failed later page. Page
                    // stays the same in both cases.
                    serviceConfigListLiveData.setValue(BaseRefreshData(null, RefreshData.FAIL))
                } else {
                    serviceConfigListLiveData.setValue(BaseRefreshData(null, RefreshData.LOADFAIL))
                }
            }
        )
    }

    /**
     * 删除服务配置
     */
    fun delServiceConfig(serviceId: Int) {
        // The toast shows only on success, and delServiceConfigLiveData is not set when the
        // request fails.
        request(
            { mApi.delServiceConfig(getJsonRequestBody(mapOf("service_id" to serviceId)))},
            { response ->
                toast("删除成功")
                // This publishes whatever data the server returned, which may be null.
                delServiceConfigLiveData.value = response.data
            },
            { }
        )
    }

    /**
     * A null serviceId is still put into the body as the service_id value.
     */
    fun setServiceConfigStatus(serviceId: Int?, status: Int) {
        // On success the LiveData receives the status that was sent, not anything read from the
        // response. A failure posts nothing.
        request(
            { mApi.setServiceConfigStatus(getJsonRequestBody(mapOf("service_id" to serviceId, "status" to status)))},
            { setServiceConfigStatusLiveData.value = status },
            { }
        )
    }

}
