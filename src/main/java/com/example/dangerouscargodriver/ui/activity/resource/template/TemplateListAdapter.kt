/*
 * Each bind fills a card from an SgTemplateModel. It also builds a fresh nested adapter for the
 * tags, laid out by a wrapping FlexboxLayoutManager so the tags flow onto new lines.
 */
package com.example.dangerouscargodriver.ui.activity.resource.template

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 发货模版: one card per template (name, first loading and unloading place, cargo tags) with its
 * edit and delete actions.
 */
class TemplateListAdapter : BaseQuickAdapter<SgTemplateModel, BaseViewHolder>(R.layout.item_template) {
    override fun convert(holder: BaseViewHolder, item: SgTemplateModel) {
        // Only the first address_info entry is shown. A null or empty list makes all four place
        // texts null, and the fields show empty.
        val address = item.address_info?.getOrNull(0)
        holder.setText(R.id.tv_title, item.sg_template_name)
            .setText(R.id.tv_start_city, address?.from_city)
            .setText(R.id.tv_start_address, address?.from_info)
            .setText(R.id.tv_end_city, address?.to_city)
            .setText(R.id.tv_end_address, address?.to_info)
        // Cargo name, cargo class and weight, each only when present
        val tags = arrayListOf<String>()
        // Each tag is added only when its dlcIsNotEmpty check passes, in the order name, class,
        // weight. For example, sg_weight 20 becomes the tag "20吨". If no check passes, the card
        // shows no tags.
        if (item.sg_name.dlcIsNotEmpty()) tags.add(item.sg_name.toString())
        if (item.sg_class_name.dlcIsNotEmpty()) tags.add(item.sg_class_name.toString())
        if (item.sg_weight.dlcIsNotEmpty()) tags.add("${item.sg_weight}吨")
        // A new layout manager and adapter are set on every bind, so a recycled card never shows
        // the previous template's tags.
        holder.getView<RecyclerView>(R.id.rv_tags).apply {
            layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
            adapter = TagAdapter(tags)
        }
    }

    /**
     * Holds the tag strings it was given when created and binds each one into tv_tag of
     * item_tag_text.
     */
    private class TagAdapter(tags: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_text, tags) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }
}
