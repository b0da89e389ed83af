/*
 * Chooses the screen for a dispatch request from the current user info in the shared view model,
 * and is passed to walletUpgrade by ItemActionHandler's 派单发货 action alongside DispatchSgAction.
 * Accounts of type "1" open EnterPlatformPersonalSuccessActivity while audit status is "1" or "2",
 * and EnterPlatformActivity otherwise; every other account opens DispatchShipmentsActivity.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.DispatchShipmentsActivity

internal class DispatchSettledAction(
    private val fragment: WorkFragment,
    private val itemWorkSgList: ItemWorkSgList,
) : () -> Unit {
    override fun invoke() {
        //TODO 此处用来判断是否为个人入驻账号
        if (appViewModel.mUserInfo.value?.roleInfo?.accountType == "1") {
            // Null settled info or any other status opens the entry screen instead.
            if (appViewModel.mUserInfo.value?.settled?.auditStatus == "1" || appViewModel.mUserInfo.value?.settled?.auditStatus == "2") { //审核中
                val intent = Intent(fragment.requireActivity(),EnterPlatformPersonalSuccessActivity::class.java)
                intent.putExtra("special","special")
                fragment.startActivity(intent)
            }else{
                fragment.startActivity(Intent(itemWorkSgList.context, EnterPlatformActivity::class.java))
            }

        }else{
            // This branch uses the list item's context rather than the fragment's activity.
            fragment.startActivity(Intent(itemWorkSgList.context, DispatchShipmentsActivity::class.java))
        }
    }
}
