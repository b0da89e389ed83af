/*
 * Renders a titled three-column grid of truck classes inside a DslAdapter list and tracks which
 * ones are selected. Each click toggles an entry's isChick flag and mirrors that change into
 * clickList, which the hosting screen reads on confirm. When more than maximum entries are chosen,
 * the earliest selection is dropped. Every bind rebuilds the layout manager and resets the data
 * and click listener.
 */
package com.example.dangerouscargodriver.ui.activity.resource.cargo

import android.graphics.Typeface
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.TruckClass

class VehicleTypeItem(var data: ArrayList<TruckClass>?) : DslAdapterItem() {

    var mVehicleTypeAdapter = VehicleTypeAdapter()

    //保存当前选中的条目
    var clickList = arrayListOf<TruckClass>()

    var title: String = "*所需车型"
    /**
     * This limit is enforced in the click handler below.
     */
    var maximum: Int = 3//最大选中条数

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //标题TextView设置
        itemHolder.tv(R.id.tv_title)?.apply {
            this.text = title
            this.typeface = Typeface.DEFAULT_BOLD
        }
        //RecyclerView绑定Adapter
        itemHolder.rv(R.id.rv_list)?.apply {
            val gridLayoutManager = GridLayoutManager(itemHolder.context, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
            gridLayoutManager.isSmoothScrollbarEnabled = false//关闭平滑滚动条
            this.layoutManager = gridLayoutManager
            this.adapter = mVehicleTypeAdapter
            // onItemBind runs on every rebind, so this check keeps the spacing decorations from
            // stacking up.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(
                    BaseSpacesItemDecorationThree(
                        3,
                        SizeUtils.dp2px(23f),
                        SizeUtils.dp2px(15f),
                        0
                    )
                )
            }
        }

        //设置adapter数据
        mVehicleTypeAdapter.setList(data)
        //点击监听
        mVehicleTypeAdapter.setOnItemClickListener { _, _, position ->
            mVehicleTypeAdapter.data[position].isChick = !mVehicleTypeAdapter.data[position].isChick
            // The flag is toggled first, and the entry is then added or removed based on its new
            // state, so clickList stays in step with the flags.
            if (mVehicleTypeAdapter.data[position].isChick) {
                clickList.add(mVehicleTypeAdapter.data[position])
            } else {
                clickList.remove(mVehicleTypeAdapter.data[position])
            }
            //超过最大选中条数时，取消最早选中的一条并从集合移除
            if (clickList.size > maximum) {
                // clickList keeps click order, so index 0 is the oldest selection. With A, B and C
                // chosen and D clicked, the list briefly holds four entries; A is then cleared and
                // removed, leaving B, C and D.
                clickList[0].isChick = false
                clickList.removeAt(0)
            }
            // A full refresh is used because both the clicked cell and the dropped cell may have
            // changed.
            mVehicleTypeAdapter.notifyDataSetChanged()
        }
        setItemBottomInsert(SizeUtils.dp2px(20f))
    }

    init {
        // The host activity finds this item by this tag when confirm is clicked.
        itemTag = "VehicleTypeItem"
        itemLayoutId = R.layout.item_goods_titile_rv
    }
}
