/*
 * Renders one form row that lists either cargo or packaging entries in a wrapping grid and tracks
 * which single entry is selected. On every bind it sets the title and add-button labels, wires the
 * add and view-all callbacks, installs a fresh FlexboxLayoutManager and attaches one of two
 * adapters, chosen by type. Selection is held both in each model's click flag and in
 * clickHazardousGoodsModel or clickPackingListModel. Taps and the payloads update_data,
 * update_package and update_cargo keep these two in step. Selecting cargo also reports its
 * sg_class_id through class_id.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.setHeight
import com.angcyo.dsladapter.visible
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.PackingListModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * type 0 takes the cargo path; any other value, null included because null == 0 is false, takes
 * the packaging path.
 */
class CargoListItem(var type: Int? = 0) : DslAdapterItem() {
    //类型：1 包装  0 货物
    var data: ArrayList<HazardousGoodsModel>? = null
    var packageList: ArrayList<PackingListModel>? = null
    private val mCargoListAdapter = CargoListAdapter()
    private val mPackageListAdapter = PackageListAdapter()
    var addClick: ((View) -> Unit)? = null
    var allClick: ((View) -> Unit)? = null
    /**
     * Selected cargo; the update_cargo payload reads it, so it must be assigned before that
     * refresh is requested.
     */
    var clickHazardousGoodsModel: HazardousGoodsModel? = null
    var clickPackingListModel: PackingListModel? = null
    /**
     * Receives the selected cargo's sg_class_id on a cargo tap and on update_cargo.
     */
    var class_id: ((class_id: Int?) -> Unit)? = null

    init {
        itemTag = this.className()
        itemLayoutId = R.layout.item_cargo_list
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemBottomInsert = SizeUtils.dp2px(5f)
        if (type == 0) {
            itemHolder.tv(R.id.tv_title)?.text = "*货物名称"
            itemHolder.tv(R.id.tv_add)?.text = "新增货物"
        } else {
            itemHolder.tv(R.id.tv_title)?.text = "*包装名称"
            itemHolder.tv(R.id.tv_add)?.text = "新增包装"
        }
        // Hidden on every bind and shown again only by a cargo tap, update_cargo, or update_data
        // with a stored selection, so a plain rebind hides the selected name.
        itemHolder.tv(R.id.tv_cargo)?.gone() //默认隐藏
        itemHolder.tv(R.id.tv_add)?.setOnClickListener(addClick)
        itemHolder.tv(R.id.tv_all)?.setOnClickListener(allClick)
        val rv: RecyclerView? = itemHolder.rv(R.id.rv_list)
        if (rv != null) {
            rv.setHeight(SizeUtils.dp2px(100f))
            val layoutManager = FlexboxLayoutManager(itemHolder.context)
            layoutManager.setFlexWrap(FlexWrap.WRAP) // 按正常方向换行
            layoutManager.setAlignItems(AlignItems.STRETCH) // 交叉轴拉伸填满
            layoutManager.setFlexDirection(FlexDirection.ROW) //主轴为水平方向，起点在左端
            rv.layoutManager = layoutManager
            if (type == 0) { //货物
                rv.adapter = mCargoListAdapter

            } else {
                rv.adapter = mPackageListAdapter
            }
        }
        // Single-selection tap handling, registered again on each bind. Tapping an already
        // selected entry does nothing; otherwise every flag is rewritten so only the tapped index
        // is true, e.g. with A selected in [A, B, C], tapping position 2 clears A and makes C the
        // stored selection.
        if (type != 0) {
            //包装1
            mPackageListAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (!mPackageListAdapter.data[position].click) {
                    mPackageListAdapter.data.forEachIndexed { index, packingListModel ->
                        packingListModel.click = position == index
                        if (position == index) {
                            clickPackingListModel = packingListModel
                        }
                    }
                    mPackageListAdapter.notifyDataSetChanged()
                }

            })
        } else {
            //货物0
            mCargoListAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (!mCargoListAdapter.data[position].click) {
                    // Besides the flags, the tapped cargo's goods_name goes into tv_cargo and its
                    // sg_class_id goes to class_id.
                    mCargoListAdapter.data.forEachIndexed { index, goodsModel ->
                        goodsModel.click = position == index
                        if (position == index) {
                            clickHazardousGoodsModel = goodsModel
                            itemHolder.tv(R.id.tv_cargo)?.text = clickHazardousGoodsModel?.goods_name
                            itemHolder.tv(R.id.tv_cargo)?.visible()
                            class_id?.let { it1 -> it1.invoke(clickHazardousGoodsModel?.sg_class_id) }
                        }
                    }
                    mCargoListAdapter.notifyDataSetChanged()
                }
            })
        }
        // Only the first matching payload, in this order, is handled; a bind with none of them
        // leaves both lists untouched.
        if (payloads.containsPayload("update_data")) {
            data?.let {
                mCargoListAdapter.setList(it)
                // An existing selection survives a new list: flags are reset by goods_id, and the
                // stored model object is kept rather than swapped for the new list's instance.
                if (clickHazardousGoodsModel != null) {
                    data?.forEach {
                        it.click = it.goods_id == clickHazardousGoodsModel?.goods_id
                    }
                    itemHolder.tv(R.id.tv_cargo)?.text = clickHazardousGoodsModel?.goods_name
                    itemHolder.tv(R.id.tv_cargo)?.visible()
                } else {
                    // With no stored selection, an entry that arrives flagged is adopted; with
                    // several flagged the last wins, with none it stays null.
                    data?.forEach {
                        if (it.click) {
                            clickHazardousGoodsModel = it
                        }
                    }
                }

            }
        } else if (payloads.containsPayload("update_package")) {
            packageList?.let {
                mPackageListAdapter.setList(it)
                // No earlier selection is reapplied here; the last flagged entry is stored, and if
                // none is flagged the previous value remains.
                packageList?.forEach {
                    if (it.click) {
                        clickPackingListModel = it
                    }
                }
            }
        } else if (payloads.containsPayload("update_cargo")) {
            // Syncs the list to a selection set from outside: shows its name, flags entries with
            // the same goods_id and fires class_id once per match.
            itemHolder.tv(R.id.tv_cargo)?.text = clickHazardousGoodsModel?.goods_name
            itemHolder.tv(R.id.tv_cargo)?.visible()
            mCargoListAdapter.data.forEach {
                it.click = it.goods_id == clickHazardousGoodsModel?.goods_id
                if (it.goods_id == clickHazardousGoodsModel?.goods_id) {
                    class_id?.let { it1 -> it1.invoke(clickHazardousGoodsModel?.sg_class_id) }
                }
            }
            mCargoListAdapter.notifyDataSetChanged()
        }

    }
}
