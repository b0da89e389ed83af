/*
 * Shows a truck team's location, a foldable description and a wrapping row of tags in one list
 * item, all read from mTruckTeamDetailModel, which must be set before the item is bound. Each bind
 * gives the tag list a new flexbox layout manager and a new SgListTagAdapter, then fills that
 * adapter from the comma-separated sg_class_name.
 */
package com.example.dangerouscargodriver.ui.activity.motorcade

import android.content.Context
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckTeamDetailModel
import com.example.dangerouscargodriver.view.QFolderTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ItemMotorcadeAddress(var context: Context) : DslAdapterItem() {
    var mTruckTeamDetailModel: TruckTeamDetailModel? = null
    private var isExpand = false

    init {
        itemTag = "ItemMotorcadeAddress"
        itemLayoutId = R.layout.item_motorcade_address
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_address)?.run {
            val provinceName = mTruckTeamDetailModel?.province_name
            val cityName = mTruckTeamDetailModel?.city_name
            val townName = mTruckTeamDetailModel?.town_name
            // Province, city and town are joined by single spaces and the street address follows
            // two spaces; string templates print any null part as the text null.
            text = "$provinceName $cityName $townName  ${mTruckTeamDetailModel?.address}"

        }

        itemHolder.v<QFolderTextView>(R.id.tv_introduction)?.run {
            setText(mTruckTeamDetailModel?.team_desc)
            // Folding is enabled and starts after two lines; the ellipsis and the unfold label in
            // the accent colour are shown in place of the cut text.
            setForbidFold(false)
            setFoldLine(2)
            setEllipsize("...")
            setUnfoldText("   查看更多")
            setFoldColor(ContextCompat.getColor(context, R.color.color_487FFF))
        }
        itemHolder.rv(R.id.rv_tags)?.run {
            val linearLayoutManager = FlexboxLayoutManager(this@ItemMotorcadeAddress.context)
            // Row direction with wrapping lets tags flow left to right and continue on new lines,
            // packed to the start.
            linearLayoutManager.flexDirection = FlexDirection.ROW
            linearLayoutManager.flexWrap = FlexWrap.WRAP
            linearLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = linearLayoutManager
        }
        // The adapter is attached even when there are no tags, so the list never keeps an adapter
        // from an earlier bind.
        val sgListTagAdapter = SgListTagAdapter()
        itemHolder.rv(R.id.rv_tags)?.run {
            adapter = sgListTagAdapter
        }

        mTruckTeamDetailModel?.run {
            // With no sg_class_name, setList is skipped; otherwise "a,b" gives the two tags "a"
            // and "b".
            if (this.sg_class_name != null) {
                val split = this.sg_class_name?.split(",")
                sgListTagAdapter.setList(split)
            }
        }
    }
}
