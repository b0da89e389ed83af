/*
 * Collects a reimbursement type, an amount and a remark, and builds a parameter map from them. The
 * type list is fetched through ApplyNewViewModel the first time the type field is tapped, then
 * offered in a dialog; the choice is kept in approvalType. confirm validates the input. It either
 * hands the map back through eventViewModel.applyParamsEvent and closes, or, when a "resubmit"
 * model was passed, adds its identifiers and sends the map with addReimbursementApproval. In that
 * case the screen closes when that LiveData reports success.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.bean.ApprovalTypeModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.ApplyNewUpModel
import com.example.dangerouscargodriver.viewmodel.ApplyNewViewModel
import java.math.BigDecimal

/**
 * 费用申请 of an own-capacity pound slip: the reimbursement type, the amount spent and a remark.
 * Filled from the pound slip screen ("ApplyNewUpModel", the earlier answers), it hands the
 * application back through applyParamsEvent, to be sent with the slip. Opened again from a
 * rejected application ("type" 1, "resubmit"), it sends the application itself.
 */
class PoundOwnCapacityReimbursementActivity : AppCompatActivity() {

    private val mViewModel by lazy { ViewModelProvider(this)[ApplyNewViewModel::class.java] }

    private var approvalType: ApprovalTypeModel? = null
    private lateinit var tvType: TextView
    private lateinit var etAmount: EditText
    private lateinit var etRemark: EditText

    /**
     * Null unless the screen was opened to resubmit; confirm uses it to choose between sending
     * directly and returning the parameters.
     */
    private val resubmit by lazy { intent.getSerializableExtra("resubmit") as ApprovalDetailModel? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pound_own_capacity_reimbursement)
        findViewById<TextView>(R.id.head_title).text = "费用申请"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        tvType = findViewById(R.id.tv_type)
        etAmount = findViewById(R.id.et_amount)
        etRemark = findViewById(R.id.et_remarks)
        (intent.getSerializableExtra("ApplyNewUpModel") as ApplyNewUpModel?)?.let { earlier ->
            etAmount.setText(earlier.cost_list?.firstOrNull()?.cost_amount?.toString())
            etRemark.setText(earlier.remark)
        }
        // Runs after the ApplyNewUpModel prefill, so a resubmitted application's remark replaces
        // the earlier one.
        resubmit?.let { etRemark.setText(it.remark) }
        tvType.setOnClickListener { pickType() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirm() }
        // A null or empty list is answered with a toast; a non-empty one opens the picker, so the
        // first tap both fetches and then shows the dialog.
        mViewModel.approvalTypeListLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) "暂无报销类型".toast() else showTypes(list)
        }
        mViewModel.addReimbursementApproval.observe(this) {
            "提交成功".toast()
            finish()
            eventViewModel.refreshApprovalList.value = ""
        }
    }

    private fun pickType() {
        val list = mViewModel.approvalTypeListLiveData.value
        // Fetches only when nothing has been loaded yet; the observer in onCreate then shows the
        // dialog when the list arrives.
        if (list.isNullOrEmpty()) mViewModel.getApprovalTypeList() else showTypes(list)
    }

    private fun showTypes(list: ArrayList<ApprovalTypeModel>) {
        AlertDialog.Builder(this)
            .setItems(list.map { it.name ?: "" }.toTypedArray()) { _, which ->
                approvalType = list[which]
                tvType.text = list[which].name
            }
            .show()
    }

    private fun confirm() {
        val type = approvalType
        // Text that is not a number gives null; e.g. "12.5" passes, while "", "abc" or "0" are
        // rejected by the next branch.
        val amount = etAmount.text.toString().toDoubleOrNull()
        when {
            type == null -> "请选择报销类型".toast()
            amount == null || amount <= 0.0 -> "请输入报销金额".toast()
            else -> {
                val params = hashMapOf<String, Any>(
                    "type_id" to (type.type_id ?: 0),
                    "remark" to etRemark.text.toString(),
                    "cost_list" to arrayListOf(mapOf("cost_name" to (type.name ?: ""), "cost_amount" to amount))
                )
                if (resubmit != null) {
                    resubmit?.approval_id?.let { params["approval_id"] = it }
                    resubmit?.pay_type_id?.let { params["pay_type"] = it }
                    // total_amount is the amount rounded half up to two decimals as plain text,
                    // e.g. 12.345 becomes "12.35".
                    params["total_amount"] = BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    // For a resubmission, the cost entry is rebuilt from the original
                    // application's first cost, keeping its field_id and title, with only the
                    // amount taken from the input. Without an original cost, the entry built from
                    // the picked type stays.
                    resubmit?.cost_list?.firstOrNull()?.let { params["cost_list"] = arrayListOf(mapOf("field_id" to it.field_id, "cost_name" to it.title, "cost_amount" to amount)) }
                    mViewModel.addReimbursementApproval(params)
                } else {
                    // Nothing is sent in this branch; the map, without approval_id, pay_type or
                    // total_amount, goes out through the shared event.
                    eventViewModel.applyParamsEvent.value = params
                    finish()
                }
            }
        }
    }
}
