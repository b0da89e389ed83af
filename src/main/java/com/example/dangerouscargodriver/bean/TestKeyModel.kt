/*
 * A data class of one String and two Ints, all required, which gives value-based equals, hashCode
 * and copy.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

data class TestKeyModel(var stringA: String, var intA: Int, var intB: Int): Serializable
