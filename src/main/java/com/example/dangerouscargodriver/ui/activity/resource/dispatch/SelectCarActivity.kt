package com.example.dangerouscargodriver.ui.activity.resource.dispatch

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline.DedicatedLineActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CatOutsideActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.OwnCatActivity

/**
 * 选择车辆: the order of the dispatch form goes to own vehicles (order_type 1), an outsourced
 * vehicle (2) or a dedicated line (3). The choice is kept on the shared dispatch bean; the screen
 * closes once the order list refreshes after a dispatch.
 */
class SelectCarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_car)
        findViewById<TextView>(R.id.head_title).text = "选择车辆"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_own).setOnClickListener { choose("1", OwnCatActivity::class.java) }
        findViewById<TextView>(R.id.tv_outside).setOnClickListener { choose("2", CatOutsideActivity::class.java) }
        findViewById<TextView>(R.id.tv_dedicated_line).setOnClickListener { choose("3", DedicatedLineActivity::class.java) }
        eventViewModel.refreshOrderList.observe(this) { finish() }
    }

    private fun choose(orderType: String, screen: Class<*>) {
        appViewModel.mAddAppointSgBean.order_type = orderType
        startActivity(Intent(this, screen))
    }
}
