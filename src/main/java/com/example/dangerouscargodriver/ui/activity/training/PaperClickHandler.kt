/*
 * Handles a tap on one paper row of a training plan. When the paper's question_status is 1 or 2,
 * it opens WebActivity on a test-paper page whose query carries the auth token, the paper id and
 * the plan id. Status 1 also adds the current user's staff id, and any other status ignores the
 * tap.
 */
package com.example.dangerouscargodriver.ui.activity.training

import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.PlanPaperList
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity

//试卷点击事件处理逻辑
internal class PaperClickHandler(
    private val paper: PlanPaperList,
    private val activity: SafetyTrainingDetailsActivity,
    private val model: TrainingPlanModel
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Statuses other than 1 or 2 match no branch, so the tap does nothing.
        when (paper.question_status) {
            1, 2 -> {
                val intent = Intent(activity, WebActivity::class.java)
                // The page address goes under the "Url" key. The trailing if-expression is the
                // last operand of the concatenation, so status 2 ends the query at plan_id, while
                // status 1 appends staff_id from the shared appViewModel's user info.
                intent.putExtra(
                    "Url", "jump_url/test_paper?version=4.7.18&token=${AuthController.Instance().token}" +
                            "&paper_id=${paper.paper_id}&plan_id=${model.plan_id}" +
                            if (paper.question_status == 1) {
                                "&staff_id=${appViewModel.mUserInfo.value?.roleInfo?.staff_id}"
                            } else ""
                )
                activity.startActivity(intent)
            }
        }
    }
}
