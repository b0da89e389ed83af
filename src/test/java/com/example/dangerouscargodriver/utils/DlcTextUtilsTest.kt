package com.example.dangerouscargodriver.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DlcTextUtilsTest {

    /** Card and phone masking treat missing text as empty before they cut it. */
    @Test
    fun masksNumbersAndToleratesMissingText() {
        val utils = DlcTextUtils()
        assertEquals("6222 **** **** 7890", utils.getBankCardNumber("6222021234567890"))
        assertEquals("", utils.getBankCardNumber(null))
        assertEquals("", utils.getBankCardNumber(""))
        assertEquals("138****5678", utils.getEncryptionPhone("13812345678"))
        assertNull(utils.getEncryptionPhone(null))
    }
}
