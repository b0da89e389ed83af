/*
 * Immutable serializable record of a count, an info list, a name, a phone and a time.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

data class SgDataDiscern(
    val count: Int?,
    val info: List<InfoX>?,
    val name: String?,
    val phone: String?,
    val time: Int?
) : Serializable
