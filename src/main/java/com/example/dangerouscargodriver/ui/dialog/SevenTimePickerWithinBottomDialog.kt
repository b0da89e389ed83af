/*
 * Shows a bottom sheet that lists seven consecutive days starting today and reports the chosen day
 * back through the time callback. onCreateView builds the rows from initData and turns each model
 * into a single-select adapter item. A tap records its model in saveTimePickerWithinModel, and the
 * confirm button passes that model's yyyy-MM-dd string and display label to the callback, then
 * closes the sheet. The companion show functions are the entry points and take the fragment
 * manager from either a fragment or an activity.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogSevenTimePickerWithinBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The time callback receives the yyyy-MM-dd date first and the display label second; the default
 * ignores both.
 */
class SevenTimePickerWithinBottomDialog(var time: (String?, String?) -> Unit = { _, _ -> }) :
    BottomSheetDialogFragment() {

    // The binding is created in onCreateView and stays null before that, which is why every access
    // uses a safe call.
    var vb: DialogSevenTimePickerWithinBottomBinding? = null

    val dslAdapter = DslAdapter()
    // Holds the model of the last tapped row, or the first day stored while the rows are built;
    // the confirm button reads it.
    private var saveTimePickerWithinModel: TimePickerWithinModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost time, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogSevenTimePickerWithinBottomBinding.inflate(inflater, container, false)
        vb?.rvDsl?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb?.rvDsl?.adapter = dslAdapter

        DslItemDecoration().attachToRecyclerView(vb?.rvDsl)
        dslAdapter.apply {
            // single selection
            itemSelectorHelper.selectorModel = 1
        }
        // The snap helper makes a fling settle with the nearest row snapped into place rather than
        // stopping between items.
        val snapHelper = object : LinearSnapHelper() {}
        snapHelper.attachToRecyclerView(vb?.rvDsl)
        val initData = initData()
        val items: MutableList<DslAdapterItem> = mutableListOf<DslAdapterItem>()
        initData.forEach { model ->

            items.add(DslAdapterItem().also { item ->
                item.itemIsSelected = model.time == "今天"
                if (item.itemIsSelected) {
                    saveTimePickerWithinModel = model
                }
                item.itemLayoutId = R.layout.item_text_time
                item.itemBottomInsert = SizeUtils.dp2px(10f)
                // Binding reads item.itemIsSelected on each bind, so the text view's selected
                // state follows the adapter's selection whenever the row is rebound.
                item.itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.tv_time)?.apply {
                        text = model.time
                        isSelected = item.itemIsSelected
                    }
                }
                // A tap stores its model and flips this row's selection through the adapter's
                // selector helper, which follows the single mode set above.
                item.itemClick = {
                    saveTimePickerWithinModel = model
                    item.updateItemSelector(!item.itemIsSelected)
                }
            })
        }
        dslAdapter.render {
            dslAdapter.insertItem(-1, items)
        }
        vb?.ivDelete?.setOnClickListener {
            dismiss()
        }
        vb?.tvDetermine?.setOnClickListener {
            // The first argument is the yyyy-MM-dd string held in hours, and the second is the
            // display label held in time.
            time.invoke(saveTimePickerWithinModel?.hours!!, saveTimePickerWithinModel?.time!!)
            dismiss()
        }
        return vb?.root
    }

    // Starts from the current moment and moves forward one calendar day on each pass, so index 0
    // is today, 1 is tomorrow and 6 is six days ahead. Indexes 0 and 1 get fixed labels, indexes 2
    // to 6 are labelled with month and day, and every entry's hours holds the yyyy-MM-dd form of
    // its day.
    fun initData(): ArrayList<TimePickerWithinModel> {
        val list = arrayListOf<TimePickerWithinModel>()
        var calendar = Calendar.getInstance()
        repeat(7) { index ->
            val model = TimePickerWithinModel()
            val timeName = when (index) {
                0 -> {
                    "今天"
                }
                1 -> {
                    "明天"
                }
                else -> {
                    SimpleDateFormat("MM月dd号", Locale.CHINA).format(calendar.time)
                }
            }
            model.time = timeName
            model.hours =
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
            list.add(model)
            // Advancing only after both strings are formatted keeps each model on its own day;
            // Calendar handles month and year rollover.
            calendar.add(Calendar.DATE, 1)
        }

        return list
    }

    companion object {

        fun show(
            fragment: Fragment,
            time: (String?, String?) -> Unit
        ) = show(fragment.parentFragmentManager, time)

        fun show(
            activity: FragmentActivity,
            time: (String?, String?) -> Unit
        ) = show(activity.supportFragmentManager, time)

        /**
         * Both public overloads end here; the tag identifies the sheet in the fragment manager.
         */
        private fun show(fragmentManager: FragmentManager, time: (String?, String?) -> Unit) =
            SevenTimePickerWithinBottomDialog(time)
                .apply { show(fragmentManager, "SevenTimePickerWithinBottomDialog") }
    }
}
