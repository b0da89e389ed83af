/*
 * A function object that creates a new ItemSettlingProgress on each call, for use as a () -> item
 * factory.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import com.example.dangerouscargodriver.ui.activity.platform.personal.item.ItemSettlingProgress

internal object SettlingProgressFactory :
    () -> ItemSettlingProgress {

    override fun invoke(): ItemSettlingProgress = ItemSettlingProgress()
}
