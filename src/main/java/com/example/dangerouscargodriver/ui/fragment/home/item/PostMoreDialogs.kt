/*
 * Builds the bodies of the post "more" menus, which DialogX shows as a CustomDialog from the
 * dialog_post_more layout. Both binders send the report entry to reportPost. reportPost opens the
 * report sheet for a signed-in user and the not-logged-in dialog for anyone else. The user-post
 * binder also shows delete only to the post's author and passes the post id to the item's
 * deleteArticle callback. Every entry dismisses the dialog before acting.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.view.View
import androidx.fragment.app.FragmentManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.NewsInteractionDetailModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ReportBottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** Reports the post (signed-in users only), as the comment menu does. */
private fun reportPost(data: NewsInteractionDetailModel?, fragmentManager: FragmentManager) {
    if (AuthController.Instance().checkLogin()) {
        ReportBottomDialog().newInstance(data?.tip_off_select, data?.id, null)
            .show(fragmentManager, "ReportBottomDialog")
    } else {
        NotLoggedInDialog().show(fragmentManager, "NotLoggedInDialog")
    }
}

/**
 * The "more" menu of a user's post: report, and delete for the post's own author.
 */
internal class PostDetailsMoreBinder(private val item: ItemInteractivePostDetails) :
    OnBindView<CustomDialog>(R.layout.dialog_post_more) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // The author check compares the post's uid with the signed-in user's uid turned to text.
        // The null test keeps a post with no uid from matching a user whose uid is also missing,
        // which would otherwise show delete.
        val own = AuthController.Instance().checkLogin() && item.data?.uid != null &&
                item.data?.uid == appViewModel.mUserInfo.value?.baseInfo?.uid?.toString()
        v?.findViewById<View>(R.id.tv_report)?.setOnClickListener {
            dialog?.dismiss()
            reportPost(item.data, item.fragmentManager)
        }
        v?.findViewById<View>(R.id.tv_delete)?.apply {
            visibleOrGone(own)
            setOnClickListener {
                dialog?.dismiss()
                // A post without data sends id 0 to the callback.
                item.deleteArticle?.invoke(item.data?.id ?: 0)
            }
        }
    }
}

/** The "more" menu of an official post: report only. */
internal class ItemOfficialPostMoreDialog(private val item: ItemOfficialPostDetails) :
    OnBindView<CustomDialog>(R.layout.dialog_post_more) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<View>(R.id.tv_report)?.setOnClickListener {
            dialog?.dismiss()
            reportPost(item.data, item.fragmentManager)
        }
        // The shared layout also holds the delete entry, so it is hidden here for official posts.
        v?.findViewById<View>(R.id.tv_delete)?.visibleOrGone(false)
    }
}
