/*
 * Renders one calendar month per row, each as a 7-column grid of day cells built with a
 * DslAdapter. Days marked optional can be toggled; each toggle turns the day into a yyyy-MM-dd
 * string and reports it through chickTime when selected or removeTime when deselected. A fresh
 * DslAdapter is built on every bind.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.DlcTextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * chickTime receives each newly selected date and removeTime each deselected one, both as
 * yyyy-MM-dd.
 */
class CalendarBottomAdapter (
    var chickTime: (String) -> Unit,
    var removeTime: (String) -> Unit
) : BaseQuickAdapter<CalendarBottomModel, BaseViewHolder>(R.layout.item_recyclerview) {
    val dlcTextUtils=DlcTextUtils()
    override fun convert(holder: BaseViewHolder, item: CalendarBottomModel) {

        val dslAdapter = DslAdapter()

        val gridLayoutManager = GridLayoutManager(context, 7).apply {
            isSmoothScrollbarEnabled = false
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = dslAdapter
        val spacing = SizeUtils.dp2px(10f)
        // Recycled row views keep their decorations, so it is added only once to keep spacing from
        // stacking on rebind.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacesItemDecoration(spacing))
        dslAdapter.itemSelectorHelper.selectorModel = 2

        // Each day of the month is a cell; only the optional days can be picked, as yyyy-MM-dd.
        val month = SimpleDateFormat("yyyy年M月", Locale.CHINA).parse(item.years!!)!!
        val itemList = item.calendar.orEmpty().map { day ->
            DslAdapterItem().apply {
                itemLayoutId = R.layout.item_calendar_text
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.tv_day)?.apply {
                        text = day.day
                        isEnabled = day.optional
                        isSelected = itemIsSelected
                    }
                }
                itemClick = {
                    if (day.optional) {
                        // After the toggle, itemIsSelected holds the new state, which picks the
                        // callback below.
                        updateItemSelector(!itemIsSelected)
                        // Starts from the month's first day and sets the day number, so day "5"
                        // becomes the 5th of that month.
                        val date = Calendar.getInstance().apply {
                            time = month
                            set(Calendar.DATE, day.day!!.toInt())
                        }
                        val text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.time)
                        if (itemIsSelected) chickTime(text) else removeTime(text)
                    }
                }
            }
        }

        dslAdapter.render {
            resetItem(itemList.filterIsInstance<DslAdapterItem>())
        }

    }

    inner class SpacesItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // 每行 7 列，最后一列右侧不留间距
            val position = parent.getChildAdapterPosition(view) + 1
            // Position is 1-based here: adapter position 6 gives 7, so its right offset is 0,
            // while position 7 gives 8 and gets the normal spacing.
            if ((position) % 7 == 0) {
                outRect.right = 0
            } else {
                outRect.right = space
            }
            // Every cell gets the same bottom spacing, including the last row.
            outRect.bottom = space
        }
    }

}
