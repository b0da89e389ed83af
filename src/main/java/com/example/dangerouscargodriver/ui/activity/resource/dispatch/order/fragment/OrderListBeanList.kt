package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment

import com.example.dangerouscargodriver.bean.OrderListBean
import java.io.Serializable

/**
 * The orders of one batch payment, passed whole to the online payment dialog and on to the
 * verification step.
 */
class OrderListBeanList : Serializable {
    var newList: ArrayList<OrderListBean>? = null
}
