/*
 * A bottom sheet listing the replies under one comment. The comment is named by the "id" and
 * "commentId" arguments set through newInstance. A swipe refresh drives
 * SecondaryRecoveryViewModel.commentList, and one observer turns each result into either a full
 * replacement of the rows or an appended page. Likes update a single row found by its tag. A newly
 * added or deleted reply triggers a full refresh. The reply bar and the rows both post through the
 * view model that ReviewSubmitAction reaches through the dialog.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.DialogSecondaryRecoveryBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.viewmodel.SecondaryRecoveryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 二级回复: the replies under one comment of a post, paged, each with like, reply and the long-press
 * menu (SecondaryRecoveryItemBinder); the bar at the bottom replies to the comment itself.
 */
class SecondaryRecoveryBottomDialog :
    BaseBottomDialogFragment<SecondaryRecoveryViewModel, DialogSecondaryRecoveryBinding>(
        DialogSecondaryRecoveryBinding::inflate
    ) {

    /**
     * Created along with the fragment and attached in initView. The rows it holds outlive each
     * refresh until SUCCESS clears them.
     */
    private val dslAdapter = DslAdapter()

    /** The report reasons offered by the long-press menu. */
    val list: ArrayList<String>? by lazy { arguments?.getStringArrayList("list") }

    /**
     * getInt returns 0 for a missing key, so this is never null once arguments are set. Null ids
     * passed to newInstance arrive here as 0.
     */
    private val interactiveId: Int? by lazy { arguments?.getInt("id") }
    private val commentId: Int? by lazy { arguments?.getInt("commentId") }

    /**
     * Called on any instance but returns a new fragment, so the receiver's own arguments are left
     * untouched.
     */
    fun newInstance(id: Int?, commentId: Int?, list: ArrayList<String>?): SecondaryRecoveryBottomDialog {
        val args = Bundle()
        args.putInt("id", id ?: 0)
        args.putInt("commentId", commentId ?: 0)
        args.putStringArrayList("list", list)
        val fragment = SecondaryRecoveryBottomDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // Opens at its full 550dp and cannot be dragged away.
        val dialog = dialog as BottomSheetDialog
        // The container is looked up by the Material design_bottom_sheet id. If it is not found,
        // only the peek height is applied.
        dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)?.layoutParams?.height =
            SizeUtils.dp2px(550f)
        dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
        dialog.behavior.isHideable = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvTitle.text = "回复"
        vb.ivClose.setOnClickListener { dismiss() }
        vb.rvDsl.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        // The two callbacks differ only in the trailing true passed to commentList. The view model
        // uses that flag to tell a fresh load from the next page.
        vb.smlList.init(requireContext(), {
            mViewModel.commentList(interactiveId, commentId, true)
        }, {
            mViewModel.commentList(interactiveId, commentId)
        })
        vb.tvReview.setOnClickListener {
            if (AuthController.Instance().checkLogin()) {
                // A null commentModel makes the reply go to the dialog's own comment.
                BottomReviewDialog(null, ReviewSubmitAction(this, null))
                    .show(childFragmentManager, "BottomReviewDialog")
            } else {
                NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
            }
        }
        // Starts the first load. Its SUCCESS result fills the list through the observer below.
        vb.smlList.autoRefresh()
    }

    /**
     * render appends to the rows already present. Each row is tagged with its comment_id so the
     * likes observer can find it later.
     */
    private fun addRows(comments: List<CommentModel>?) {
        dslAdapter.render {
            comments?.forEach { comment ->
                dslItem(R.layout.item_secondary_recovery) {
                    itemTag = "SecondaryRecovery_${comment.comment_id}"
                    itemBindOverride = SecondaryRecoveryItemBinder(comment, this@SecondaryRecoveryBottomDialog)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.commentListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A refresh replaces every row, while LOADSUCCESS only appends the next page.
                    dslAdapter.clearAllItems()
                    addRows(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    addRows(it.data?.list)
                    vb.smlList.finishLoadMore(true)
                }
                // Marks the end of paging. The rows already shown stay as they are.
                RefreshData.NODATA -> vb.smlList.finishLoadMoreWithNoMoreData()
                RefreshData.FAIL -> vb.smlList.finishRefresh(false)
                RefreshData.LOADFAIL -> vb.smlList.finishLoadMore(false)
                else -> {}
            }
        }
        mViewModel.likesCommentLiveData.observe(viewLifecycleOwner) {
            // Gets a comment id and re-binds only that row with the "update_like" payload. If no
            // row carries the tag, nothing happens.
            dslAdapter.findItemByTag("SecondaryRecovery_$it")?.updateAdapterItem("update_like")
        }
        // A new or deleted reply reloads the whole list.
        mViewModel.addCommentLiveData.observe(viewLifecycleOwner) { vb.smlList.autoRefresh() }
        mViewModel.delCommentLiveData.observe(viewLifecycleOwner) { vb.smlList.autoRefresh() }
    }
}

/** Sends a reply typed in the review sheet: to [commentModel] when given, else to the dialog's comment. */
internal class ReviewSubmitAction(
    private val owner: SecondaryRecoveryBottomDialog,
    private val commentModel: CommentModel?
) : (String) -> Unit {
    /**
     * The comment id comes from commentModel when one is given, otherwise from the "commentId"
     * argument. A missing "id" argument reads as 0.
     */
    override fun invoke(content: String) {
        owner.mViewModel.addComment(
            owner.arguments?.getInt("id"),
            content,
            commentModel?.comment_id ?: owner.arguments?.getInt("commentId")
        )
    }
}
