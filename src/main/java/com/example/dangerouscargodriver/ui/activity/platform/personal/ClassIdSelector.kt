/*
 * Maps an SgClass to its class_id as text, in the shape joinToString takes.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import com.example.dangerouscargodriver.bean.SgClass

internal object ClassIdSelector : (SgClass) -> CharSequence {

    override fun invoke(sgClass: SgClass): CharSequence = sgClass.class_id.toString()
}
