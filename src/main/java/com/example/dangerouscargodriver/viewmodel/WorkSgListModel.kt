package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.net.BasePagination

/**
 * Holds recommendation strings and a paginated order list; orderList starts as an empty pagination
 * object rather than null.
 */
class WorkSgListModel {
    var recommendList = ArrayList<String>()
    var orderList: BasePagination<OrderListBean>? = BasePagination<OrderListBean>()
}
