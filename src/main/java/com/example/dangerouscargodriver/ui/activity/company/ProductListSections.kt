/*
 * Turns one loaded page of products into DslAdapter rows for ProductListActivity and tells the
 * smrList refresh layout how the load ended. A first page (SUCCESS) clears the rows, adds one row
 * per product built with its index and sets the empty or content status. A further page
 * (LOADSUCCESS) appends rows built without an index. In the index-based case the first row gets no
 * top gap. Both row kinds bind through bindPortal, and the failure and end-of-data results only
 * stop the matching spinner.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.widget.ImageView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.net.BasePagination

/*
 * The company's product list: a refreshed page replaces the rows, a further page is appended, and
 * the refresh control is told how the load ended.
 */

internal fun DslAdapter.addSections(
    data: BaseRefreshData<BasePagination<PortalGoodsModel>>,
    activity: ProductListActivity
) {
    when (data.loadType) {
        RefreshData.SUCCESS -> {
            // Without this, a pull-to-refresh would stack the new first page on top of the old
            // rows.
            clearAllItems()
            data.data?.list?.forEachIndexed { index, portal ->
                dslItem(R.layout.item_product, PortalItemSetup(portal, index, activity))
            }
            // A null or empty list gives status 1, any product gives 0; a page of three products
            // sets 0.
            setAdapterStatus(if (data.data?.list.isNullOrEmpty()) 1 else 0)
            activity.vb.smrList.finishRefresh(true)
        }
        RefreshData.LOADSUCCESS -> {
            // A null list appends nothing, but the load-more still ends as a success.
            data.data?.list?.forEach { portal ->
                dslItem(R.layout.item_product, PortalItemSetupWithoutIndex(portal, activity))
            }
            activity.vb.smrList.finishLoadMore(true)
        }
        // The rows already shown stay; this only stops further load-more requests.
        RefreshData.NODATA -> activity.vb.smrList.finishLoadMoreWithNoMoreData()
        RefreshData.FAIL -> activity.vb.smrList.finishRefresh(false)
        RefreshData.LOADFAIL -> activity.vb.smrList.finishLoadMore(false)
    }
}

/** A product of the first page: the first row has no top gap, the others 10dp. */
internal fun portalItemBindOverride(
    portal: PortalGoodsModel, index: Int, dslItem: DslAdapterItem, activity: ProductListActivity
): (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit = { itemHolder, _, _, _ ->
    dslItem.itemTopInsert = if (index == 0) 0 else SizeUtils.dp2px(10f)
    bindPortal(itemHolder, portal, activity)
}

/** A product of a further page. */
internal fun portalItemBindOverrideWithoutIndex(
    portal: PortalGoodsModel, dslItem: DslAdapterItem, activity: ProductListActivity
): (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit = { itemHolder, _, _, _ ->
    dslItem.itemTopInsert = SizeUtils.dp2px(10f)
    bindPortal(itemHolder, portal, activity)
}

/**
 * Image, name and detail are set on each bind; a view missing from the holder is skipped by the
 * safe calls.
 */
private fun bindPortal(itemHolder: DslViewHolder, portal: PortalGoodsModel, activity: ProductListActivity) {
    itemHolder.v<ImageView>(R.id.iv_image)?.let { Glide.with(activity).load(portal.goods_image).into(it) }
    itemHolder.tv(R.id.tv_goods_name)?.text = portal.goods_name
    itemHolder.tv(R.id.tv_content)?.text = portal.goods_detail
}
