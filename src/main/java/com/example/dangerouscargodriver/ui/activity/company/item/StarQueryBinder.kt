/*
 * Fills the shared star-query bottom dialog layout with the company's star count; its close button
 * dismisses the dialog, and the layout's list is hidden.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.gone
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * The bottom dialog behind the star mark: how many stars the company has earned.
 */
internal class StarQueryBinder(
    private val item: EnterpriseInformationItem,
) : OnBindView<BottomDialog>(R.layout.dialog_query_star) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog?.dismiss() }
        v?.findViewById<TextView>(R.id.tv_title)?.text = "企业星级"
        // A null co_level shows 0 stars; a level of 3 shows "3星企业".
        v?.findViewById<TextView>(R.id.tv_hit)?.text = "${item.companyInfo?.co_level ?: 0}星企业"
        v?.findViewById<View>(R.id.rv_list)?.gone()
    }
}
