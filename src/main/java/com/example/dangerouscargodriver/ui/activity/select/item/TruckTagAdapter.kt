package com.example.dangerouscargodriver.ui.activity.select.item

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The tags of a truck row (weight, goods classes, type), one small text each.
 */
class TruckTagAdapter(list: List<String>, private val itemHolder: DslViewHolder) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        return (LayoutInflater.from(itemHolder.context).inflate(R.layout.item_tag_truck, parent, false) as TextView).apply {
            text = t
        }
    }
}
