/*
 * Loads one order's pound slips and flattens the loading and unloading lists into one list, which
 * it posts for the screen. The raw reply and the slip images are kept alongside, so positions in
 * the posted list and in imageList line up.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.bean.ReceiptModel
import com.example.dangerouscargodriver.ext.request

/**
 * 磅单列表: the pound slips of one order, loading slips first, then unloading ones.
 */
class PoundListViewModel : BaseViewModel() {

    var mOrderPoundListModel: OrderPoundListModel? = null

    //磅单图片, in the order of the list
    var imageList = arrayListOf<String?>()

    var orderPoundListLiveData = MutableLiveData<ArrayList<ReceiptModel>>()

    fun getOrderPoundList(orderId: Int) {
        request({
            mApi.getOrderPoundList(getJsonRequestBody(mapOf("order_id" to orderId)))
        }, {
            mOrderPoundListModel = it.data
            val list = arrayListOf<ReceiptModel>()
            // Either part may be null and is then skipped, so an order with no slips, or with no
            // data at all, posts an empty list.
            it.data?.load_list?.let { load -> list.addAll(load) }
            it.data?.list?.let { unload -> list.addAll(unload) }
            // imageList is rebuilt from the same flattened list, so position i means the same slip
            // in both lists. For example, 2 loading slips and 1 unloading slip put the loading
            // slips at positions 0 and 1 and the unloading slip at 2.
            imageList = ArrayList(list.map { receipt -> receipt.receipt })
            orderPoundListLiveData.value = list
        }, {})
    }
}
