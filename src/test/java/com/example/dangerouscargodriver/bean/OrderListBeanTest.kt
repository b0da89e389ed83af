/*
 * Reads a JSON reply into OrderListBean with Gson, then writes it through Java object
 * serialization and reads it back in memory. The asserts check that the nested address entry keeps
 * its text and number fields.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class OrderListBeanTest {

    /** An order read from a reply travels on as a Serializable extra, its addresses with it. */
    @Test
    fun orderFromReplySurvivesSerialization() {
        val json = """{"address_info":[{"from_city":"杭州","from_load_id":12,"from_lat":"30.25","to_city":"宁波","distance":"150"}]}"""
        val order = Gson().fromJson(json, OrderListBean::class.java)

        // writeObject throws NotSerializableException if the bean or its address type is not
        // Serializable, so the test fails here rather than at the asserts.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(order) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as OrderListBean

        val address = copy.address_info!![0]
        assertEquals("杭州", address.from_city)
        assertEquals(12, address.from_load_id)
        // A delta of 0.0 asks for exact equality, which holds because 30.25 is exactly
        // representable as a double.
        assertEquals(30.25, address.from_lat!!.toDouble(), 0.0)
        assertEquals("150", address.distance)
    }
}
