/*
 * Binds a click listener to the item's tv_phone view that opens the dialer with a fixed number
 * filled in; ACTION_DIAL only shows the dial screen and does not place the call.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.toast
import com.tencent.bugly.crashreport.CrashReport

internal class PhoneCallBinder(private val fragment: WorkFragment) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, position: Int, item: DslAdapterItem, payloads: List<Any>) {
        // If the holder has no tv_phone view, the ?. call skips binding entirely.
        itemHolder.tv(R.id.tv_phone)?.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + "000-0000-0000")
            intent.data = data
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast("请您使用能拨号的手机来进入拨号页面")
                CrashReport.postCatchedException(e)
            }
        }
    }
}
