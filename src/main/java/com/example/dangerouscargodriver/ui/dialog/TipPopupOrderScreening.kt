/*
 * Builds an order filter panel that drops down under an anchor view, collects a start and end date
 * and a start and end region, and hands them back through backInfo. The init block inflates the
 * layout into a PopupWindow and wires each control. Date fields open a bottom picker, and address
 * fields open AddressSelectorDialog and keep the chosen id in startAddressId or endAddressId. The
 * two buttons either clear everything and call reset, or report the current values. Callers build
 * the object and then call showPop; both buttons close the popup through popDismiss.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.app.ActionBar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.talmedex.utils.utils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogOrderScreeningBinding
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import java.text.SimpleDateFormat
import java.util.Date

//筛选
class TipPopupOrderScreening(
    var activity: FragmentActivity,
    var showView: View,
    var backInfo: (startTime: String, endTime: String, startAddressId: String?, endAddressId: String?) -> Unit,
    private val reset: () -> Unit
) {

    var vb: DialogOrderScreeningBinding

    var mPopWindow: PopupWindow? = null

    /**
     * Id of the most specific region picked for each end; it is null until a pick is made or after
     * reset, and is passed to backInfo as is.
     */
    var endAddressId: String? = null
    var startAddressId: String? = null


    init {
        vb = DialogOrderScreeningBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )
        // Width fills the screen and -2 is WRAP_CONTENT, so the height follows the layout;
        // clipping is off so the window may extend past the screen edges.
        mPopWindow = PopupWindow(vb.root, ViewGroup.LayoutParams.MATCH_PARENT, -2).apply {
            this.isClippingEnabled = false
        }
        mPopWindow?.isOutsideTouchable = false
        // Being focusable lets the popup take input focus, so the back key closes it and the
        // dismiss listener below runs.
        mPopWindow?.isFocusable = true
        // The activity is dimmed as soon as this object is built, not in showPop; the dismiss
        // listener sets alpha back to 1.
        utils.setBackgroundAlpha(activity, 0.5f)
        mPopWindow?.setOnDismissListener { utils.setBackgroundAlpha(this.activity, 1f) }
        // The text keeps the full pattern with time of day, while setType in showTimeDialog shows
        // only the year, month and day columns.
        vb.tvStartTime.setOnClickListener {
            showTimeDialog {
                val date: String =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
                vb.tvStartTime.text = date

            }
        }
        vb.tvEndTime.setOnClickListener {
            showTimeDialog(false) {
                val date: String =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
                vb.tvEndTime.text = date
            }
        }
        vb.tvStartAddress.setOnClickListener {
            // The deepest non-null level decides both the label and the id. For example, a
            // province and a city with no area show "prov,city" and store the city id. If all
            // three levels are null, nothing changes.
            AddressSelectorDialog.show(this.activity, { }, { prov, city, area ->
                if (area != null) {
                    vb.tvStartAddress.text = "${prov?.name},${city?.name},${area.name}"
                    startAddressId = area.id
                } else if (city != null) {
                    vb.tvStartAddress.text = "${prov?.name},${city.name}"
                    startAddressId = city.id
                } else if (prov != null) {
                    vb.tvStartAddress.text = "${prov.name}"
                    startAddressId = prov.id
                }
            }, type = 1)
        }
        vb.tvEndAddress.setOnClickListener {
            AddressSelectorDialog.show(this.activity, { }, { prov, city, area ->
                if (area != null) {
                    vb.tvEndAddress.text = "${prov?.name},${city?.name},${area.name}"
                    endAddressId = area.id
                } else if (city != null) {
                    vb.tvEndAddress.text = "${prov?.name},${city.name}"
                    endAddressId = city.id
                } else if (prov != null) {
                    vb.tvEndAddress.text = "${prov.name}"
                    endAddressId = prov.id
                }
            }, type = 1)
        }
        vb.tvReset.setOnClickListener {
            vb.tvStartTime.text = null
            vb.tvEndTime.text = null
            vb.tvStartAddress.text = null
            vb.tvEndAddress.text = null
            startAddressId = null
            endAddressId = null
            reset.invoke()
            popDismiss()
        }
        // Empty date fields arrive as empty strings, never null, while the address ids may still
        // be null.
        vb.tvConfirm.setOnClickListener {
            this.backInfo(
                (vb.tvStartTime.text ?: "").toString(),
                (vb.tvEndTime.text ?: "").toString(),
                startAddressId,
                endAddressId
            )
            popDismiss()
        }

    }


    /**
     * Places the popup just below the anchor: y is the anchor's top on screen plus its height, so
     * a top of 200 and a height of 120 give y = 320, measured from the top with Gravity.TOP.
     */
    fun showPop() {
        val location = IntArray(2)
        showView.getLocationOnScreen(location)
        val y = location[1] + showView.height.toInt()
        mPopWindow?.showAtLocation(showView, Gravity.TOP, 0, y + 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }


    /**
     * 显示时间选择器
     */
    private fun showTimeDialog(
        isStart: Boolean = true,
        itemData: (Date) -> Unit
    ) {
        // With isDialog(true) the picker opens in its own dialog, which the lines below pin to the
        // bottom edge at full width.
        val pvTime =
            TimePickerBuilder(activity) { date: Date?, _ ->
                //选中事件回调
                itemData.invoke(date!!)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText(if (isStart) "起始时间" else "截止时间")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(ContextCompat.getColor(activity, R.color.base_yellow))
                .setCancelColor(ContextCompat.getColor(activity, R.color.c_999999))
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_333333))
                .setTextColorOut(-0x666667)
                .setDividerColor(ContextCompat.getColor(activity, R.color.c_EFEFEF))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(true)
                .setLineSpacingMultiplier(3f)
                .build()

        //设置弹窗显示位置
        val params = FrameLayout.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,  //宽度
            ActionBar.LayoutParams.WRAP_CONTENT,  //高度
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        val view = pvTime.dialogContainerLayout
        view.layoutParams = params
        val dialogWindow = pvTime.dialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM) //设置底部弹出
        pvTime.dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        pvTime.show()
    }

}
