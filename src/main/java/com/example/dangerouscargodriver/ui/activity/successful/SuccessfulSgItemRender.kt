package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity

/**
 * A tap on one of the goods of the area opens its detail page.
 */
internal class SuccessfulSgItemRender(
    private val activity: EnterSuccessfulActivity,
    private val bean: SgListBean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(
            Intent(activity, ResourceDetailActivity::class.java)
                .putExtra("sgId", "${bean.base_info?.sg_id}")
                .putExtra("show", true)
                .putExtra("type", "1")
        )
    }
}
