/*
 * Holds an order's status and its dispatch status, each as a code plus a display name, and the
 * hours left before transport.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class StatusInfo : Serializable {
    /**
     * Defaults to -1, which is not among the listed order codes.
     */
    var order_status: Int = -1                            // 订单状态（10：待接单，20：已接单，30：待参提，40：提货中，50：运输中，60：签收卸货中，等待后台审核，70：待参卸，80：卸货中，90：待运费回款，100：已回款，110：订单完结，120：已取消，130：部分完结
    var order_status_name: String? = null	          // 订单状态
    /**
     * Also defaults to -1, the same code this field lists for cancelled.
     */
    var sg_status: Int = -1                               // 调度状态（1：待发车，2：待还车，3：待结算，4：已结算，5：已评价，-1：已取消）
    var sg_status_name: String? = null                // 调度状态
    var time_left: Int? = null	                      // 待运输时，剩余时间（小时）
}
