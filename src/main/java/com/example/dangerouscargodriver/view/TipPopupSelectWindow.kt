/*
 * Shows a centered popup where three numbered options can be toggled, and hands the chosen numbers
 * back as one comma-separated string. showPopupWindow inflates the layout, marks the options
 * listed in selectData, wires the toggle, confirm and cancel clicks, then shows the window;
 * selectMap is the state all these handlers share. Confirm passes the string to chick and cancel
 * calls reset, and every dismissal restores the background alpha.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.talmedex.utils.utils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.ItemTipSelectBinding

class TipPopupSelectWindow(var context: Context,
                           var title: String,
                           var selectData: ArrayList<Int>,
                           var chick:(s:String)->Unit,
                           var reset:()->Unit
                                            ) {
    var vb: ItemTipSelectBinding? = null
    var mPopWindow: PopupWindow? = null
    /**
     * Selection state keyed by option number; in every handler below key 2 belongs to tvThree and
     * key 3 to tvTwo. It lives on the instance, so it carries over between calls to
     * showPopupWindow.
     */
    private var selectMap = hashMapOf(Pair(1,false), Pair(2,false), Pair(3,false))


    /**显示popupWindow */
    fun showPopupWindow() {
        vb = ItemTipSelectBinding.inflate(LayoutInflater.from(context))
        // Each call builds a fresh binding and window, replacing the references held in vb and
        // mPopWindow, which popDismiss then acts on.
        mPopWindow = PopupWindow(vb?.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mPopWindow?.isClippingEnabled = false

        mPopWindow?.isOutsideTouchable = true
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it, and that still runs the dismiss listener below.
        mPopWindow?.isFocusable = true

        // 设置背景半透明
        utils.setBackgroundAlpha(context, 0.5f)
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopWindow?.setOnDismissListener {
            //dismiss隐藏时触发下面的事件
            utils.setBackgroundAlpha(context, 1f)
        }

        vb?.tvTitle?.text = title

        // Preselects from selectData; values other than 1, 2 or 3 are ignored, and this loop only
        // ever sets entries to true.
        selectData.forEach {
            when(it){
                1 -> {
                    selectMap[1] = true
                    vb?.tvOne?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
                }
                2 -> {
                    selectMap[2] = true
                    vb?.tvThree?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
                }
                3 -> {
                    selectMap[3] = true
                    vb?.tvTwo?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
                }
            }
        }


        vb?.tvConfirm?.setOnClickListener {
            val sb = StringBuilder()
            // Joins the true keys with a comma before every key but the first, e.g. with 1 and 3
            // selected the two numbers come out separated by one comma in the map's iteration
            // order; with nothing selected chick gets an empty string.
            selectMap.forEach { (i, b) ->
                if (b) {
                    if (sb.isNotEmpty()){
                        sb.append(",")
                    }
                    sb.append("$i")
                }
            }

            chick.invoke(sb.toString())
            mPopWindow?.dismiss()
        }
        vb?.tvCancel?.setOnClickListener {
            // Cancel runs reset but leaves selectMap unchanged.
            reset.invoke()
            mPopWindow?.dismiss()
        }

        vb?.tvOne?.setOnClickListener {
            if (selectMap[1] == false) {
                selectMap[1] = true
                vb?.tvOne?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }else{
                selectMap[1] = false
                vb?.tvOne?.setBackgroundResource(R.drawable.bg_log_rounded_f0f0f0_5)
            }
        }
        vb?.tvTwo?.setOnClickListener {
            if (selectMap[3] == false) {
                selectMap[3] = true
                vb?.tvTwo?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }else{
                selectMap[3] = false
                vb?.tvTwo?.setBackgroundResource(R.drawable.bg_log_rounded_f0f0f0_5)
            }
        }
        vb?.tvThree?.setOnClickListener {
            if (selectMap[2] == false) {
                selectMap[2] = true
                vb?.tvThree?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5)
            }else{
                selectMap[2] = false
                vb?.tvThree?.setBackgroundResource(R.drawable.bg_log_rounded_f0f0f0_5)
            }
        }


        mPopWindow?.showAtLocation(vb?.root, Gravity.CENTER, 0, 0)
    }

    fun popDismiss() {
        mPopWindow?.dismiss()
    }
}
