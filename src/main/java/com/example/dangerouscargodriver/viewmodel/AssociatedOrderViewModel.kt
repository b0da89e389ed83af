/*
 * Fetches a paged order list filtered by keyword, creation-time range and from/to locations, and
 * publishes each result with a status through orderList. Callers set the filter fields before
 * calling getOrderList. It adds each filter only when it is non-empty, so unset filters are left
 * out of the request instead of being sent as nulls. Paging uses the inherited page counter: a
 * refresh resets it to 1, and it moves forward only after a response that has items.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class AssociatedOrderViewModel : BaseViewModel() {

    var orderList = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()
    var etSearchData:String? = null
    var addressStart:String? = null
    var addressEnd:String? = null
    var orderStart:String? = null
    var orderEnd:String? = null

    fun getOrderList(keyword:String? = null,isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, Any?>()
        if(keyword.dlcIsNotEmpty()){
            map["keyword"] = keyword
        }
        if (orderStart.dlcIsNotEmpty()){
            map["create_time_start"] = orderStart
        }
        if(orderEnd.dlcIsNotEmpty()){
            map["create_time_end"] = orderEnd
        }
        if(addressStart.dlcIsNotEmpty()){
            map["from_id"] = addressStart
        }
        if(addressEnd.dlcIsNotEmpty()){
            map["to_id"] = addressEnd
        }
        // the success and failure handlers read this same field to choose between first-page and
        // load-more statuses.
        map["page"] = page
        request({
            mApi.getOrderList(map.getJsonRequestBody())
        }, {
            when (page) {
                1 -> {
                    // an empty list keeps the current page
                    if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                        orderList.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                        page = page + 1
                    }else{
                        orderList.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                    }
                }

                else -> {
                    // on later pages a non-empty list posts LOADSUCCESS and moves page forward,
                    // e.g. page 3 becomes 4.
                    if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                        orderList.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)

                        page = page + 1
                    } else {
                        orderList.value = BaseRefreshData(it.data,RefreshData.NODATA)

                    }

                }
            }
        },
            {
                // a failed first page posts FAIL and a failed later page posts LOADFAIL, both with
                // null data and page unchanged.
                if (page == 1){
                    orderList.value = BaseRefreshData(null,RefreshData.FAIL)
                }else{
                    orderList.value = BaseRefreshData(null,RefreshData.LOADFAIL)

                }
            })
    }
}
