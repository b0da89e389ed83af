/*
 * Holds one contract's detail, its deletion result and a paged list of its orders, each fetched
 * with request and pushed into its own LiveData for an observer. Deletion reads the contract id
 * from the stored detail, so clientContractDetail should deliver first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class ContractDetailsViewModel : BaseViewModel() {

    //合同详情
    var clientContractDetailLiveData = MutableLiveData<ContractDetailModel>()
    fun clientContractDetail(contractId:Int){
        request({
            mApi.clientContractDetail(getJsonRequestBody(mapOf("contract_id" to contractId)))
        }, {
            clientContractDetailLiveData.value = it.data
        }, {})
    }

    //删除合同
    var delClientContractLiveData = MutableLiveData<Boolean>()
    fun delClientContract(){
        request({
            // If no detail has arrived yet, contract_id is null in this body map.
            mApi.delClientContract(getJsonRequestBody(mapOf("contract_id" to clientContractDetailLiveData.value?.contract_id)))
        }, {
            delClientContractLiveData.value = true
        }, {})
    }

    //合同订单列表
    var orderListLiveData = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()
    fun orderList(contract_id:Int){
        request({
            mApi.getOrderList(getJsonRequestBody(mapOf("page" to page, "order_category" to 3, "contract_id" to contract_id ,"type" to 50)))
        }, {
            // Only a non-empty page advances the inherited page counter: a page of 10 items posts
            // LOADSUCCESS and moves page from 1 to 2, while an empty page posts NODATA and leaves
            // page where it is.
            if (it.data?.list?.isEmpty() == true){
                orderListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
            }else{
                orderListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                page++
            }

        }, {
            orderListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
        })
    }

}
