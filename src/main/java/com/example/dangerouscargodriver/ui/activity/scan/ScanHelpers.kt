package com.example.dangerouscargodriver.ui.activity.scan

import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** The notice at the top of the scan screen telling why the camera is asked for. */
internal class HitDialogBinder : OnBindView<CustomDialog>(R.layout.dialog_tip_pop_up_hit) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.tv_hit)?.text =
            "为了实现扫码功能，需要访问您的相机权限，您如果拒绝将无法完整使用上述功能"
    }
}

/**
 * After a sign-in attempt failed or the screen came back, scanning starts over: a fresh queue
 * takes the next scanned code (cancelAll left the old one unable to run anything).
 */
internal suspend fun restartLoginCoroutine(activity: QRCodeScanActivity) {
    activity.mMessageQueue = activity.MessageQueue()
}
