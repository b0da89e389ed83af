/*
 * Previews an expense reimbursement form as a DslAdapter list made of a collection-message item, a
 * credentials item, a remark row and an approval-process item. An approval type detail taken from
 * the intent is turned into one cost entry with an empty proof list per cost field, and that list
 * is given to the credentials item. The detail can arrive under two intent keys,
 * "voucherModelArray" and "ApprovalTypeDetailModel"; each is mapped separately. When the view
 * model's pay types arrive, the collection-message item gets the first pay type and the approval
 * type name, preferring the "voucherModelArray" detail.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.ProcessModel
import com.example.dangerouscargodriver.databinding.ActivityReimbursementFromPreviewBinding
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApproveItem
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemCollectionMessage
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ItemCredentials
import com.example.dangerouscargodriver.viewmodel.ApplyNewViewModel
import com.example.dangerouscargodriver.viewmodel.CostListModel

class ReimbursementFromPreviewActivity :
    BaseAmazingActivity<ActivityReimbursementFromPreviewBinding, ApplyNewViewModel>(
        ActivityReimbursementFromPreviewBinding::inflate
    ) {
    /**
     * Read lazily from the "voucherModelArray" extra; it is null when the extra is absent, while
     * an extra of another type makes the cast throw.
     */
    private val mApprovalTypeDetailModel by lazy {
        intent.getSerializableExtra("voucherModelArray") as ApprovalTypeDetailModel?
    }
    /**
     * Kept as a field so the same instance added in render can be updated directly later, with a
     * 10dp bottom inset.
     */
    private val mItemCollectionMessage =
        ItemCollectionMessage().apply {
            itemBottomInsert = SizeUtils.dp2px(10f)
        }

    private val dslAdapter by lazy { DslAdapter() }
    private val mItemCredentials =
        ItemCredentials().apply {
            itemBottomInsert = SizeUtils.dp2px(10f)
        }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "费用报销"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // The order of the additions sets the row order: collection message, credentials, remark,
        // then approval process.
        dslAdapter.render {
            addLastItem(mItemCollectionMessage)
            addLastItem(mItemCredentials)
            dslItem(
                com.example.dangerouscargodriver.R.layout.item_remake,
            ) { }
            val processModel = intent.getSerializableExtra("ProcessModel") as ProcessModel?
            ApproveItem()() {
                // Gets the "ProcessModel" extra, which may be null.
                mProcessModel = processModel
            }
        }
        val approvalTypeDetailModel = intent.getSerializableExtra("ApprovalTypeDetailModel") as ApprovalTypeDetailModel?

        if (approvalTypeDetailModel != null) {
            // One entry per cost field, e.g. two cost fields give two entries with empty proof
            // lists; a null cost_field leaves the list empty, but it is still assigned.
            var mCostListModel = arrayListOf<CostListModel>()
            approvalTypeDetailModel.cost_field?.forEach {
                var costListModel: CostListModel = CostListModel()
                costListModel.field_id = it.field_id
                costListModel.cost_name = it.title
                costListModel.cost_proof = arrayListOf()
                mCostListModel.add(costListModel)
            }
            mItemCredentials.data = mCostListModel
            // Refreshes the row with the "update_list" payload.
            mItemCredentials.updateAdapterItem("update_list")
        }
    }

    override fun initData() {
        // The pay type result is consumed in createObserver, which fills the collection message
        // item by payload updates; these reach only a laid-out row, so it is asked once the list is.
        vb.rvDsl.post { mViewModel.getApprovalPayType() }
        // Repeats the same mapping for the "voucherModelArray" key; when both extras are present,
        // whichever of initView and initData runs later decides the credentials list.
        if (mApprovalTypeDetailModel != null) {
            var mCostListModel = arrayListOf<CostListModel>()
            mApprovalTypeDetailModel?.cost_field?.forEach {
                var costListModel: CostListModel = CostListModel()
                costListModel.field_id = it.field_id
                costListModel.cost_name = it.title
                costListModel.cost_proof = arrayListOf()
                mCostListModel.add(costListModel)
            }
            mItemCredentials.data = mCostListModel
            // Called without a payload, unlike the "update_list" refresh in initView.
            mItemCredentials.updateAdapterItem()
        }

    }

    override fun createObserver() {
        mViewModel.approvalPayTypeList.observe(this, {
            (dslAdapter.findItemByTag("collection_message") as? ItemCollectionMessage)?.apply {
                // Only the first pay type is used, and an empty list makes it[0] throw.
                sgClass = it[0]
                updateAdapterItem("update_tv_pay_type")
            }

            // The "voucherModelArray" detail takes precedence; the "ApprovalTypeDetailModel" extra
            // is used only when the former is null.
            if (mApprovalTypeDetailModel != null) {
                mItemCollectionMessage?.tvApprovalTypeName = mApprovalTypeDetailModel
                mItemCollectionMessage.updateAdapterItem("update_tv_approval_type_name")
            } else {
                val approvalTypeDetailModel =
                    intent.getSerializableExtra("ApprovalTypeDetailModel") as ApprovalTypeDetailModel?
                if (approvalTypeDetailModel != null) {
                    mItemCollectionMessage.tvApprovalTypeName = approvalTypeDetailModel
                    mItemCollectionMessage.updateAdapterItem("update_tv_approval_type_name")
                }
            }

        })
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {
    }
}
