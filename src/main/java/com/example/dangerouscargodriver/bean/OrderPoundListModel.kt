package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Receipt summary: count and list cover all receipts, load_count and load_list the loading subset,
 * plus freight and unloaded weight sum as strings.
 */
class OrderPoundListModel : Serializable {
    var count: Int? = null
    var list: ArrayList<ReceiptModel>? = null
    var load_count: Int? = null       //其中装货数量
    var load_list: ArrayList<ReceiptModel>? = null       //装货小票
    var freight: String? = null     //总运费
    var unload_weight_sum: String? = null
}
