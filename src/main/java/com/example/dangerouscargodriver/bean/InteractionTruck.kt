/*
 * Interaction-area truck listing whose prices arrive as strings; getPriceToString builds display
 * text from them through the two parse helpers.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import java.util.ArrayList

// 互动区--车源
class InteractionTruck {
    // 类型id
    var trading_class_id: Int? = null

    // 其他
    var trading_id: Int? = null
    var images: ArrayList<String>? = null
    var truck_class: String? = null
    var price: String? = null
    var price_max: String? = null
    var age: Int? = null
    var brand: String? = null
    var content: String? = null

    // 区域
    var province_name: String? = null
    var city_name: String? = null
    var town_name: String? = null

    /**
     * Null or unparsable price gives 0.0.
     */
    fun priceGetDouble(): Double {
       return price?.toDoubleOrNull()?: 0.0
    }
    fun priceMaxGetDouble(): Double {
        return price_max?.toDoubleOrNull()?: 0.0
    }
    /**
     * Picks a range, a single price or 电议 by which parsed price passes formDoubleGreaterThanZero.
     * The raw strings go into the text, so if price "5" and price_max "8" both pass, the result is
     * "5万-8万".
     */
    fun getPriceToString(): String {
        return if (priceGetDouble().formDoubleGreaterThanZero() && priceMaxGetDouble().formDoubleGreaterThanZero()) {
            // 有一个区间
            "${price}万-${price_max}万"
        } else if (priceGetDouble().formDoubleGreaterThanZero()) {
            // 有一个值
            "${price}万"
        }  else if (priceMaxGetDouble().formDoubleGreaterThanZero()) {
            "${price_max}万"
        } else {
            "电议"
        }
    }

}
