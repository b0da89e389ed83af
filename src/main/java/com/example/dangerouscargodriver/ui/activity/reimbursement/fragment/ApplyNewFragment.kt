/*
 * Builds and submits a reimbursement request as a single DslAdapter list: the collection item
 * (form type, pay type, account, pay code, linked order), one or more cost items, the total, a
 * remark row and the approval process. Callbacks set on those items open pickers and dialogs,
 * write the choices back into the items or the view model, and refresh single rows by payload.
 * Choosing a form type loads its detail, which supplies the cost types and the approval process.
 * Picked images are uploaded through the view model, and the observed result fills either the pay
 * code or the tapped cost's proof list. Submitting validates the items, sends one map and, on
 * success, resets the cost rows.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentApplyNewBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.reimbursement.AssociatedOrderActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.viewmodel.ApplyNewViewModel
import com.example.dangerouscargodriver.viewmodel.CostListModel
import com.example.dangerouscargodriver.viewmodel.CostProof
import com.luck.picture.lib.PictureSelector
import java.math.BigDecimal

/**
 * 提交申请: a reimbursement of the chosen form type: how the money is paid and to whom, one or more costs (type of
 * the form's cost fields, amount, proof files, remark), the total, a remark and the form's approval process.
 */
class ApplyNewFragment :
    BaseAmazingFragment<FragmentApplyNewBinding, ApplyNewViewModel>(FragmentApplyNewBinding::inflate) {

    private val dslAdapter = DslAdapter()
    private val collection = ItemCollectionMessage()
    private val amountTo = ItemApplyAmountTo()
    private val approve = ApproveItem()
    /**
     * Kept in sync by the remark row's watcher and sent as "remark" on submit.
     */
    private var remark = ""

    /** 关联订单: the order picked comes back with result code 11. */
    private val orderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a result with code 11 that carries an "id" extra is used. The id becomes the
        // waybill sent on submit, and the order number is shown on the collection row.
        if (it.resultCode == 11 && it.data?.hasExtra("id") == true) {
            mViewModel.waybill = it.data?.getIntExtra("id", 0)
            collection.orderCode = it.data?.getStringExtra("order_number")
            collection.updateAdapterItem("update_tv_associated_order")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        collection.mViewModel = mViewModel
        collection.tvApprovalTypeChick = View.OnClickListener {
            val types = mViewModel.approvalTypeListLiveData.value
            // If no form types are cached yet, or the cached list is empty, the tap fetches them
            // and the list observer opens the picker. Otherwise the picker opens at once.
            if (types.isNullOrEmpty()) mViewModel.getApprovalTypeList() else pickApprovalType()
        }
        collection.tvPayTypeChick = View.OnClickListener {
            val payTypes = mViewModel.approvalPayTypeList.value.orEmpty()
            // Names and pay types share indices, so the tapped index selects the pay type. A null
            // name shows as an empty entry.
            choose("付款方式", payTypes.map { it.class_name ?: "" }) {
                collection.sgClass = payTypes[it]
                collection.updateAdapterItem("update_tv_pay_type")
            }
        }
        collection.upPaymentCode = View.OnClickListener {
            // Picks one photo; the result comes back in onActivityResult under PAY_CODE.
            ImgVideoPickerUtils.openSinglePhotoListFragment(this, 1, PAY_CODE)
        }
        collection.tvAssociatedOrderChick = View.OnClickListener {
            orderLauncher.launch(Intent(requireContext(), AssociatedOrderActivity::class.java))
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(requireContext())
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Row order matters. addCost and reset insert cost items at the total's index, which keeps
        // the costs between the collection row and the total.
        dslAdapter.render {
            addLastItem(collection)
            addLastItem(newCost(null))
            addLastItem(amountTo)
            dslItem(R.layout.item_remake) {
                // The watcher is kept in a tag keyed by R.id.et_remarks, so each rebind removes
                // the previous watcher before adding a new one; otherwise every bind would stack
                // another. Each change updates remark and the n/200 counter.
                itemBindOverride = { itemHolder, _, _, _ ->
                    val etRemarks = itemHolder.et(R.id.et_remarks)
                    (etRemarks?.getTag(R.id.et_remarks) as? TextWatcher)?.let { etRemarks.removeTextChangedListener(it) }
                    etRemarks?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            remark = s?.toString() ?: ""
                            itemHolder.tv(R.id.tv_length)?.text = "${remark.length}/200"
                        }
                    }.also { etRemarks?.setTag(R.id.et_remarks, it) })
                }
            }
            addLastItem(approve)
        }
    }

    /** A cost item; [copy] fills it from an existing cost (复制费用). */
    private fun newCost(copy: CostListModel?): ItemCredentialsNew = ItemCredentialsNew().apply {
        // A copy gets its own CostListModel and its own proof list. Adding proofs to the copy
        // therefore leaves the source cost's list unchanged.
        copy?.let {
            mCostListModel = CostListModel().apply {
                field_id = it.field_id
                cost_name = it.cost_name
                cost_amount = it.cost_amount
                cost_remark = it.cost_remark
                cost_proof = it.cost_proof?.let { proof -> ArrayList(proof) }
            }
        }
        flAddItemClick = View.OnClickListener { addCost(null) }
        tvCopyClick = { addCost(it) }
        // Removing a cost recomputes the total right away.
        deleteItem = { item ->
            dslAdapter.removeItem(item)
            total()
        }
        tvTypeClick = View.OnClickListener {
            // Cost types come from the chosen form's detail, so a form must be picked first. The
            // chosen field_id is what submit checks for.
            val fields = mViewModel.approvalTypeDetailLiveData.value?.cost_field
            if (fields.isNullOrEmpty()) {
                toast("请先选择报销单")
            } else {
                choose("费用类型", fields.map { field -> field.title ?: "" }) { index ->
                    mCostListModel?.field_id = fields[index].field_id
                    mCostListModel?.cost_name = fields[index].title
                    updateAdapterItem("update_mCostListModel")
                }
            }
        }
        flUpProof = View.OnClickListener {
            // The item is stored before the picker opens because the uploadFileInfo observer
            // appends the uploaded file to whichever item is stored here.
            mViewModel.itemCredentialsNew = this
            ImgVideoPickerUtils.openSinglePhotoListFragment(this@ApplyNewFragment, 1, PROOF)
        }
        bankTotal = { total() }
    }

    private fun addCost(copy: CostListModel?) {
        // Inserting at the total's index places the new cost just above the total.
        dslAdapter.insertItem(dslAdapter.adapterItems.indexOf(amountTo), newCost(copy))
        total()
    }

    private fun costs(): List<ItemCredentialsNew> = dslAdapter.adapterItems.filterIsInstance<ItemCredentialsNew>()

    private fun total() {
        // Amounts are summed as BigDecimal.valueOf of each double, and a null amount counts as 0.
        // For example, 12.5 and 3.333 give 15.833, which rounds half-up to "15.83".
        amountTo.total = costs().fold(BigDecimal.ZERO) { sum, item ->
            sum + BigDecimal.valueOf(item.mCostListModel?.cost_amount ?: 0.0)
        }.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        amountTo.updateAdapterItem("update_tv_total")
    }

    private fun pickApprovalType() {
        val types = mViewModel.approvalTypeListLiveData.value.orEmpty()
        // Picking a form shows it and loads its detail; the detail's observer then fills the
        // approval process.
        choose("报销单", types.map { it.name ?: "" }) {
            collection.mApprovalTypeModel = types[it]
            collection.updateAdapterItem("update_tv_approval_type")
            mViewModel.getApprovalTypeDetail(types[it].type_id)
        }
    }

    private fun choose(title: String, names: List<String>, chosen: (Int) -> Unit) {
        // With nothing to offer, no dialog opens, for example before the pay types have loaded.
        if (names.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(names.toTypedArray()) { _, which -> chosen(which) }
            .show()
    }

    override fun lazyLoadData() {
        // Only the pay types load up front; form types load on the first tap of the form row.
        mViewModel.getApprovalPayType()
    }

    override fun createObserver() {
        mViewModel.approvalTypeListLiveData.observe(viewLifecycleOwner) {
            // Each new list value, including one fetched by a tap, either opens the picker or,
            // when empty, tells the user to add a form in the settings first.
            if (it.isNullOrEmpty()) toast("暂无报销单，请先在报销设置中添加") else pickApprovalType()
        }
        mViewModel.approvalTypeDetailLiveData.observe(viewLifecycleOwner) {
            // A null detail clears the process shown.
            approve.mProcessModel = it?.process
            approve.updateAdapterItem("update_process")
        }
        mViewModel.uploadPayCode.observe(viewLifecycleOwner) {
            collection.updateAdapterItem("update_iv_figure")
        }
        mViewModel.uploadFileInfo.observe(viewLifecycleOwner) { file ->
            mViewModel.itemCredentialsNew?.apply {
                // A cost with no proofs yet gets a new list, which is then assigned back so the
                // model holds it in either case.
                val proof = mCostListModel?.cost_proof ?: arrayListOf()
                proof.add(CostProof().apply {
                    file_name = file.file_name
                    file_path = file.path
                    file_size = file.file_size
                })
                mCostListModel?.cost_proof = proof
                updateAdapterItem("update_cost_proof_list")
            }
        }
        mViewModel.addReimbursementApproval.observe(viewLifecycleOwner) {
            toast("提交成功")
            // Signals refreshApprovalList so that observers elsewhere can reload the approval
            // list.
            eventViewModel.refreshApprovalList.value = ""
            reset()
        }
    }

    /** After a submission the form starts again empty. */
    private fun reset() {
        // Every cost item is removed and one empty cost is put back before the total. The linked
        // order and waybill are cleared, and the total is recomputed to "0.00".
        dslAdapter.removeItem(costs())
        dslAdapter.insertItem(dslAdapter.adapterItems.indexOf(amountTo), newCost(null))
        collection.orderCode = null
        collection.updateAdapterItem()
        mViewModel.waybill = 0
        total()
    }

    override fun initListener() {
        setOnClick(vb.tvSubmit)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.tv_submit) return
        // Each check returns from onClick with a toast. The order is form type, pay type, account,
        // then every cost.
        val type = collection.mApprovalTypeModel ?: return toast("请选择报销单")
        val payType = collection.sgClass ?: return toast("请选择付款方式")
        // Pay types with class_id 127 or 128 need a payee account; other pay types can be sent
        // without one.
        if ((payType.class_id == 127 || payType.class_id == 128) && mViewModel.account.isEmpty()) {
            return toast("请输入收款账号")
        }
        val costList = costs().mapNotNull { it.mCostListModel }
        // forEach is inline, so a return here leaves onClick and nothing is sent. A cost with a
        // null amount counts as 0.0 and is rejected.
        costList.forEach {
            if (it.field_id == null) return toast("请选择费用类型")
            if ((it.cost_amount ?: 0.0) <= 0.0) return toast("请输入报销金额")
        }
        val map = HashMap<String, Any>()
        map["type_id"] = type.type_id ?: 0
        map["pay_type"] = payType.class_id ?: 0
        map["payee_account"] = mViewModel.account
        // The pay code and the linked order are sent only when present. A waybill of 0, as set by
        // reset, means no order.
        mViewModel.uploadPayCode.value?.path?.let { map["payee_qrcode"] = it }
        mViewModel.waybill?.takeIf { it != 0 }?.let { map["waybill"] = it }
        map["remark"] = remark
        map["cost_list"] = costList
        // The total is the string computed by total(), for example "15.83".
        map["total_amount"] = amountTo.total ?: "0"
        mViewModel.addReimbursementApproval(map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked file is used, with its compressed path when there is one. An empty
        // pick does nothing, and the request code decides whether the file is the pay code or a
        // proof.
        val picked = PictureSelector.obtainMultipleResult(data)
        if (picked.isNullOrEmpty()) return
        val path = picked[0].compressPath ?: picked[0].path
        when (requestCode) {
            PAY_CODE -> mViewModel.uploadPayCode(path)
            PROOF -> mViewModel.uploadImage(path)
        }
    }

    companion object {
        /**
         * Request codes that tell the two photo pickers apart in onActivityResult.
         */
        private const val PAY_CODE = 30001
        private const val PROOF = 30002
    }
}
