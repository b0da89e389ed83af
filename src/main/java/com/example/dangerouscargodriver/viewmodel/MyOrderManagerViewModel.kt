/*
 * Holds the order-list screen's state: the tab titles, plus nullable search, time-range and
 * address filter fields that stay null until something sets them.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

class MyOrderManagerViewModel:BaseViewModel() {
     val tabs = arrayListOf("全部", "待确认", "已出车","已装车", "已卸货","已完成","已失效")
     //订单开始时间
     var orderStart: String? = null
     //订单结束时间
     var orderEnd: String? = null
     //模糊搜索框数据
     var etSearchData: String? = null
     //筛选——出发地
     var addressStart: String? = null
     //筛选——目的地地址
     var addressEnd: String? = null


}
