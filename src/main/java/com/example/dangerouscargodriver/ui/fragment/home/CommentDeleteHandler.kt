/*
 * Wraps the dialog view model's delComment as an (Int?) -> Unit callback, forwarding any id, null
 * included.
 */
package com.example.dangerouscargodriver.ui.fragment.home

/**
 * 处理删除评论的回调。
 */
internal class CommentDeleteHandler(
    private val dialog: SecondaryRecoveryBottomDialog
) : (Int?) -> Unit {
    override fun invoke(commentId: Int?) {
        dialog.mViewModel.delComment(commentId)
    }
}
