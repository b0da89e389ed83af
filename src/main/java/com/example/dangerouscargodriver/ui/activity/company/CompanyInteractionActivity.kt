/*
 * Shows a company's interaction feed as a flat list where each post is followed by its replies,
 * and lets the user post or reply through a bottom input dialog. Refresh and load-more requests go
 * from the refresh layout to the view model, whose list LiveData comes back here: refresh results
 * replace every row, and load-more results are appended. Tapping a row's reply control records
 * that row's group in the view model and opens the dialog. The view model's add LiveData then
 * drives inserting the new row and raising comment counts.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByGroup
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.PortalInteractionModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityCompanyInteractionBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.company.item.InteractionItem
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity
import com.example.dangerouscargodriver.ui.dialog.InputBottomDialog
import com.example.dangerouscargodriver.viewmodel.CompanyInteractionViewModel

class CompanyInteractionActivity :
    BaseAmazingActivity<ActivityCompanyInteractionBinding, CompanyInteractionViewModel>(
        ActivityCompanyInteractionBinding::inflate
    ) {
    var coId: Int = 0
    /**
     * Running counter used as each row's itemViewType, so every added row gets a new value; a
     * refresh that clears the rows does not reset it, so values keep rising.
     */
    var index = 0
    var dslAdapter = DslAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业动态"
        vb.title.ibBack.setOnClickListener { finish() }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The first lambda is the pull-to-refresh request (passing true) and the second is
        // load-more; both answer through portalInteractionListLiveData.
        vb.smrList.init(
            this,
            { mViewModel.portalInteractionList(coId, true) },
            { mViewModel.portalInteractionList(coId) }
        )
        vb.rvDsl.adapter = dslAdapter                                  // 初始化 Dsl
        vb.rvDsl.layoutManager = LinearLayoutManager(this)

        // status 1: empty list
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty

        // Status 2 holds until the first result sets 0, 1 or 3.
        dslAdapter.render { setAdapterStatus(2) }
    }

    override fun initData() {
        // Triggers the refresh lambda, so the first load takes the same SUCCESS/FAIL path as a
        // manual pull.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.portalInteractionListLiveData.observe(this) { result ->
            when (result.loadType) {
                RefreshData.SUCCESS -> {
                    // Every row is dropped before rebuilding, so a refresh never duplicates rows
                    // already shown.
                    dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                    result.data?.list?.let {
                        dslAddItem(it)
                    }
                    vb.smrList.finishRefresh(true)
                    // A list of 3 posts gives status 0; a null or empty list gives the empty
                    // layout (status 1).
                    if (result.data?.list != null && result.data?.list!!.size >0)
                        dslAdapter.render { setAdapterStatus(0) }
                    else
                        dslAdapter.render { setAdapterStatus(1) }
                }
                // Load-more appends after the existing rows without clearing them.
                RefreshData.LOADSUCCESS -> {
                    result.data?.list?.let {
                        dslAddItem(it)
                    }
                    vb.smrList.finishLoadMore(true)
                    dslAdapter.render { setAdapterStatus(0) }

                }
                // Only stops further load-more; rows and status are left as they are.
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    // status 3: error, when no rows are listed yet
                    if (dslAdapter.adapterItems.isEmpty()) dslAdapter.render { setAdapterStatus(3) }
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                else -> {

                }
            }
        }
        mViewModel.portalInteractionAdd.observe(this){ data ->
            dslAdapter.render {
                data.index?.let {
                    val reply = InteractionItem(
                        data
                    ).apply {
                        // A new post (naming no one) heads its own group, as a loaded post does; a reply joins the
                        // view model's current group, so the group lookup below finds that interaction's head.
                        itemGroups = if (data.username1.isNullOrEmpty()) arrayListOf("group" + data.interaction_id) else mViewModel.itemGroups
                        // The new row takes the next counter value, like rows built from loaded
                        // data.
                        itemViewType = index++
                        itemData = 2
                        clickTvRecover = { _ -> replyUnder(this, data) }
                    }
                    // Put a new post at adapter position data.index, and a reply directly below the item there.
                    insertItem(if (data.username1.isNullOrEmpty()) it else it + 1, reply)
                }
                // Only a reply (naming whom it answers) raises counts; a new post answers no one.
                data.index?.takeUnless { data.username1.isNullOrEmpty() }?.let {
                    (dslAdapter.adapterItems[it] as InteractionItem).item.apply { comment_count = (comment_count ?: 0) + 1 }
                    // Refreshes the answered row so its raised count shows.
                    dslAdapter.notifyItemChanged(it)
                    // When the answered row is a reply rather than its group's head, the head also
                    // gets +1. For example, replying to the comment at position 5, whose head is
                    // at 3, raises both rows; replying to the head raises only the head.
                    if (dslAdapter.findItemByGroup(mViewModel.itemGroups).isNotEmpty() && dslAdapter.findItemByGroup(mViewModel.itemGroups)[0] != dslAdapter.adapterItems[it]){
                        val groupHead = dslAdapter.findItemByGroup(mViewModel.itemGroups)[0]
                        if (groupHead is InteractionItem) {
                            groupHead.item.comment_count = (groupHead.item.comment_count ?: 0) + 1
                        }
                        groupHead.updateAdapterItem()
                    }
                }
                // Logs the comment count of the row at data.index after the updates.
                logd ((dslAdapter.adapterItems[data.index!!] as InteractionItem).item.comment_count.toString() + "  回复数量")
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.etReview)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_review -> {
                // Index 0 with no interaction is a new post; the add observer inserts it at
                // position 0, the top of the list.
                bottomDialogInput(0, null)
            }
        }
    }

    /**
     * Each post becomes an expanded, non-hovering group head, followed by its comment_list rows,
     * all in group "group" plus the interaction_id, so findItemByGroup can return the head first.
     */
    private fun dslAddItem(data: ArrayList<PortalInteractionModel>) {
        dslAdapter.render {
            for (interaction in data) {
                val headItem = InteractionItem(
                    interaction
                ).apply {
                    // Heads are marked 1 and replies 2 in itemData, matching the value given to
                    // rows added later.
                    itemData = 1
                    itemGroups = arrayListOf("group" + interaction.interaction_id)
                    itemIsGroupHead = true
                    itemGroupExtend = true
                    itemIsHover = false  //悬浮头
                    itemViewType = index
                    clickTvRecover = { _ -> replyUnder(this, interaction) }
                }
                addLastItem(headItem)
                index++
                interaction.comment_list?.forEach {
                    val commentItem = InteractionItem(
                        it
                    ).apply {
                        itemGroups = arrayListOf("group" + interaction.interaction_id)
                        itemViewType = index
                        itemData = 2
                        clickTvRecover = { _ -> replyUnder(this, it) }
                    }
                    addLastItem(commentItem)
                    index++
                }
            }

        }
    }

    /** The reply goes under [row] where it stands now, in [row]'s group. */
    private fun replyUnder(row: InteractionItem, interaction: PortalInteractionModel) {
        // Stored in the view model so the add observer can find this row's group head when the
        // reply comes back.
        mViewModel.itemGroups = row.itemGroups
        bottomDialogInput(dslAdapter.adapterItems.indexOf(row), interaction)
    }

    fun bottomDialogInput(index: Int? = null, interaction: PortalInteractionModel? = null) {
        if (AuthController.Instance().checkLogin()) {
            InputBottomDialog {
                // The dialog text, the row position and the answered interaction go to the view
                // model; the company id is read from the "co_id" intent extra, defaulting to 0.
                mViewModel.portalInteractionAdd(intent.getIntExtra("co_id", 0), it, index, interaction)
            }.show(supportFragmentManager, "")
        } else {
            // A logged-out user is sent to login and no dialog opens.
            startActivity(Intent(this, LogInActivity::class.java))
        }
    }

}
