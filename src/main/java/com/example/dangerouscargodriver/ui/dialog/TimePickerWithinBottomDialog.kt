/*
 * The sheet keeps two pieces of state: dayOffset, set by pickDay, and the adapter's selected
 * index, set by tapping an hour. pickDay rebuilds the hour list and clears the selection on every
 * day change. Confirm combines both into a Calendar, then passes its millis and a label to the
 * time callback. The companion's show methods create a new instance and show it on the right
 * manager.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogTimePickerWithinBottomBinding
import com.example.dangerouscargodriver.ext.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Bottom sheet for a start time within the next three days: a day (today, tomorrow, the day
 * after) and a whole hour. Today offers only the hours still ahead. Confirming passes the picked
 * moment in milliseconds and its label, for example (…, "明天 08:00").
 */
class TimePickerWithinBottomDialog(var time: (Long, String) -> Unit = { _, _ -> }) : BottomSheetDialogFragment() {

    // The binding is assigned in onCreateView and stays null until then.
    var vb: DialogTimePickerWithinBottomBinding? = null

    /** Days from today: 0, 1 or 2. */
    private var dayOffset = 0

    // The adapter is created with the fragment, so pickDay can fill it during onCreateView.
    private val mTimeAdapter = TimeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, because the dialog reads
        // it when created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost time, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = DialogTimePickerWithinBottomBinding.inflate(inflater, container, false)
        vb?.tvTitle?.text = "装货时间"
        vb?.rbToday?.text = "今天"
        vb?.rbTomorrow?.text = "明天"
        vb?.rbThreeDay?.text = "后天"
        vb?.rvTime?.layoutManager = GridLayoutManager(context, 4)
        vb?.rvTime?.adapter = mTimeAdapter
        // Stores the tapped position and redraws every row, so the old choice loses its highlight.
        mTimeAdapter.setOnItemClickListener { _, _, position ->
            mTimeAdapter.selected = position
            mTimeAdapter.notifyDataSetChanged()
        }
        // listOfNotNull drops any missing button. With all three present, the index matches
        // dayOffset: 0 is today, 1 tomorrow, 2 the day after.
        val days = listOfNotNull(vb?.rbToday, vb?.rbTomorrow, vb?.rbThreeDay)
        days.forEachIndexed { index, day -> day.setOnClickListener { pickDay(days, index) } }
        // Today is checked first, so the sheet opens on today's remaining hours.
        pickDay(days, 0)
        vb?.ivDelete?.setOnClickListener { dismiss() }
        vb?.tvDetermine?.setOnClickListener {
            // getOrNull covers both no selection (-1) and an index past the list's end. In either
            // case the user is asked to choose.
            val model = mTimeAdapter.data.getOrNull(mTimeAdapter.selected)
            if (model == null) {
                toast("请选择时间")
                return@setOnClickListener
            }
            val calendar = Calendar.getInstance().apply {
                // add(DATE) rolls over month and year ends, so offset 1 on 31 December gives 1
                // January. The hour then comes from the model, and minutes through milliseconds
                // are zeroed to give an exact whole hour.
                add(Calendar.DATE, dayOffset)
                set(Calendar.HOUR_OF_DAY, model.hours!!.toInt())
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Any offset other than 0 or 1 is labelled 后天. pickDay only ever sets 0, 1 or 2.
            val day = when (dayOffset) {
                0 -> "今天"
                1 -> "明天"
                else -> "后天"
            }
            // For example, tomorrow with 08:00 picked passes tomorrow 08:00:00.000 local time in
            // millis, with the label "明天 08:00".
            time(calendar.timeInMillis, "$day ${model.time}")
            dismiss()
        }
        return vb?.root
    }

    /** Checks day [index] of [days] only and lists its hours; today starts at the next whole hour. */
    private fun pickDay(days: List<RadioButton>, index: Int) {
        dayOffset = index
        days.forEachIndexed { i, day -> day.isChecked = i == index }
        // Today starts at the hour after the current one: at 14:35 the list runs from 15:00 to
        // 23:00. During the 23 o'clock hour, first is 24, so the range is empty and today has no
        // hours.
        val first = if (dayOffset == 0) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1 else 0
        val list = (first..23).map { hour ->
            TimePickerWithinModel().apply {
                // The label is zero-padded, so 8 gives "08:00". hours keeps the plain "8", which
                // confirm parses back into HOUR_OF_DAY.
                this.time = String.format("%02d:00", hour)
                this.hours = hour.toString()
            }
        }
        // The selection resets before the new list is set, so an index chosen for one day is not
        // carried over to another day.
        mTimeAdapter.selected = -1
        mTimeAdapter.setList(list)
    }

    class TimeAdapter : BaseQuickAdapter<TimePickerWithinModel, BaseViewHolder>(R.layout.item_text_time) {
        /**
         * -1 means no hour is picked. Any other value is an adapter position in the current list.
         */
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: TimePickerWithinModel) {
            holder.getView<TextView>(R.id.tv_time).apply {
                text = item.time
                // The selection is drawn through isSelected, and the state is recomputed on each
                // bind so recycled rows stay correct.
                isSelected = holder.adapterPosition == selected
            }
        }
    }

    companion object {
        /**
         * A fragment's sheet is shown on its parent fragment manager, the same manager that holds
         * the fragment.
         */
        fun show(fragment: Fragment, time: (Long, String) -> Unit) = show(fragment.parentFragmentManager, time)

        fun show(activity: FragmentActivity, time: (Long, String) -> Unit) = show(activity.supportFragmentManager, time)

        /**
         * Every call builds a new instance and shows it under the same fixed tag.
         */
        private fun show(fragmentManager: FragmentManager, time: (Long, String) -> Unit) =
            TimePickerWithinBottomDialog(time).apply { show(fragmentManager, "TimePickerWithinBottomDialog") }
    }
}
