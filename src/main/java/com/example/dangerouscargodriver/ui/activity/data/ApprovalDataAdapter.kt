/*
 * Renders each row of an approval data table from a map of field name to text, using column_list
 * to pick the cells. The first column fills the fixed date label, and every later column becomes a
 * 150 dp text cell appended to the row's horizontally scrolling view. Rows alternate between a
 * white background and a rounded gray one.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ColumnModel
import com.example.dangerouscargodriver.view.widget.SwipeHorizontalScrollView

class ApprovalDataAdapter : BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_approval_data) {

    var column_list: ArrayList<ColumnModel>? = null

    override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
        // Holders are reused, so the previous row's cells are cleared first. Without this, cells
        // would pile up on each rebind.
        holder.getView<SwipeHorizontalScrollView>(R.id.swipeHorizontalView).removeAllViews()
        column_list?.let {
            it.forEachIndexed { index, columnModel ->
                if (index == 0) {
                    holder.setText(R.id.tv_date, item[columnModel.column_field])
                } else {
                    val viewWidth = SizeUtils.dp2px(150F)


                    holder.getView<SwipeHorizontalScrollView>(R.id.swipeHorizontalView).apply {
                        val textView = TextView(this@ApprovalDataAdapter.context)

                        textView.text = item[columnModel.column_field]
                        textView.textSize = 14f

                        textView.setPadding(0, SizeUtils.dp2px(10F), 0, SizeUtils.dp2px(10F))
                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
                        textView.width = viewWidth
                        addView(textView)
                    }
                }
            }
        }
        // Even layout positions get white and odd ones get the rounded gray drawable, so position
        // 3 is gray.
        if (holder.layoutPosition % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_main, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.ll_main, R.drawable.bg_log_rounded_f7f7f7_10)

        }
    }
}
