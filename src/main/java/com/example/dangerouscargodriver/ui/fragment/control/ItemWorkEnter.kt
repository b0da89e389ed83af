/*
 * A work-list row in the shared entry layout. On a tap it chooses between two activities, based on
 * the current user's settlement audit status in the app-wide view model.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Context
import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity

/**
 * @Description: 入驻平台入口 (personal accounts): under review ("1" or "2") opens the success page,
 * otherwise the entry form.
 */
class ItemWorkEnter(var context: Context) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.item_work_enter
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.itemView.setOnClickListener {
            // The status is read when the row is tapped, not when it is bound, so it reflects the
            // latest user info. Null user info or a null settlement falls through to the entry
            // form.
            val auditStatus = appViewModel.mUserInfo.value?.settled?.auditStatus
            if (auditStatus == "1" || auditStatus == "2") {
                // The "special" extra is set only on this path.
                context.startActivity(Intent(context, EnterPlatformPersonalSuccessActivity::class.java).putExtra("special", "special"))
            } else {
                context.startActivity(Intent(context, EnterPlatformActivity::class.java))
            }
        }
    }
}
