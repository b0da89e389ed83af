/*
 * Shows a bottom sheet with a horizontally paged calendar of the current and next month, in which
 * only today and the next two days are marked selectable. onCreateDialog fills timeSet through
 * initTime before the view exists, and getData then builds one CalendarBottomModel per month by
 * checking each day against timeSet. The adapter's add and remove callbacks keep pitchOnTimeArray
 * in step with the user's picks. The snap helper and the scroll listener both set the title to the
 * month paged into view. Confirm reports the smallest and largest picked strings, or a single pick
 * with null.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.databinding.DialogCalendarBottomBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarBottomDialog(var time : (t1:String,t2:String?)->Unit) : BottomSheetDialogFragment(){
    var vb : DialogCalendarBottomBinding? = null
    private val pitchOnTimeArray = arrayListOf<String>()//选中的时间数组
    /**
     * Holds the selectable days as yyyy-MM-dd strings; it is filled once by initTime and read by
     * getData.
     */
    private val timeSet = arrayListOf<String>()
    private val mCalendarBottomModels = arrayListOf<CalendarBottomModel>()

    companion object{
        // Uses the fragment's parent manager rather than its child manager to host the dialog.
        fun show(fragment: Fragment, time : (t1:String,t2:String?)->Unit) = show(fragment.parentFragmentManager,time)

        fun show(activity: FragmentActivity, time : (t1:String,t2:String?)->Unit) = show(activity.supportFragmentManager,time)

        private fun show(fragmentManager: FragmentManager,time : (t1:String,t2:String?)->Unit) : CalendarBottomDialog{
            val calendarBottomDialog = CalendarBottomDialog(time)
            calendarBottomDialog.show(fragmentManager,"CalendarBottomDialog")
            return calendarBottomDialog
        }

    }

    /**
     * In the DialogFragment lifecycle this runs before onCreateView, so timeSet is ready when
     * getData marks the days.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initTime()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogCalendarBottomBinding.inflate(inflater,container,false).also {
            //本月的
            mCalendarBottomModels.add(getData(Calendar.getInstance()))
            //下个月的
            val mCalendar = Calendar.getInstance().apply {
                // Adding one month also rolls the year over, so December becomes January of the
                // next year; getData overwrites the day of month anyway.
                add(Calendar.MONTH,1)
            }
            mCalendarBottomModels.add(getData(mCalendar))
            //月份标题
            it.tvTitle.text = mCalendarBottomModels[0].years
            //关闭按钮
            it.ivDelete.setOnClickListener {
                dialog?.dismiss()
            }
            it.rvCalendar.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            val mDayBottomAdapter = CalendarBottomAdapter(
                {
                    // Adapter callbacks: the first adds a picked value and the second removes only
                    // the first equal entry.
                    pitchOnTimeArray.add(it)
                },
                {
                    pitchOnTimeArray.remove(it)
                }
            )
            it.rvCalendar.adapter = mDayBottomAdapter
            mDayBottomAdapter.setList(mCalendarBottomModels)

            object : PagerSnapHelper(){
                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
                    val targetPosition =  super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    logd("AAAAAAAAAAAAA滑动到 $targetPosition" )
                    // getOrNull ignores NO_POSITION (-1) and any index past the two months, so the
                    // title only changes for a real page.
                    mCalendarBottomModels.getOrNull(targetPosition)?.let { model -> vb?.tvTitle?.text = model.years }
                    return targetPosition
                }

                override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
                    return super.findSnapView(layoutManager)
                }
            }.attachToRecyclerView(it.rvCalendar)
            it.rvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        // Once a drag settles, the first fully visible page sets the title; if no
                        // page is fully visible this yields NO_POSITION and the title stays.
                        val pos = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        mCalendarBottomModels.getOrNull(pos)?.let { model -> vb?.tvTitle?.text = model.years }
                    }
                }
            })

            it.tvConfirm.setOnClickListener {

                if (pitchOnTimeArray.size  > 0){
                    if (pitchOnTimeArray.size == 1){
                        time.invoke(pitchOnTimeArray[0],null)
                    }else{
                        // The strings sort in natural order, so the first and last are the
                        // smallest and largest picks; with three picks the middle one is not
                        // reported.
                        pitchOnTimeArray.sort()
                        time.invoke(pitchOnTimeArray[0],pitchOnTimeArray[pitchOnTimeArray.size -1])
                    }
                    dialog?.dismiss()
                }else{
                    toast("请至少选择一个时间")
                }
            }
        }

        return vb?.root
    }

    fun initTime(){
        // Returning early keeps a repeated onCreateDialog call from adding duplicate dates.
        if (timeSet.size != 0){
            return
        }
        val calenar = Calendar.getInstance()
        timeSet.add(SimpleDateFormat("yyyy-MM-dd").format(calenar.time))
        // This adds the next two days, giving three strings: today, tomorrow and the day after.
        // DATE rolls over month and year ends.
        for (i in 0 until 2){
            calenar.add(Calendar.DATE,1)
            timeSet.add(SimpleDateFormat("yyyy-MM-dd").format(calenar.time))
        }
    }

    fun getData(calendar : Calendar) : CalendarBottomModel{
        val calendarBottomModel = CalendarBottomModel()
        // MONTH is zero-based, so January (0) is shown as 1月.
        calendarBottomModel.years = "${calendar.get(Calendar.YEAR)}年" + "${calendar.get(Calendar.MONTH)+1}月"
        //本月有多少天
        val maximum = calendar.getActualMaximum(Calendar.DATE)
        val dayBottomMode = arrayListOf<DayBottomModel>()
        //循环加入
        for (i in 1..maximum ){
            // This changes the caller's Calendar; after the loop it points at the month's last
            // day.
            calendar.set(Calendar.DATE,i)
            val mDayBottomModel = DayBottomModel().also {
                it.day = i.toString()
                // A day is selectable only if its date, formatted the same way as in initTime, is
                // in timeSet.
                it.optional = timeSet.contains(SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }

            dayBottomMode.add(mDayBottomModel)
        }
        calendarBottomModel.calendar = dayBottomMode
        return calendarBottomModel
    }
}
