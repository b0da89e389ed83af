/*
 * Binds the report-reason row. Tapping its text view builds a bottom SelectDialog over the report
 * dialog's list, allowing one column and at most one choice. It is shown in the dialog's child
 * fragment manager, and ReportingReasonSelectCallback receives the choice along with the row's
 * holder and the dialog.
 */
package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * 举报原因
 */
internal class ReportingReasonBinder(private val dialog: ReportBottomDialog) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {

        // 请选择举报原因
        itemHolder.tv(R.id.tv_reporting_reason)?.setOnClickListener {
            // A fresh selector is built on every tap from the current list; when the dialog has no
            // "list" argument, list is null and is passed on as such.
            val selectDialog = SelectDialog<SgClass>()
            selectDialog.setData(dialog.list)
            selectDialog.setDialogStyle(DialogStyle.BOTTOM)// 底部弹出
            selectDialog.setSpanCount(1)// 标签 列数
            selectDialog.setGetTitle { it.text = "请选择举报原因" }// 标题
            selectDialog.setMaximum(1)// 设置最多多选个数
            selectDialog.setMaxDialogHeight(550)// 设置最大高度
            selectDialog.setRvPaddingStart(0f)
            selectDialog.setRvPaddingEnd(0f)
            selectDialog.setTreeArray(false)
            selectDialog.setItemMarginEnd(0f)
            selectDialog.setGetConfirmBottom { "确认" }
            selectDialog.setSelectBold(true)
            selectDialog.setTvColorOff(R.color.c_999999)
            selectDialog.setPitchOff(R.color.transparent)
            selectDialog.setPitchOn(R.drawable.bg_log_rounded_f7f7f7_10)
            selectDialog.setBackchickList(ReportingReasonSelectCallback(itemHolder, dialog))
            // Showing through childFragmentManager makes the selector a child of the report
            // dialog, so it is tied to that fragment rather than the activity.
            selectDialog.show(dialog.childFragmentManager, "请选择举报原因")
        }
    }
}
