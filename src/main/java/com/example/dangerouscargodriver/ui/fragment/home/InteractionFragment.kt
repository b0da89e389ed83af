/*
 * Shows the home screen's interaction feed: a pull-to-refresh list whose rows are built from
 * NewsInteractionModel records, plus a button that opens a bottom sheet of post types. Refresh and
 * load-more requests go to InteractionViewModel.newsInteractionList, and the answer comes back
 * through newsInteractionListLiveData. That observer either rebuilds or extends the single
 * dslAdapter, then ends the refresh or load-more state. getItem picks a row class from each
 * record's type and wires its clicks to routing, login checks and view-model calls. Likes and
 * sharing to Moments are round trips: a row calls the view model, and a second observer then
 * updates that row or starts the share.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SaveTypeModel
import com.example.dangerouscargodriver.databinding.FragmentInteractionBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.recruitment.JobWantedActivity
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ReleaseBtnAdapter
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemBanner
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemInteractivePost
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOfficialRelease
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.InteractionViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *功能描述：首页 - 互动
 */
class InteractionFragment : BaseChildSecondLevelFragment<FragmentInteractionBinding, InteractionViewModel>(FragmentInteractionBinding::inflate) {

    /**
     * The one adapter behind vb.rvDsl. The list observer clears or appends its items, the like
     * observer searches it by tag, and the FAIL branch checks whether it is empty.
     */
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Two callbacks are handed to init: one asks for the list with true and the other with no
        // argument. The answer returns through newsInteractionListLiveData, where SUCCESS ends a
        // refresh and LOADSUCCESS ends a load-more.
        vb.smlList.init(requireContext(), {
            mViewModel.newsInteractionList(true)
        }, {
            mViewModel.newsInteractionList()
        })

        vb.rvDsl.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter

