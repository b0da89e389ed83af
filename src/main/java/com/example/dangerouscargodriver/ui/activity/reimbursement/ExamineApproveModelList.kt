package com.example.dangerouscargodriver.ui.activity.reimbursement

import com.example.dangerouscargodriver.bean.ExamineApproveModel
import java.io.Serializable

/**
 * The reimbursements of one batch payment, passed whole to the online payment dialog and on to the
 * verification step.
 */
class ExamineApproveModelList : Serializable {
    var newList: ArrayList<ExamineApproveModel>? = null
}
