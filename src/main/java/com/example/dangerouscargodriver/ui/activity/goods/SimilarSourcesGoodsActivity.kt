/*
 * Shows a paged list of cargo sources similar to one source, with pull-to-refresh and load-more
 * driven through a view model. initView wires the refresh layout to the view model's getSgList and
 * sets up the RecyclerView with a DslAdapter. initData starts the first load. createObserver
 * reacts to each sgListData result by replacing or appending rows and closing the refresh or
 * load-more state. sgListItem builds each cargo row, binding route, description, images, masked
 * phone, a price label and coloured tags, and opens the detail screen on click.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.databinding.ActivitySimilarSourcesGoodsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.recommended.item.AdvertisementItem
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.SimilarSourcesGoodsViewModel

class SimilarSourcesGoodsActivity :
    BaseAmazingActivity<ActivitySimilarSourcesGoodsBinding, SimilarSourcesGoodsViewModel>(ActivitySimilarSourcesGoodsBinding::inflate) {

    /**
     * Created on first access; initView attaches it to the RecyclerView before any data arrives,
     * and every later render goes through this same instance.
     */
    val dslAdapter: DslAdapter by lazy { DslAdapter() }
    /**
     * Sent as the first argument of every list request, both on refresh and on load-more.
     */
    var similarSgId = 0
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "查看相似货源"
        vb.title.ibBack.setOnClickListener { finish() }
        // The first callback passes true as the second argument of getSgList and the second
        // callback leaves it out, so the view model gets the flag only on that path.
        vb.smlList.init(this, { mViewModel.getSgList(similarSgId, true) }) { mViewModel.getSgList(similarSgId) }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Maps the empty status to a custom layout; the observer switches to this status when a
        // successful result has no list items.
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[DslAdapterStatusItem.ADAPTER_STATUS_EMPTY] =
            R.layout.view_custom_empty
    }

    override fun initListener() {

    }

    override fun onClick(p0: View?) {

    }

    override fun initData() {
        // Starts the first load through the refresh layout, whose callbacks are only set in
        // initView, so initView must have run first.
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        // SUCCESS replaces the list, LOADSUCCESS appends a page, FAIL and LOADFAIL close the
        // matching spinner as failed, NODATA closes load-more for good, and any other load type is
        // ignored.
        mViewModel.sgListData.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // Only a non-empty list clears the old rows; on an empty or null list the
                        // existing items stay and only the empty status is shown.
                        if (it.data?.list.dlcIsNotEmpty()) {
                            this.removeItemFromAll(this.adapterItems)
                            it.data?.list?.forEach { bean ->
                                when (bean.itemType) {
                                    0 -> {
                                        this.addLastItem(sgListItem(bean))
                                    }
                                    1 -> {
                                        this.addLastItem(AdvertisementItem(bean.banner_list))
                                    }
                                }
                            }
                            this.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
                        } else {
                            this.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                        }
                    }
                    // Both are closed because this result may answer either gesture.
                    vb.smlList.finishRefresh(true)
                    vb.smlList.finishLoadMore(true)
                }
                // Appends after the current rows without clearing them or changing the adapter
                // status.
                RefreshData.LOADSUCCESS -> {
                    dslAdapter.render {
                        it.data?.list?.forEach { bean ->
                            when (bean.itemType) {
                                0 -> {
                                    this.addLastItem(sgListItem(bean))
                                }
                                1 -> {
                                    this.addLastItem(AdvertisementItem(bean.banner_list))
                                }
                            }
                        }
                    }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.FAIL -> vb.smlList.finishRefresh(false)
                RefreshData.LOADFAIL -> vb.smlList.finishLoadMore(false)
                RefreshData.NODATA -> vb.smlList.finishLoadMoreWithNoMoreData()
                else -> {}
            }
        }
    }

    /**
     * The bean is captured by the bind and click lambdas, so each row always shows and opens the
     * data it was built from.
     */
    fun sgListItem(data: SgListBean): DslAdapterItem = DslAdapterItem().apply {
        itemLayoutId = R.layout.item_sg_list_home_similarity
        itemBindOverride = { itemHolder, _, _, _ ->
            itemHolder.tv(R.id.tv_start_address)
                ?.text = data.address_info?.from_city
            itemHolder.tv(R.id.tv_end_address)
                ?.text = data.address_info?.to_city
            itemHolder.tv(R.id.tv_message)
                ?.text = data.base_info?.desc
            itemHolder.img(R.id.iv_icon)
                ?.let {
                    // Both images use the full disk cache, so a recycled row reloads them from
                    // cache, not the network.
                    Glide.with(itemHolder.context).load(data.base_info?.sg_class_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
                }
            itemHolder.img(R.id.iv_picture)
                ?.let {
                    Glide.with(itemHolder.context).load(data.base_info?.sg_contact_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
                }
            itemHolder.tv(R.id.tv_phone)
                ?.text = DlcTextUtils().getEncryptionPhone(data.base_info?.sg_contact_phone)
            if (data.payment_info?.payment_form == 1 && data.base_info?.is_self == 1) {
                itemHolder.tv(R.id.tv_money)
                    ?.apply {
                        text = if ((data.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0) {
                            "${data.payment_info?.expected_freight_ton}元/吨"
                        } else {
                            "${data.payment_info?.freight}元"
                        }
                    }
                itemHolder.tv(R.id.tv_money)
                    ?.apply {
                        visible()
                    }
            } else if (data.payment_info?.payment_form == 1) {
                itemHolder.tv(R.id.tv_money)
                    ?.apply {
                        text = if ((data.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0) {
                            "${data.payment_info?.expected_freight_ton}元/吨"
                        } else {
                            "${data.payment_info?.freight_netting}元"
                        }
                    }
                itemHolder.tv(R.id.tv_money)
                    ?.apply {
                        visible()
                    }
            } else {
                // For any other payment form the label shows only when freight parses above zero;
                // otherwise it gets the negotiable text and is hidden.
                if ((data.payment_info?.freight?.toDoubleOrNull() ?: 0.0) > 0.0) {
                    itemHolder.tv(R.id.tv_money)
                        ?.apply {
                            text = if ((data.payment_info?.expected_freight_ton?.toDoubleOrNull() ?: 0.0) > 0.0) {
                                "${data.payment_info?.expected_freight_ton}元/吨"
                            } else {
                                "${data.payment_info?.freight}元"
                            }
                        }
                    itemHolder.tv(R.id.tv_money)
                        ?.apply {
                            visible()
                        }
                } else {
                    itemHolder.tv(R.id.tv_money)
                        ?.apply {
                            text = "电议"
                            // Hiding here matters because a recycled row may have been made
                            // visible by an earlier bind.
                            gone()
                        }
                }
            }
            // Rebuild the tag views on every bind, since the row may be recycled
            if (itemHolder.v<LinearLayout>(R.id.ll_time) != null) {
                itemHolder.v<LinearLayout>(R.id.ll_time)?.removeAllViews()
                data.base_info?.tag?.forEach {
                    val tv = TextView(itemHolder.context)
                    tv.text = it.content
                    tv.textSize = 12f
                    tv.maxLines = 1
                    // parseColor throws on a string that is not a colour such as "#RRGGBB", so
                    // content_color and bg_color must hold valid colour strings.
                    tv.setTextColor(android.graphics.Color.parseColor(it.content_color))
                    tv.setPadding(
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(1f),
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(1f)
                    )
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(android.graphics.Color.parseColor(it.bg_color))
                    // A drawable is built per tag so each chip can carry its own background colour
                    // with rounded corners.
                    gradientDrawable.cornerRadius = SizeUtils.dp2px(5f).toFloat()
                    tv.background = gradientDrawable
                    // The view only gets LinearLayout params once it is added, so the margin cast
                    // below must come after addView.
                    itemHolder.v<LinearLayout>(R.id.ll_time)?.addView(tv)
                    (tv.layoutParams as LinearLayout.LayoutParams).setMargins(
                        SizeUtils.dp2px(5f), 0, 0, 0
                    )
                }
            }

        }
        // Adds a 10dp gap below each row, drawn by the decoration attached in initView.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // sg_id is sent as a string; if it is null, Kotlin's toString on null sends the text
        // "null".
        itemClick = {
            val intent = Intent(this@SimilarSourcesGoodsActivity, ResourceDetailActivity::class.java)
            intent.putExtra("sgId", data.base_info?.sg_id.toString())
            intent.putExtra("show", true)
            intent.putExtra("type", "1")
            startActivity(intent)
        }
    }

}
