/*
 * Shows a paged list of interaction notices. initView wires the refresh layout, the RecyclerView
 * and the DslAdapter. initData starts an automatic refresh and calls logIsRead on the view model,
 * and createObserver reacts to each load result. A SUCCESS result replaces every row, and shows
 * the empty status when the list is empty or null. LOADSUCCESS hands the result to loadMoreRender,
 * and the fail and no-data results only end the refresh or load-more state. Each row is built by
 * getItem, which binds one InformModel and opens the interaction details screen on tap.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.InformModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityPostMessageListBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PostMessageListViewModel
import com.therouter.TheRouter

class PostMessageListActivity :
    BaseAmazingActivity<ActivityPostMessageListBinding, PostMessageListViewModel>(ActivityPostMessageListBinding::inflate) {

    /**
     * Holds the rows for the whole screen; the first page and every later page are rendered into
     * this one adapter.
     */
    val dslAdapter = DslAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "消息"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Both callbacks call newsInteractionLog, the first passing true and the second using its
        // default argument; their results come back through the LiveData observed in
        // createObserver.
        vb.smlList.init(
            this,
            { mViewModel.newsInteractionLog(true) },
            { mViewModel.newsInteractionLog() })
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // layout shown for the empty state (status 1)
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty
        // Status 2 stays in place until the observer receives a result and sets another status.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        vb.smlList.autoRefresh()
        mViewModel.logIsRead()
    }

    override fun createObserver() {
        mViewModel.newsInteractionLogLiveDataViewModel.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // Clears every existing row first so a refresh never appends onto the
                        // previous page; status 0 then lets the new rows show.
                        removeItemFromAll(adapterItems)
                        setAdapterStatus(0)
                        if (it.data?.list.dlcIsNotEmpty()) {
                            it.data?.list?.forEach {
                                addLastItem(getItem(it))
                            }
                        } else {
                            setAdapterStatus(1)
                        }
                    }
                    vb.smlList.finishRefresh(true)
                }

                RefreshData.LOADSUCCESS -> {
                    dslAdapter.render {
                        loadMoreRender(it, this@PostMessageListActivity)
                    }
                    vb.smlList.finishLoadMore(true)
                }

                // Ends load-more with no further pages and leaves the rows already shown
                // untouched.
                RefreshData.NODATA -> vb.smlList.finishLoadMoreWithNoMoreData()
                // With no rows yet, a failure shows the error status (3) instead of loading.
                RefreshData.FAIL -> {
                    if (dslAdapter.adapterItems.isEmpty()) dslAdapter.render { setAdapterStatus(3) }
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> vb.smlList.finishLoadMore(false)
                else -> {}
            }
        }
    }

    /**
     * Captures data in the click and bind lambdas, so each row stays tied to the model it was
     * built with; a null model still builds a row, which sends id 0 on tap and binds null texts.
     */
    fun getItem(data: InformModel?) = DslAdapterItem().apply {
        itemLayoutId = R.layout.item_inform
        itemClick = {
            TheRouter.build("norlaren/activity/InteractionDetails")
                .withInt("id", data?.id ?: 0)
                .navigation(this@PostMessageListActivity)
        }
        itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_time)?.text = data?.create_time
            itemHolder.img(R.id.iv_photo)?.let {
                // The cover image and tv_content exclude each other: a non-empty cover_pic shows
                // the image and hides the text, while an empty one does the reverse.
                it.visibleOrGone(data?.cover_pic.dlcIsNotEmpty())
                it.load(data?.cover_pic) {
                    transformations(RoundedCornersTransformation(8f))
                    scale(Scale.FILL)
                }
            }
            itemHolder.tv(R.id.tv_content)?.let {
                it.visibleOrGone(data?.cover_pic.dlcIsEmpty())
                it.text = data?.cover_text
            }
            itemHolder.img(R.id.iv_avatar)?.load(data?.head_pic)
            itemHolder.tv(R.id.tv_nike_name)?.text = data?.nick_name
            itemHolder.img(R.id.iv_type)?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemHolder.context,
                    if ((data?.type in arrayOf(1, 2, 3))) R.mipmap.ic_give_like else R.mipmap.ic_recover
                )
            )
            itemHolder.tv(R.id.tv_behavior)?.text = when (data?.type) {
                // Types 1 to 3 get the like icon and a fixed sentence. Types 4 and 5 get the other
                // icon and a highlighted label followed by content, with a null content becoming
                // an empty string. Any other type, including null, gets the other icon and no
                // text.
                1 -> "赞了你的帖子"
                2 -> "赞了你的评论"
                3 -> "赞了你的回复"
                4 -> ("评论: ".setSpan(
                    HighlightSpan(
                        ContextCompat.getColor(this@PostMessageListActivity, R.color.color_5576FF)
                    )
                )) addSpan (data?.content ?: "")

                5 -> ("回复: ".setSpan(
                    HighlightSpan(
                        ContextCompat.getColor(this@PostMessageListActivity, R.color.color_5576FF)
                    )
                )) addSpan (data?.content ?: "")

                else -> ""
            }
        }

        // Draws a 0.5 dp divider under each row, inset 15 dp from both sides by the two offsets
        // below.
        itemBottomInsert = SizeUtils.dp2px(0.5f)
        itemDecorationColor = ContextCompat.getColor(this@PostMessageListActivity, R.color.color_E7E7E7)
        itemLeftOffset = SizeUtils.dp2px(15f)
        itemRightOffset = SizeUtils.dp2px(15f)
    }


    override fun initListener() {

    }

    override fun onClick(v: View?) {
    }
}
