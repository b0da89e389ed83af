/*
 * Serializable goods entry; the price is kept as text while the count is numeric.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyGoodsModel :Serializable{
    var goods_id: Int?= null
    var goods_image: String?= null
    var goods_name: String?= null
    var goods_price: String?= null
    var goods_count: Int?= null
    var goods_detail: String?= null
}
