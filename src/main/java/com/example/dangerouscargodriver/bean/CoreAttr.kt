/*
 * Pairs an id with a name, and as a data class its equals, hashCode and copy use both values.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

data class CoreAttr(
    var id: String?,
    var name: String?
) : Serializable
