/*
 * Renders one list row holding a three-column grid of SgClass choices, where the selection is kept
 * in each entry's clickItem flag. The owner sets data, class_id or type and then rebinds with a
 * payload. "update_data" loads data into the inner adapter, and "update_class_id" re-marks the
 * selection from class_id. A tap in the grid also changes the selection and stores the chosen
 * entry in clickSgClass, where the owner can read it back.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * A type of 0 titles the row as cargo category; any other value, null included, titles it as
 * packaging category.
 */
class CargoCategoryItem(
    var type: Int? = 0
) : DslAdapterItem() {


    var class_id: Int? = null
    /**
     * Created once per item, so the grid's data and selection flags persist across rebinds that
     * carry no payload.
     */
    private var mCargoCategoryAdapter: CargoCategoryAdapter

    var data: ArrayList<SgClass>? = null
    var clickSgClass :SgClass? = null


    init {
        itemTag = className()
        itemLayoutId = R.layout.item_cargo_list
        mCargoCategoryAdapter = CargoCategoryAdapter()
    }


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)


        if (type == 0) {
            itemHolder.tv(R.id.tv_title)?.text = "*货物类别"
        } else {
            //1 包装类别
            itemHolder.tv(R.id.tv_title)?.text = "*包装类别"
        }
        itemHolder.tv(R.id.tv_add)?.gone()
        itemHolder.tv(R.id.tv_all)?.gone()
        itemHolder.tv(R.id.tv_cargo)?.gone()


        itemHolder.rv(R.id.rv_list)?.let {
            it.layoutManager = GridLayoutManager(itemHolder.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                isSmoothScrollbarEnabled = false
            }
            it.adapter = mCargoCategoryAdapter
            // onItemBind runs on every bind, so the spacing decoration is added only the first
            // time to keep it from stacking.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    BaseSpacesItemDecorationThree(
                        3,
                        SizeUtils.dp2px(22f),
                        SizeUtils.dp2px(10f),
                        0
                    )
                )
            }
        }

        // Tapping an entry that is already selected changes nothing. Otherwise the flags are
        // rewritten so only the tapped index is true: tapping index 2 of four entries leaves
        // false, false, true, false.
        mCargoCategoryAdapter.setOnItemClickListener { _, _, p ->
            if (!mCargoCategoryAdapter.data[p].clickItem) {
                mCargoCategoryAdapter.data.forEachIndexed { index, sc ->
                    sc.clickItem = p == index
                    if (p == index) clickSgClass =  sc
                }
                mCargoCategoryAdapter.notifyDataSetChanged()
            }
        }

        if (payloads.containsPayload("update_data")) {
            data?.let {
                mCargoCategoryAdapter.setList(it)
                // Preselection runs only when class_id passes dlcIsNotEmpty. With ids 1, 2, 3 and
                // class_id 2, only the second entry is flagged, and this branch leaves
                // clickSgClass unchanged.
                if (dlcIsNotEmpty(class_id)) {
                    it.forEach { sc ->
                        sc.clickItem = sc.class_id == class_id
                    }
                }
            }
        } else if (payloads.containsPayload("update_class_id")) {
            mCargoCategoryAdapter.data.forEach { sc ->
                sc.clickItem = sc.class_id == class_id
                if (sc.class_id == class_id)  clickSgClass = sc
            }
            mCargoCategoryAdapter.notifyDataSetChanged()
        }


        setItemBottomInsert(SizeUtils.dp2px(20f))
    }
}
