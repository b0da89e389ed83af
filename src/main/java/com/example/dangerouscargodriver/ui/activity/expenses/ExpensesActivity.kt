package com.example.dangerouscargodriver.ui.activity.expenses

import android.os.Bundle
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementActivity

/**
 * The expense tool of the work tab: the reimbursement screen (submit an application, approval centre) under the
 * tool's own title ("PageType").
 */
class ExpensesActivity : ReimbursementActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("PageType")?.let { findViewById<TextView>(R.id.head_title).text = it }
    }
}
