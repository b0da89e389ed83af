/*
 * Shows one post's detail screen as a single RecyclerView driven by a DslAdapter, with like,
 * comment and share buttons in a bottom bar. A pull-to-refresh starts a chain of requests. The
 * detail request fills the post and statement rows, and its observer then asks for the first
 * comment page. A successful first page then triggers the related-list request, which fills the
 * recommendation row. Rows are found by tag and replaced at fixed indexes (post 0, statement 1,
 * recommendation 2, comment header 3, comments after that), so each refresh swaps rows instead of
 * stacking duplicates.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByGroup
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.setHeight
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.DialogBottomMenuHelp
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.databinding.ActivityInteractionDetailsBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemInteractivePostDetails
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOfficialPostDetails
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemRelatedRecommendation
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemReview
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.viewmodel.InteractionDetailsViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zzhoujay.richtext.RichText
import com.example.dangerouscargodriver.bean.RefreshData

class InteractionDetailsActivity : BaseAmazingActivity<ActivityInteractionDetailsBinding,InteractionDetailsViewModel>(ActivityInteractionDetailsBinding::inflate) {

    /**
     * Inflated once, on first open of the comment sheet; the same view instance is then handed to
     * every BottomDialog built in onClick.
     */
    val customView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_bottom_review, null)
    }
    /**
     * Shared by every observer below; all row inserts, removals and tag lookups go through this
     * one adapter.
     */
    val dslAdapter = DslAdapter()
    /**
     * Passed unchanged to every detail, comment, like, delete and related-list request, and to the
     * reply and report menus.
     */
    var id: Int ?= null
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Sets up RichText's cache directory for this screen; it is released by RichText.recycle
        // in onDestroy.
        RichText.initCacheDir(this)
        // The first lambda reloads the post details, which in turn reload comments. The second
        // asks for the next comment page with false, and that result arrives as a LOADSUCCESS,
        // LOADFAIL or NODATA state in the comment observer.
        vb.smlList.init(this,{
            mViewModel.newsInteractionDetail(id)
        },{
            mViewModel.commentList(id, false)
        })
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Before any data arrives, the adapter is put in status 2; the first successful comment
        // page switches it to 0.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        // Triggers the refresh lambda given to smlList.init, which starts the whole load chain.
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        // Each detail emission rebuilds rows 0 and 1 and then requests the first comment page, so
        // comments always load after the post.
        mViewModel.newsInteractionDetailLiveData.observe(this){
            dslAdapter.render {
                // A type of null or anything but 1 gets the official-post row and the longer
                // statement; only type 1 gets the interactive row with a delete action.
                if (it.type == null || it.type != 1){
                    findItemByTag("ItemOfficialPostDetails")?.let { it1 ->
                        removeItem(
                            it1
                        )
                    }
                    // Any old row with this tag is removed first, so a repeated refresh leaves one
                    // post row at index 0.
                    insertItem(0,  ItemOfficialPostDetails(it,supportFragmentManager))
                    findItemByTag("item_platform_statement")?.let { it1 ->
                        removeItem(
                            it1
                        )
                    }

                    // The statement row is removed by tag and re-inserted at index 1, directly
                    // under the post row.
                    insertItem(
                        1,
                        DslAdapterItem().apply {
                            itemTag = "item_platform_statement" // 设置唯一标识
                            itemLayoutId = R.layout.item_platform_statement // 设置布局资源ID
                            itemBindOverride = { itemHolder, _, _, _ ->
                                // 在这里处理视图绑定和内容设置
                                itemHolder.tv(R.id.tv_text)?.text = "平台声明：本平台提供的信息仅供参考，用户在使用这些信息时应自行判断其准确性和适用性，并承担相应的风险。"
                            }
                            itemBottomInsert = SizeUtils.dp2px(15f) // 设置项底部插入的间距
                        }
                    )
                }else{
                    findItemByTag("ItemInteractivePostDetails")?.let { it1 ->
                        removeItem(
                            it1
                        )
                    }
                    // The delete action only asks for confirmation; the delete request runs only
                    // from the okCallback, and its result is handled by the delNewsInteraction
                    // observer.
                    insertItem(0,  ItemInteractivePostDetails(it,supportFragmentManager).apply {
                        deleteArticle = {
                            okBox(
                                title= "提示",
                                content= "删除会将文章永久删除，请谨慎操作",
                                statusBarHeight= BarUtils.getStatusBarHeight(),
                                cancelText= "点错了",
                                okText= "确定删除",
                                okCallback={
                                    mViewModel.delNewsInteraction(id)
                                }
                            )
                        }
                    })
                    // The statement row is replaced here exactly as in the other branch; only its
                    // text differs.
                    findItemByTag("item_platform_statement")?.let { it1 ->
                        removeItem(
                            it1
                        )
                    }
                    insertItem(
                        1,
                        DslAdapterItem().apply {
                            itemTag = "item_platform_statement" // 设置唯一标识
                            itemLayoutId = R.layout.item_platform_statement // 设置布局资源ID
                            itemBindOverride = { itemHolder, _, _, _ ->
                                // 在这里处理视图绑定和内容设置
                                itemHolder.tv(R.id.tv_text)?.text = "平台声明：内容观点仅代表作者本人，危司机互动仅提供信息发布和存储空间服务。"
                            }
                            itemBottomInsert = SizeUtils.dp2px(15f) // 设置项底部插入的间距
                        }
                    )
                }

                // Drops the comment-count header before comments reload; it comes back on SUCCESS
                // only when the list is non-empty.
                findItemByTag("itemReview")?.let { it1 -> removeItem(it1) }
            }
            // A count of null or 0 shows no text; for example, 5 shows "5".
            vb.tvLike.text = if (it?.likes_count != null && it.likes_count!! > 0)it.likes_count.toString() else ""

            // An is_likes value of 2 selects the red heart; any other value, including null,
            // selects the plain one.
            val drawable =  ContextCompat.getDrawable(this, if (it?.is_likes == 2) R.mipmap.ic_love_red else R.mipmap.ic_love);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its intrinsic width and height here.
            drawable?.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            vb.tvLike.setCompoundDrawables(drawable, null, null, null);

            // Passing true requests the first comment page, which the observer below handles as a
            // SUCCESS or FAIL refresh result.
            mViewModel.commentList(id,true)
        }
        mViewModel.commentListLiveData.observe(this){result->
            vb.tvReview.text = if (result?.data?.total != null && result.data!!.total > 0)result?.data?.total.toString() else ""
            when (result.loadType) {
                RefreshData.SUCCESS -> {
                    // The related-list request is started only after a successful first comment
                    // page, so the recommendation row arrives last.
                    mViewModel.newsInteractionList(id)
                    vb.smlList.finishRefresh(true)
                    dslAdapter.render {
                        // Every row in group ItemReview is cleared before the first page is
                        // re-added, so a refresh does not keep old comment rows.
                        removeItemFromAll(findItemByGroup(listOf("ItemReview")))
                        if (dlcIsNotEmpty(result?.data?.list)) {
                            // The comment header goes in at index 3, after post, statement and
                            // recommendation; the comments themselves are appended to the end.
                            insertItem(3,
                                DslAdapterItem().apply {
                                    itemTag = "itemReview" // 设置唯一标识
                                    itemLayoutId = R.layout.item_title_dsl // 设置布局资源ID
                                    itemBindOverride = { itemHolder, _, _, _ ->
                                        // 在这里处理视图绑定和内容设置
                                        itemHolder.tv(R.id.tv_title)?.apply {
                                            setPadding(SizeUtils.dp2px(15f),0,0,0)
                                            text = "评论 ${result.data?.total.toString()}"
                                        }
                                    }
                                    itemBottomInsert = SizeUtils.dp2px(15f) // 设置项底部插入的间距
                                }

                            )
                            for(i in result.data!!.list!!) {
                                addLastItem(getItemReview(i))
                            }
                        }else{
                            // The empty placeholder joins group ItemReview, so the next refresh's
                            // group removal clears it along with any comments.
                            dslItem(R.layout.item_empty){
                                itemGroups = listOf("ItemReview")
                            }
                        }
                        setAdapterStatus(0)
                        // Rebinds the interactive post row once comment data has arrived; for an
                        // official post there is no row with this tag, so nothing happens.
                        findItemByTag("ItemInteractivePostDetails")?.updateAdapterItem()
                    }
                }
                RefreshData.NODATA -> {
                    // NODATA only stops load-more and tells the layout there are no further pages;
                    // existing rows stay.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // A later page is appended after the current last row, without clearing the
                    // comments already shown.
                    vb.smlList.finishLoadMore(true)
                    dslAdapter.render {
                        result.data?.list?.forEach { addLastItem(getItemReview(it)) }
                    }
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
                else -> {}
            }
        }
        mViewModel.likesNewsInteractionLiveData.observe(this){
            // The text comes from likeIsAlter() on the current detail value, and the icon is
            // chosen by the same is_likes == 2 rule used when details load.
            vb.tvLike.text = mViewModel.newsInteractionDetailLiveData.value?.likeIsAlter()
            val drawable =  ContextCompat.getDrawable(this, if (mViewModel.newsInteractionDetailLiveData.value?.is_likes == 2) R.mipmap.ic_love_red else R.mipmap.ic_love);
            drawable?.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            vb.tvLike.setCompoundDrawables(drawable, null, null, null);
        }

        // The comment row is found by the tag ItemReview_ followed by the emitted value, and
        // rebound with the payload update_like. If no row matches, or the row is not an
        // ItemReview, nothing changes.
        mViewModel.likesCommentLiveData.observe(this){
            (dslAdapter.findItemByTag("ItemReview_$it") as? ItemReview)?.updateAdapterItem("update_like")
        }
        mViewModel.addCommentLiveData.observe(this){
            // After a comment or reply is posted, the full chain reloads so counts and comment
            // rows match the server; cleanAll closes any bottom dialogs still open.
            vb.smlList.autoRefresh()
            BottomDialog.cleanAll()
        }

        mViewModel.delNewsInteractionLiveData.observe(this) {
            // After a delete, the screen closes and sets the shared refreshData event to
            // "InteractionFragment", so observers keyed on that value can reload their list.
            toast("删除成功")
            finish()
            eventViewModel.refreshData.value = "InteractionFragment"
        }

        mViewModel.newsInteractionListLiveData.observe(this) {
            // A non-empty list replaces the recommendation row at index 2; an empty list removes
            // it.
            if (dlcIsNotEmpty(it)) {
                dslAdapter.render {
                    findItemByTag("ItemRelatedRecommendation")?.let { it1 ->
                        removeItem(
                            it1
                        )
                    }
                    insertItem(
                        2, ItemRelatedRecommendation().apply {
                            mNewsInteractionModel = it
                        }
                    )
                }
            } else {
                dslAdapter.findItemByTag("ItemRelatedRecommendation")?.let {
                    dslAdapter.removeItem(it)
                }
                // This removal runs outside a render block, so the adapter is told to redraw
                // explicitly.
                dslAdapter.notifyDataChanged()
            }
        }

        mViewModel.delCommentLiveData.observe(this){
            // A deleted comment triggers the same full reload and dialog cleanup as a new comment.
            vb.smlList.autoRefresh()
            BottomDialog.cleanAll()
        }

        // The share text is the prefix plus the HTML-stripped content for type 1 posts, or the
        // title otherwise, passed to formSubstring with 50. The first image is used when images
        // exist; otherwise the fixed fallback image is used. The url comes from the applet request
        // started by the share dialog.
        mViewModel.appletWebUrlLiveData.observe(this){ result ->
            val s = "[危友圈]"+ Html.fromHtml(
                if (mViewModel.newsInteractionDetailLiveData.value?.type == 1) mViewModel.newsInteractionDetailLiveData.value?.content else mViewModel.newsInteractionDetailLiveData.value?.title,
                Html.FROM_HTML_MODE_LEGACY
            )
            ShareUtils.shareWechatMoments(
                DlcTextUtils().formSubstring(s, 50), "", if (dlcIsNotEmpty(mViewModel.newsInteractionDetailLiveData.value?.images)) mViewModel.newsInteractionDetailLiveData.value?.images?.get(0) else
                    "https://cdn.app.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",
                result.url
            )
        }

    }

    override fun initListener() {
        // Routes taps on the like, comment and share areas to onClick.
        setOnClick(vb.flLike,vb.flReview,vb.flShare)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_like -> {
                // Liking needs a logged-in user; otherwise the login prompt dialog opens instead
                // of sending the request.
                if (AuthController.Instance().checkLogin()){
                    mViewModel.likesNewsInteraction(id)
                }else{
                    NotLoggedInDialog().show(supportFragmentManager, "NotLoggedInDialog")
                }
            }
            R.id.fl_review -> {
                if (AuthController.Instance().checkLogin()){
                    // The comment sheet is built on customView at a height of 150dp, and its drag
                    // handle is removed from its parent when present.
                    BottomDialog(object : OnBindView<BottomDialog?>(customView) {
                        override fun onBind(dialog: BottomDialog?, v: View?) {
                            v?.setHeight(SizeUtils.dp2px(150f))
                            // Drop the drag handle from the bottom sheet
                            if (dialog?.dialogImpl?.imgTab != null) {
                                (dialog.dialogImpl?.imgTab?.parent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                            }
                            if (v != null) {
                                v.findViewById<TextView>(R.id.tv_send)?.apply {
                                    setOnClickListener {
                                        // Blank input is ignored and the sheet stays open;
                                        // non-empty text is sent and the sheet is dismissed, and
                                        // the addComment observer then reloads the page.
                                        if(dlcIsNotEmpty(v.findViewById<EditText>(R.id.et_review)?.text)) {
                                            mViewModel.addComment(v.findViewById<EditText>(R.id.et_review).text.toString())
                                            dialog?.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                    }).setAllowInterceptTouch(false).show()
                }else{
                    NotLoggedInDialog().show(supportFragmentManager, "NotLoggedInDialog")
                }
            }
            R.id.fl_share -> {
                // The first lambda shares the link and image built from the current details; the
                // third requests the applet URL, whose result is shared by the appletWebUrl
                // observer.
                ShareCustomDialog({
                    val s = "[危友圈]"+ Html.fromHtml(
                        if (mViewModel.newsInteractionDetailLiveData.value?.type == 1) mViewModel.newsInteractionDetailLiveData.value?.content else mViewModel.newsInteractionDetailLiveData.value?.title,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    ShareUtils.shareOneKeyShareTitleLinkImageUrl(
                        DlcTextUtils().formSubstring(s, 50),
                        mViewModel.newsInteractionDetailLiveData.value?.wechat_app_link,
                        if (dlcIsNotEmpty(mViewModel.newsInteractionDetailLiveData.value?.images)) mViewModel.newsInteractionDetailLiveData.value?.images?.get(
                            0
                        ) else "https://cdn.app.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",
                    )
                }, null, {
                    mViewModel.getAppletWebUrl( mViewModel.newsInteractionDetailLiveData.value?.id)
                }).show(supportFragmentManager, "ShareCustomDialog")
            }
        }
    }

    /**
     * Builds one comment row and wires its callbacks to the view model and menus; it is used both
     * for the first page and for appended pages.
     */
    fun getItemReview(mCommentModel: CommentModel?) : ItemReview{
        return ItemReview(mCommentModel,supportFragmentManager).apply {
            // A long press on the row or its content opens the bottom menu for this comment. The
            // menu gets a delete callback into delComment, the post's tip_off_select options, the
            // post id and the comment id.
            setItemLongClick {
                DialogBottomMenuHelp.showMenuDialogInBottom(
                    this@InteractionDetailsActivity,
                    this@InteractionDetailsActivity,
                    mCommentModel,
                    { mViewModel.delComment(it) },
                    mViewModel.newsInteractionDetailLiveData.value?.tip_off_select,
                    id,
                    mCommentModel?.comment_id,
                )
                // Returning true marks the long press as consumed.
                true
            }
            setTvContentOnLongClick {
                DialogBottomMenuHelp.showMenuDialogInBottom(
                    this@InteractionDetailsActivity,
                    this@InteractionDetailsActivity,
                    mCommentModel,
                    { mViewModel.delComment(it) },
                    mViewModel.newsInteractionDetailLiveData.value?.tip_off_select,
                    id,
                    mCommentModel?.comment_id,
                )
                true
            }

            // A long press on a shown reply opens the same menu, but for the reply model passed
            // in, not for the parent comment.
            setTvOneReplayOnLongClick {
                DialogBottomMenuHelp.showMenuDialogInBottom(
                    this@InteractionDetailsActivity,
                    this@InteractionDetailsActivity,
                    it,
                    { mViewModel.delComment(it) },
                    mViewModel.newsInteractionDetailLiveData.value?.tip_off_select,
                    id,
                    it?.comment_id
                )
            }

            // Liking a comment needs login, just like liking the post.
            setItemClickLike {
                if (AuthController.Instance().checkLogin()){
                    mViewModel.likesComment(mCommentModel?.comment_id)
                }else{
                    NotLoggedInDialog().show(supportFragmentManager, "NotLoggedInDialog")
                }
            }
            // A reply is posted only when its text is non-empty, with the parent comment's id
            // attached.
            setSecondLevelRecover { commentModel, secondLevelRecover,  ->
                if (dlcIsNotEmpty(secondLevelRecover)){
                    mViewModel.addComment(secondLevelRecover!!,commentModel?.comment_id)
                }
            }
            setShowSecondLevelRecoverDialog {
                // The reply sheet gets the post id, this comment's id and the report options from
                // the current details.
                SecondaryRecoveryBottomDialog().newInstance(id,mCommentModel?.comment_id,mViewModel.newsInteractionDetailLiveData.value?.tip_off_select).show(supportFragmentManager, "SecondaryRecoveryBottomDialog")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the RichText resources set up by initCacheDir in initView.
        RichText.recycle()
    }
}
