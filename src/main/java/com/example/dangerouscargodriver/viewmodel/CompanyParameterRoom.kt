/*
 * A serializable holder for room class, count and price, plus dining price and service values.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

class CompanyParameterRoom : Serializable {
  var room_class: String? = null
  var room_count: Int? = null
  var room_price: Int? = null
  var dining_price: Int? = null
  var dining_service: Int? = null
}
