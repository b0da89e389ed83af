package com.example.dangerouscargodriver.ui.activity.options

import android.content.Intent
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.UserLogModel
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/*
 * How the rows of the truck source form are set up: the departure and destination pickers, the
 * truck picker, the section titles, the freight and departure time row and the contact row.
 */

/** The "+" of the departure row picks one city, the one of the destination row adds a city. */
class ToAddressFormCallback(private val screen: AddOptionsActivity) : (ItemToAddressForm) -> Unit {
    override fun invoke(form: ItemToAddressForm) {
        form.openAddress = View.OnClickListener {
            AddressSelectorDialog.show(screen, { }, ToCityPicker(form), arrayListOf(true, true, true))
        }
        form.openReachAddress = View.OnClickListener {
            AddressSelectorDialog.show(screen, { }, ReachCityPicker(form), arrayListOf(true, true, true))
        }
    }
}

/** Adding a truck picks one of the company's trucks; the pick comes back under request code 10. */
class OptionsCarCallback(private val screen: AddOptionsActivity) : (ItemOptionsCar) -> Unit {
    override fun invoke(item: ItemOptionsCar) {
        item.addSetCar = View.OnClickListener {
            screen.startActivityForResult(Intent(screen, TruckControlActivity::class.java).apply {
                putExtra("option", "option")
                putExtra("AddOptionsActivity", "option")
            }, 10)
        }
    }
}

private fun titleConfig(text: String): (DslAdapterItem) -> Unit = { item ->
    item.itemBindOverride = { itemHolder, _, _, _ -> itemHolder.tv(R.id.title)?.text = text }
}

val TopTitleItemConfig = titleConfig("运价及发车时间")

val BottomTitleItemConfig = titleConfig("联系人")

/**
 * The freight and departure time row ("itemOptionsMessage"): the time row picks the departure
 * date range, "permanent" switches to a truck source without dates.
 */
class OptionsMessageConfig(private val screen: AddOptionsActivity) : (DslAdapterItem) -> Unit {
    override fun invoke(item: DslAdapterItem) {
        item.itemTag = "itemOptionsMessage"
        item.itemBindOverride = { itemHolder, _, _, _ ->
            val timeText = itemHolder.tv(R.id.tv_select_time)
            itemHolder.tv(R.id.tv_permanent)?.apply {
                isSelected = screen.isPermanent
                setOnClickListener {
                    screen.isPermanent = !screen.isPermanent
                    if (screen.isPermanent) screen.endTime = null // the range picked before is dropped: no end is sent
                    isSelected = screen.isPermanent
                    timeText?.text = if (screen.isPermanent) "长期有效" else "${screen.startTime} ~ ${screen.endTime ?: ""}"
                }
            }
            timeText?.setOnClickListener {
                val format = SimpleDateFormat("yyyy-MM-dd")
                val max = Calendar.getInstance().apply { add(Calendar.MONTH, 3) }
                CalendarDialog().apply {
                    setSetMinTime(format.format(Calendar.getInstance().time))
                    setSetMaxTime(format.format(max.time))
                    setMBackChick { start, end ->
                        screen.startTime = start
                        screen.endTime = end
                        screen.isPermanent = false
                        timeText.text = "$start ~ $end"
                    }
                }.show(screen.supportFragmentManager, "CalendarDialog")
            }
        }
    }
}

/** The contact row starts from the contact last used. */
class ContactRenderConfig(private val model: UserLogModel?) : (ItemOptionsContact) -> Unit {
    override fun invoke(item: ItemOptionsContact) {
        item.mUserLogModel = model
    }
}
