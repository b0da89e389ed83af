/*
 * Runs each form rule from the ext functions over a table of inputs paired with the verdict
 * expected, under Robolectric so that SpannableStringBuilder can be built in a JVM test.
 */
package com.example.dangerouscargodriver.core

import android.text.SpannableStringBuilder
import com.example.dangerouscargodriver.ext.goodsWeight
import com.example.dangerouscargodriver.ext.nameVerification
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.unifiedSocialCreditIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form rules of ext/VerificationExt.kt on good and bad input. */
@RunWith(RobolectricTestRunner::class)
class VerificationRulesTest {

    /**
     * Wraps each text in a SpannableStringBuilder, the type the rules take, and quotes the text in
     * the failure message so a failing case names its input; the cases run in order and stop at
     * the first mismatch.
     */
    private fun check(rule: (SpannableStringBuilder) -> Boolean, vararg cases: Pair<String, Boolean>) =
        cases.forEach { (text, ok) -> assertEquals("\"$text\"", ok, rule(SpannableStringBuilder(text))) }

    /**
     * Each bad case changes one thing from the good number: empty, one digit short, a leading 2, a
     * letter at the end.
     */
    @Test
    fun phoneNumbers() = check({ it.phoneVerification() },
        "13812345678" to true, "" to false, "1381234567" to false, "23812345678" to false, "1381234567a" to false)

    /**
     * The good code has 18 characters; the bad ones have 17, 19, or a hyphen as the last
     * character.
     */
    @Test
    fun socialCreditCodes() = check({ it.unifiedSocialCreditIdentifier() },
        "91350100M000100Y43" to true, "" to false, "91350100M000100Y4" to false,
        "91350100M000100Y431" to false, "91350100M000100Y4-" to false)

    /**
     * Two Han characters and a name joined by a middle dot pass; one character, Latin letters or a
     * digit fail.
     */
    @Test
    fun names() = check({ it.nameVerification() },
        "张三" to true, "阿依·买买提" to true, "张" to false, "Tom" to false, "张三3" to false)

    /**
     * Zero, written either way, fails like text does.
     */
    @Test
    fun weights() = check({ it.goodsWeight() },
        "12.5" to true, "0.01" to true, "" to false, "0" to false, "0.00" to false, "abc" to false)
}
