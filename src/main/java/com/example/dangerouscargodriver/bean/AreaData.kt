package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * An address of an order: id joins the area ids with "-" ("province-city-town"), name joins the
 * names with spaces.
 */
data class AreaData(var id: String? = null, var name: String? = null) : Serializable
