/*
 * Loads pages of orders for batch payment into orderList, using fixed filter values and the
 * inherited page counter. The posted RefreshData state tells observers whether a first or later
 * page arrived or failed.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class ContractOrderBatchPayViewModel : BaseViewModel(){
    var orderList = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()

    fun getOrderList(isRefresh:Boolean = false){
        // A refresh restarts at page 1; otherwise the next page is requested.
        if (isRefresh) page = 1
        var params = HashMap<String,Any>()
        params["order_category"] = 3
        params["is_receipt"] = 2
        params["order_pay_staff"] = 1
        params["type"] = 40
        params["page"] = page
        request({
            mApi.getOrderList(getJsonRequestBody(params))
        },{
            // Page 1 always reports SUCCESS, even when empty, so a refresh can show an empty list;
            // later pages report NODATA when empty, marking the end of paging.
            when{
                page == 1 -> {
                    if (it.data?.list?.isEmpty() == true || it.data?.list == null){
                        orderList.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                    }else{
                        orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                        page++
                    }
                }
                else -> {
                    if (it.data?.list?.isEmpty() == true || it.data?.list == null){
                        orderList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }else{
                        orderList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page ++
                    }
                }
            }
        },{
            // page still holds the requested number because it advances only on success, so a
            // failed first load posts FAIL and a failed later load posts LOADFAIL.
            if (page == 1){
                orderList.value = BaseRefreshData(null,RefreshData.FAIL)
            }else{
                orderList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

}