        // This decoration draws the 0.5dp bottom lines, the E7E7E7 color and the 15dp side offsets
        // that the type 3 and type 4 rows set on themselves in getItem.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // 设置空状态布局（状态 1：空）
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.view_custom_empty
        // 使用占位相关功能之前，需要先设置适配器状态（状态 2：加载中）
        dslAdapter.render {
            // Until the first response replaces it, the adapter shows its loading state rather
            // than an empty list.
            setAdapterStatus(2)
        }
    }

    /**
     * First-time lazy loading and outside refresh requests both go through autoRefresh, so they
     * run the same refresh callback that initView gave to init.
     */
    override fun lazyLoadData() {
        vb.smlList.autoRefresh()
    }

    /**
     * Same path as lazyLoadData: a reload through the refresh callback.
     */
    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()

        // One observer serves both full reloads and next pages. loadType tells which request
        // produced the data and how the adapter and the refresh layout must be settled.
        mViewModel.newsInteractionListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // A refresh replaces every row, so existing items are removed first;
                        // otherwise the old pages would remain above the new first page.
                        removeItemFromAll(adapterItems)
                        // 状态 0：成功
                        setAdapterStatus(0)
                        // Rows are added only for a non-empty list; otherwise the adapter switches
                        // to status 1. For example, a refresh that returns zero records shows the
                        // empty layout instead of a blank list.
                        if (it.data?.list.dlcIsNotEmpty()) {
                            it.data?.list?.forEach {
                                addLastItem(getItem(it))
                            }
                        } else {
                            // 状态 1：空
                            setAdapterStatus(1)
                        }
                    }
                    // The refresh is ended as successful even when the result was empty.
                    vb.smlList.finishRefresh(true)
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                }

                // A next page is appended after the rows already shown. Nothing is removed and the
                // adapter status is left unchanged.
                RefreshData.LOADSUCCESS -> {
                    dslAdapter.render {
                        it.data?.list?.forEach {
                            addLastItem(getItem(it))
                        }
                    }
                    vb.smlList.finishLoadMore(true)
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                }
                // There are no further pages, so the footer is switched to its no-more-data state.
                RefreshData.NODATA -> {
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    // The error state replaces the list only when nothing is shown yet. If a
                    // refresh fails while earlier rows are on screen, those rows stay and only the
                    // refresh is ended as failed.
                    if (dslAdapter.adapterItems.isEmpty()) {
                        dslAdapter.render {
                            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_ERROR)
                        }
                    }
                    vb.smlList.finishRefresh(false)
                }
                // A failed next page only ends the load-more as failed; the rows already shown are
                // kept.
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }

                else -> {}
            }
        }

        // Receives the result of a like request made from an ItemInteractivePost row. The emitted
        // value is joined to the ItemInteractivePost_ prefix to find that row by tag, and the row
        // is then updated with update_like. If no row carries that tag, the lookup gives null and
        // nothing happens.
        mViewModel.likesNewsInteractionLiveData.observe(viewLifecycleOwner) {
            val item = dslAdapter.findItemByTag("ItemInteractivePost_$it")
            item?.updateAdapterItem("update_like")
        }

        // Shared app-wide event: another screen can ask this feed to reload by posting the string
        // InteractionFragment, and any other value is ignored.
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            if (it == "InteractionFragment") {
                vb.smlList.autoRefresh()
            }
        }

        // Second half of sharing to Moments. The share dialog calls getAppletWebUrl, and its
        // result arrives here carrying the post plus a banner model whose url becomes the shared
        // path.
        mViewModel.appletWebUrlLiveData.observe(viewLifecycleOwner) {
            // The title is passed through formSubstring together with 50, the thumbnail is the
            // post's share image, and the description is left empty.
            val shareTitle = DlcTextUtils().formSubstring(it.mNewsInteractionModel?.getShareTitle()!!,50)
            val thumb = it.mNewsInteractionModel?.getShareImage()
            val path = it.mBannerModel?.url
            ShareUtils.shareWechatMoments(shareTitle, "",thumb,path)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvButton)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_button -> {
                // Posting needs a login; a guest gets the login prompt instead of the bottom
                // sheet.
                if (!AuthController.Instance().checkLogin()) {
                    NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                } else {
                    // The post types come from the latest list response. Before any response
                    // arrives, the value is null and the sheet is built with a null list.
                    releaseBtnDialog(mViewModel.newsInteractionListLiveData.value?.data?.save_type_list)
                }
            }
        }
    }

    /**
     * 获取不同 item
     */
    fun getItem(data: NewsInteractionModel?): DslAdapterItem {
        // Chooses the row class by the record's type: 0 is a banner, 2 an official release, 3 a
        // recruitment, 4 a vehicle trade. Anything else, including 1, an unknown value, or a null
        // record or type, becomes an interactive post; for example, type 1 falls through to the
        // last branch.
        return when (data?.type) {
            0 -> {
                ItemBanner(data.banner_list)
            }
            // Official release rows open the interaction detail screen with the record id, or 0
            // when the id is null, and they need no login.
            2 -> {
                ItemOfficialRelease(data).apply {
                    itemClick = {
                        TheRouter.build("norlaren/activity/InteractionDetails")
                            .withInt("id", data.id ?: 0)
                            .navigation(this@InteractionFragment)
                    }
                }
            }
            3 -> {
                DslAdapterItem().apply {
                    // The record id is used as the view type, so RecyclerView reuses a holder only
                    // between rows that share that id.
                    itemViewType = data.id
                    itemLayoutId = R.layout.item_vehicle

                    // Binding reads the captured record. When recruit is null, only the padding is
                    // applied and the price view is hidden.
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.itemView.setPadding(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f), SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))

                        itemHolder.tv(R.id.tv_price)?.let { it.gone() }

                        data.recruit?.let { recruit ->
                            if (recruit.images.dlcIsNotEmpty()) {
                                // Only the first image is shown, scaled to fill with 10-pixel
                                // rounded corners; rows without images hide the image view.
                                itemHolder.img(R.id.iv_truck_image)?.let {
                                    it.load(recruit.images?.get(0)) {
                                        transformations(RoundedCornersTransformation(10f))
                                        scale(Scale.FILL)
                                    }
                                }
                                itemHolder.img(R.id.iv_truck_image)?.let { it.visible() }
                            } else {
                                itemHolder.img(R.id.iv_truck_image)?.let { it.gone() }
                            }

                            // Recruit class 60 gets a composed title with the head count, and
                            // every other class shows just the job name.
                            if (recruit.recruit_class_id != 60) {
                                itemHolder.tv(R.id.tv_title)?.text = recruit.job_name
                            } else {
                                // Builds job_name + 招聘 + count + 人, using 若干 when recruit_count is
                                // 0. For job name J and count 3 the text is J招聘3人, and only the
                                // first J is styled as bold dark text over the rounded yellow
                                // background.
                                itemHolder.tv(R.id.tv_title)?.text = ("${recruit.job_name}招聘${if (recruit.recruit_count == 0) "若干" else recruit.recruit_count}人").replaceSpanFirst("${recruit.job_name ?: ""}") {
                                    //高亮跨度
                                    arrayOf(HighlightSpan(ContextCompat.getColor(itemHolder.context, R.color.color_333333), Typeface.defaultFromStyle(Typeface.BOLD)),
                                    CenterImageSpan(itemHolder.context, R.drawable.bg_log_rounded_yellow_5)
                                            .setDrawableSize(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setMarginVertical(0, SizeUtils.dp2px(4f))
                                            .setMarginHorizontal(0, SizeUtils.dp2px(5f))
                                            .setPaddingVertical(SizeUtils.dp2px(1f))
                                            .setPaddingHorizontal(SizeUtils.dp2px(5f))
                                            .setTextSize(SizeUtils.dp2px(14f))
                                            .setTextVisibility())
                                }
                            }

                            // The location falls back step by step: a town present gives city-town
                            // (city A with town B gives A-B), otherwise the city alone, otherwise
                            // the province, otherwise a single dash.
                            val builder = StringBuilder()
                            if (recruit.town_name.dlcIsNotEmpty()) {
                                builder.append(recruit.city_name)
                                builder.append("-")
                                builder.append(recruit.town_name)
                            } else {
                                if (recruit.city_name.dlcIsNotEmpty()) {
                                    builder.append(recruit.city_name)
                                } else {
                                    if (recruit.province_name.dlcIsNotEmpty()) {
                                        builder.append(recruit.province_name)
                                    } else {
                                        builder.append("-")
                                    }
                                }
                            }

                            itemHolder.tv(R.id.tv_address)?.let {
                                it.text = builder
                            }

                            itemHolder.tv(R.id.tv_message)?.let {
                                it.text = recruit.content
                            }
                        }
                    }

                    // Opening a recruitment needs a login. The id reaches JobWantedActivity under
                    // the key id as a string, not as an int.
                    itemClick = {
                        if (AuthController.Instance().checkLogin()) {
                            val intent = Intent(requireActivity(), JobWantedActivity::class.java)
                            intent.putExtra("id", data.recruit?.recruit_id.toString())
                            startActivity(intent)
                        } else {
                            NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                        }
                    }

                    // These four values feed the DslItemDecoration attached in initView: a 0.5dp
                    // divider in color E7E7E7, inset 15dp on each side.
                    itemBottomInsert = SizeUtils.dp2px(0.5f)

                    itemDecorationColor  = ContextCompat.getColor(requireContext(), R.color.color_E7E7E7)

                    itemLeftOffset = SizeUtils.dp2px(15f)

                    itemRightOffset = SizeUtils.dp2px(15f)
                }
            }
            4 -> {
                DslAdapterItem().apply {
                    // Uses the same layout and per-id view type as the recruitment rows, bound
                    // with truck_trading data. Unlike a recruitment row, the price view is filled
                    // instead of hidden.
                    itemViewType = data.id
                    itemLayoutId = R.layout.item_vehicle

                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.itemView.setPadding(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f), SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))

                        data.truck_trading?.let { truck_trading ->
                            val builder = StringBuilder()
                            // Same location fallback as the recruitment row.
                            if (truck_trading.town_name.dlcIsNotEmpty()) {
                                builder.append(truck_trading.city_name)
                                builder.append("-")
                                builder.append(truck_trading.town_name)
                            } else {
                                if (truck_trading.city_name.dlcIsNotEmpty()) {
                                    builder.append(truck_trading.city_name)
                                } else {
                                    if (truck_trading.province_name.dlcIsNotEmpty()) {
                                        builder.append(truck_trading.province_name)
                                    } else {
                                        builder.append("-")
                                    }
                                }
                            }

                            itemHolder.tv(R.id.tv_address)?.let {
                                it.text = builder
                            }

                            itemHolder.tv(R.id.tv_message)?.let {
                                // Line breaks are removed so the message reads as one run of text.
                                it.text = truck_trading.content?.replace("\n", "")
                            }

                            itemHolder.tv(R.id.tv_price)?.let {
                                it.text = truck_trading.getPriceToString()
                            }

                            // trading_class_id 1 shows the truck class and brand. Any other value
                            // is titled as a purchase request: 求购 followed by the truck class.
                            if (truck_trading.trading_class_id != 1) {
                                itemHolder.tv(R.id.tv_title)?.text = "求购${truck_trading.truck_class}"
                            } else {
                                // For truck class T and brand B, this gives T(B).
                                val classAndBrand = "${truck_trading.truck_class}(${truck_trading.brand})"
                                when (truck_trading.age) {
                                    1 -> {
                                        // With age 1 the text becomes 新车T(B), and only the 新车
                                        // prefix gets the color and the background badge.
                                        itemHolder.tv(R.id.tv_title)?.text = "新车${classAndBrand}".replaceSpanFirst("新车") {
                                            arrayOf(ColorSpan(ContextCompat.getColor(itemHolder.context, R.color.color_333333)),

                                            CenterImageSpan(itemHolder.context, R.drawable.bg_log_rounded_yellow_5)
                                                    .setDrawableSize(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .setMarginVertical(0, SizeUtils.dp2px(4f))
                                                    .setMarginHorizontal(0, SizeUtils.dp2px(5f))
                                                    .setPaddingHorizontal(SizeUtils.dp2px(5f))
                                                    .setTextSize(SizeUtils.dp2px(14f))
                                                    .setTextVisibility())
                                        }
                                    }
                                    else -> {
                                        itemHolder.tv(R.id.tv_title)?.text = classAndBrand
                                    }
                                }
                            }

                            // getOrNull keeps an empty image list from throwing; the first image,
                            // if there is one, loads with 15-pixel rounded corners.
                            itemHolder.img(R.id.iv_truck_image)?.let {
                                it.load(truck_trading.images?.getOrNull(0)) {
                                    transformations(RoundedCornersTransformation(15f))
                                }
                            }
                        }
                    }

                    // Vehicle details need a login and receive trading_id, or 0 when it is null.
                    itemClick = {
                        if (AuthController.Instance().checkLogin()) {
                            TheRouter.build("norlaren/activity/VehicleDetails")
                                    .withInt("id", data.truck_trading?.trading_id ?: 0)
                                    .navigation(this@InteractionFragment)
                        } else {
                            NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                        }
                    }

                    itemBottomInsert = SizeUtils.dp2px(0.5f)

                    itemDecorationColor  = ContextCompat.getColor(requireContext(), R.color.color_E7E7E7)

                    itemLeftOffset = SizeUtils.dp2px(15f)

                    itemRightOffset = SizeUtils.dp2px(15f)
                }
            }
            else -> {
                // Fallback row for posts. data may be null here, because a null record also
                // reaches this branch, so ids are read with safe calls.
                ItemInteractivePost(data).apply {
                    tvLikeClick = View.OnClickListener {
                        if (AuthController.Instance().checkLogin()) {
                            // Sends the like request. The row changes only when
                            // likesNewsInteractionLiveData emits and its observer updates the
                            // matching row.
                            mViewModel.likesNewsInteraction(data?.id)
                        } else {
                            NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                        }
                    }
                    // Opening a post needs no login, and the id sent is 0 when the record or its
                    // id is null.
                    itemClick = {
                        TheRouter.build("norlaren/activity/InteractionDetails")
                            .withInt("id", data?.id ?: 0)
                            .navigation(this@InteractionFragment)
                    }

                    //分享
                    tvShareClick = View.OnClickListener {
                        //新建一个自定义样式的分享弹窗
                        val dialog = ShareCustomDialog(
                            shareWechatClick = {
                                ClipboardUtils.copyText(data?.getShareTitle())
                            },
                            shareMomentClick = {
                                mViewModel.getAppletWebUrl(data)
                            }
                        )
                        // The dialog's two actions differ: the WeChat one only copies the share
                        // title to the clipboard, while the Moments one starts the view-model
                        // round trip that ends in the appletWebUrlLiveData observer.
                        dialog.show(childFragmentManager, "ShareCustomDialog")
                    }
                }
            }
        }
    }


    /**
     * Shows the post-type chooser as a bottom sheet. Each entry of data maps by its type to a
     * publishing screen, and the sheet closes after any choice.
     */
    fun releaseBtnDialog(data: ArrayList<SaveTypeModel>?) {
        val dialog = BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_interaction) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                val adapter = ReleaseBtnAdapter()
                // position indexes the same data list that was given to the adapter. An entry with
                // a null type routes to the generic post screen.
                adapter.setOnItemClickListener { adapter, view, position ->
                    when (data?.get(position)?.type) {
                        // Types 2 and 3 both open the recruitment screen with the type string 招聘.
                        2, 3 -> {
                            TheRouter.build("norlaren/activity/JobSearchAndRecruitment")
                                    .withString("type", "招聘")
                                    .navigation(this@InteractionFragment)
                        }

                        // Types 4 and 5 open the same vehicle-posting screen, passing type 2 and
                        // type 1 respectively.
                        4 -> {
                            TheRouter.build("norlaren/activity/PostVehicleInformation")
                                    .withInt("type", 2)
                                    .navigation(this@InteractionFragment)
                        }
                        5 -> {
                            TheRouter.build("norlaren/activity/PostVehicleInformation")
                                    .withInt("type", 1)
                                    .navigation(this@InteractionFragment)
                        }

                        else -> {
                            TheRouter.build("norlaren/activity/PostMessage").navigation(this@InteractionFragment)
                        }
                    }

                    // The sheet is dismissed after navigation is requested, whichever branch was
                    // taken.
                    dialog?.dismiss()
                }

                v?.findViewById<RecyclerView>(R.id.rv_list)?.apply {
                    layoutManager = LinearLayoutManager(this@InteractionFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }

                // The list is set inside onBind after the RecyclerView gets the adapter, so the
                // rows fill in once the sheet's view is bound.
                adapter.setList(data)
            }
        }).apply {
            // Dims the screen behind the sheet with the black30 color.
            setMaskColor(ContextCompat.getColor(requireContext(), R.color.black30))
        }.show()
    }
}
