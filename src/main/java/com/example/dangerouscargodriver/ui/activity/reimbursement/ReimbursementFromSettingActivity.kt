/*
 * Edits a reimbursement form setting, which has a document name, an ordered list of cost rows and
 * an approval process. When started with a non-zero type_id, it loads the existing detail through
 * the view model, and that detail's LiveData fills the name field and the adapter rows. Otherwise
 * the form starts empty and the delete button stays hidden. The rows live only in the adapter,
 * while the process model is held in the view model after the process screen returns it. Save
 * checks the name, the rows and the process before handing the name and rows to the view model,
 * and each success LiveData shows a toast and closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.CostModel
import com.example.dangerouscargodriver.bean.ProcessModel
import com.example.dangerouscargodriver.databinding.ActivityReimBursementFromSettingBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.reimbursement.adapter.ReimbursementFromSettingAdapter
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.ReimbursementFromSettingViewModel
import java.io.Serializable

class ReimbursementFromSettingActivity :
    BaseAmazingActivity<ActivityReimBursementFromSettingBinding, ReimbursementFromSettingViewModel>(
        ActivityReimBursementFromSettingBinding::inflate
    ) {
    /**
     * Holds the cost rows shown on screen, and save and preview both read its data list in its
     * current order. It is created in initView, so the observers and click handlers depend on
     * initView having run first.
     */
    private lateinit var mReimbursementFromSettingAdapter: ReimbursementFromSettingAdapter

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "报销设置"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        mReimbursementFromSettingAdapter = ReimbursementFromSettingAdapter()
        // Dragging reorders the adapter's data, so the order the user sets is the order sent on
        // save and preview.
        mReimbursementFromSettingAdapter.draggableModule.isDragEnabled = true
        vb.rvList.adapter = mReimbursementFromSettingAdapter
        mReimbursementFromSettingAdapter.addChildClickViewIds(R.id.iv_remove)
        // Removes the tapped row by its adapter position, and only iv_remove is registered above
        // as a child click view.
        mReimbursementFromSettingAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_remove -> {
                    mReimbursementFromSettingAdapter.removeAt(position)
                }
            }
        }


    }

    override fun initData() {
        // A missing type_id reads as 0, which is treated as creating a new setting: nothing is
        // loaded and delete is hidden.
        if (intent.getIntExtra("type_id", 0) != 0) {
            mViewModel.getApprovalTypeDetail(intent.getIntExtra("type_id", 0))
        } else {
            vb.tvDelete.gone()
        }
    }

    override fun createObserver() {
        mViewModel.approvalTypeDetailLiveData.observe(this) {
            if ((209..211).contains(it.class_id)) {  //固定类目不能删除
                vb.tvDelete.gone()
            } else {
                vb.tvDelete.visible()
            }

            vb.etDocumentName.setText(it.name)
            // Rows replace whatever the adapter already holds, so every emission of the detail
            // shows its cost fields once.
            mReimbursementFromSettingAdapter.setList(it.cost_field)
        }
        // Each result LiveData closes the screen only on true, so a false value leaves the form
        // open with its input intact.
        mViewModel.addApprovalTypeLiveData.observe(this) {
            if (it) {
                toast("报销设置添加成功")
                finish()
            }
        }
        mViewModel.delApprovalTypeLiveData.observe(this) {
            if (it) {
                toast("删除成功")
                finish()
            }

        }
        mViewModel.editApprovalTypeLiveData.observe(this) {
            if (it) {
                toast("编辑成功")
                finish()
            }

        }
    }

    override fun initListener() {
        setOnClick(vb.tvPreview, vb.tvSave, vb.flAdd,vb.llSet,vb.tvDelete)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_preview -> {  //预览
                startActivity(Intent(this, ReimbursementFromPreviewActivity::class.java).apply {
                    // The preview gets a fresh model built from the current form rather than the
                    // loaded one. Copying the adapter data into a new ArrayList hands it a
                    // snapshot of the rows, and class_id is null when no detail has been loaded.
                    putExtra("voucherModelArray", ApprovalTypeDetailModel().apply {
                        name = vb.etDocumentName.text.toString()
                        cost_field = ArrayList(mReimbursementFromSettingAdapter.data)
                        class_id=mViewModel.approvalTypeDetailLiveData.value ?.class_id
                    } as Serializable)
                    putExtra("ProcessModel", mViewModel.getProcessModelTypeDetail() as Serializable?)
                    putExtra("ApprovalTypeDetailModel", mViewModel.approvalTypeDetailLiveData.value as Serializable?)
                })

            }
            R.id.tv_save -> {  //保存
                // The checks run in order and stop at the first failure: empty name, non-Chinese
                // name, length, rows, then process. For example, an 11-character Chinese name
                // passes the first two checks and is rejected by the length check.
                if (DlcTextUtils().isEmpty(vb.etDocumentName.text)) return toast("请输入报销单名称")
                if (!RegexUtils.isZh(vb.etDocumentName.text.toString())) {
                    toast("报销单名称输入错误")
                    return
                }
                if (vb.etDocumentName.text.length < 1 || vb.etDocumentName.text.length >= 11) {
                    toast("报销单限制输入1-10中文字符")
                    return
                }

                if (mReimbursementFromSettingAdapter.data.size <= 0) {
                    return toast("请添至少加一个类目")
                }

                // Saving is blocked both by a null model and by one whose approval_level is null
                // or empty.
                val mProcessModel = mViewModel.getProcessModelTypeDetail()
                if (mProcessModel == null) {
                    return toast("审批层级不能为空")

                } else {
                    if ((mProcessModel.approval_level?.size ?: 0) <= 0) {
                        return toast("审批层级不能为空")
                    }
                }
                // Passes the adapter's live data list in its dragged order.
                mViewModel.addApprovalType(
                    vb.etDocumentName.text.toString(),
                    mReimbursementFromSettingAdapter.data
                )
            }
            R.id.fl_add -> {  //添加类目
                // Appends a blank CostModel row at the end for the user to fill in.
                mReimbursementFromSettingAdapter.addData(CostModel())
            }
            R.id.ll_set -> {  //审批层级设置
                // Passes on the same type_id, which is 0 for a new setting, and the result comes
                // back through startForProcessResult.
                startForProcessResult.launch(Intent(this, ReimbursementProcessManagementActivity::class.java).apply {
                    putExtra("type_id", intent.getIntExtra("type_id", 0))
                })

            }
            R.id.tv_delete -> { //删除
                // The delete request is sent only from the lambda given to the popup, not directly
                // by this click.
                TipPopupTitleNewWindow(
                    this,
                    "提示",
                    "请确认是否删除该报销设置",
                    {
                        mViewModel.delApprovalType()
                    }, "确定", "取消"
                ).showPopupWindow()

            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val startForProcessResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // This result code is accepted but changes nothing.
                10001 -> {

                }
                20001 -> {
                    // A result without a ProcessModel extra returns early and leaves the view
                    // model's earlier process model in place. Otherwise the new model replaces it,
                    // and save and preview pick it up.
                    val mProcessModel: ProcessModel =
                        it.data?.getSerializableExtra("ProcessModel") as ProcessModel? ?: return@registerForActivityResult
                    mViewModel.setProcessModelTypeDetail(mProcessModel)
                    logd("data------" + GsonUtils.toJson(mProcessModel))

                }
            }
        }

}
