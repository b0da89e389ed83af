/*
 * Click handler for a view that opens EnterPlatformPersonalSuccessActivity with a "special" extra
 * when the user's settled audit status is "1" or "2", and EnterPlatformActivity otherwise. It
 * keeps no state of its own, so each click reads the latest user info.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity

internal class EnterPlatformClickListener(private val fragment: WorkFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        //点击事件
        if (appViewModel.mUserInfo.value?.settled?.auditStatus == "1" || appViewModel.mUserInfo.value?.settled?.auditStatus == "2") { //正在审核中
            val intent = Intent(fragment.requireActivity(),EnterPlatformPersonalSuccessActivity::class.java)
            intent.putExtra("special","special")
            fragment.startActivity(intent)
        }else{
            // A null user or settled record matches neither status and lands here.
            fragment.startActivity(Intent(fragment.context,EnterPlatformActivity::class.java))
        }
    }
}
