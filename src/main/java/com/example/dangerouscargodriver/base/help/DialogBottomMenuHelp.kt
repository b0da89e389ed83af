package com.example.dangerouscargodriver.base.help

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ReportBottomDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog

/**
 * The bottom menus of the interaction pages and the department screen.
 */
object DialogBottomMenuHelp {

    /**
     * The long-press menu of a comment: copy its text, report it, and delete it when it is the
     * signed-in user's own ([delete] gets the comment id).
     */
    fun showMenuDialogInBottom(
        context: Context,
        activity: FragmentActivity,
        commentModel: CommentModel?,
        delete: (Int?) -> Unit,
        tipOffSelect: ArrayList<String>?,
        interactiveId: Int?,
        commentId: Int?
    ) {
        val own = AuthController.Instance().checkLogin() && commentModel?.uid != null &&
                commentModel.uid == appViewModel.mUserInfo.value?.baseInfo?.uid?.toString()
        val items = if (own) arrayOf("复制", "举报", "删除") else arrayOf("复制", "举报")
        BottomMenu.show(items) { _, text, _ ->
            when (text.toString()) {
                "复制" -> {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", commentModel?.content))
                    toast("已复制到剪切板")
                }
                "举报" -> if (AuthController.Instance().checkLogin()) {
                    ReportBottomDialog().newInstance(tipOffSelect, interactiveId, commentId)
                        .show(activity.supportFragmentManager, "ReportBottomDialog")
                } else {
                    NotLoggedInDialog().show(activity.supportFragmentManager, "NotLoggedInDialog")
                }
                "删除" -> delete(commentModel?.comment_id)
            }
            false
        }
    }

    /**
     * Asks for a department name under [title]; [name] gets the text once it is not blank.
     */
    fun departName(context: Context, title: String, name: (String) -> Unit) {
        InputDialog.show(title, null, "确定", "取消")
            .setOkButton { _, _, inputStr ->
                if (inputStr.isNullOrBlank()) {
                    toast("请输入部门名称")
                    true
                } else {
                    name(inputStr.trim())
                    false
                }
            }
    }

    /**
     * Clears the bottom dialog's own background and drag handle, so the custom layout's shape shows.
     */
    fun hideDefaultBottomDialogView(dialog: BottomDialog?) {
        dialog?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.dialogImpl?.imgTab?.visibility = View.GONE
    }
}
