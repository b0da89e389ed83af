/*
 * Lets the user build an approval flow: an ordered list of approval levels, each holding approval
 * staff, plus one list of cc staff. The cc list lives in rvCopyAdapter, and each level is a
 * ProcessItem rendered by dslAdapter, with its own rvAdapter holding that level's staff. Tapping
 * an empty placeholder Staff goes through addItem. addItem stores the target adapter and position
 * in the view model and opens PersonnelActivity, and launcher writes the picked Staff back into
 * that slot. Saving keeps only staff with a staff_id, packs them into a ProcessModel and returns
 * it with result code 20001.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.FlowLayoutManager
import com.example.dangerouscargodriver.bean.ApprovalLevel
import com.example.dangerouscargodriver.bean.ProcessModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.databinding.ActivityReimbursementProcessManagementBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.personnel.PersonnelActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.ReimbursementProcessManagementViewModel

/**
 *流程管理
 */
class ReimbursementProcessManagementActivity :
    BaseAmazingActivity<ActivityReimbursementProcessManagementBinding, ReimbursementProcessManagementViewModel>(
        ActivityReimbursementProcessManagementBinding::inflate
    ) {

    /**
     * Holds the cc list; passing true makes its placeholder row show the add-cc text instead of
     * the add-approver text.
     */
    private val rvCopyAdapter = ReimbursementProcessManagementAdapter(true)

    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "流程管理"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvCopy.layoutManager = FlowLayoutManager()
        vb.rvCopy.adapter = rvCopyAdapter
        rvCopyAdapter.addChildClickViewIds(R.id.iv_delete)
        // The cc list passes a null dslAdapterItem, so deleting from it can never remove an
        // approval level.
        rvCopyAdapter.setOnItemChildClickListener { adapter, view, position ->
            setOnItemChildClick(adapter, view, position, null)
        }
        // Every row tap goes to addItem, but addItem only acts on placeholder rows with an empty
        // staff_id.
        rvCopyAdapter.setOnItemClickListener { _, _, position ->
            addItem(rvCopyAdapter, position)
        }

        vb.rvProcessDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvProcessDsl)
        vb.rvProcessDsl.layoutManager = LinearLayoutManager(this)//创建布局管理
    }

    override fun initData() {
        // A nonzero type_id means an existing type is being edited, so its detail is loaded. Zero
        // starts a new flow with one empty cc slot and one level holding one placeholder.
        val typeId = intent.getIntExtra("type_id", 0)
        if (typeId != 0) {
            //编辑
            mViewModel.getApprovalTypeDetail(typeId)
        } else {
            //添加
            rvCopyAdapter.addData(Staff())
            dslAdapter.render {
                //添加一个默认的处理人
                val item = ProcessItem(
                    { adapter, view, position, dslAdapterItem ->
                        setOnItemChildClick(adapter, view, position, dslAdapterItem)
                    },
                    { adapter, position -> addItem(adapter, position) }
                )
                item.rvAdapter.addData(Staff())
                addLastItem(item)
            }
        }
    }

    override fun createObserver() {
        mViewModel.approvalTypeDetailLiveData.observe(this) {
            rvCopyAdapter.setList(it.process?.cc_staff)
            // A placeholder is appended only while fewer than 3 staff exist, which caps each list
            // at 3. For example, 2 cc staff gives 2 staff plus a placeholder, while 3 staff gives
            // no placeholder.
            if ((it.process?.cc_staff?.size ?: 0) < 3) {
                rvCopyAdapter.addData(Staff())
            }
            dslAdapter.render {
                // Each approval level from the detail becomes one ProcessItem, kept in the order
                // it arrives.
                it.process?.approval_level?.forEach { data ->
                    val item = ProcessItem(
                        { adapter, view, position, dslAdapterItem ->
                            setOnItemChildClick(adapter, view, position, dslAdapterItem)
                        },
                        { adapter, position -> addItem(adapter, position) }
                    )
                    item.rvAdapter.setList(data.approval_staff)
                    if (data.approval_staff == null || data.approval_staff!!.size < 3) {
                        item.rvAdapter.addData(Staff())
                    }
                    addLastItem(item)
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.flAddProcess, vb.tvSave)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_add_process -> {
                //添加处理人
                dslAdapter.render {
                    addLastItem(
                        ProcessItem(
                            { adapter, view, position, dslAdapterItem ->
                                setOnItemChildClick(adapter, view, position, dslAdapterItem)
                            },
                            { adapter, position -> addItem(adapter, position) }
                        ).apply { rvAdapter.addData(Staff()) }
                    )

                    dslAdapter.notifyDataSetChanged()
                }
                // Caps the flow at ten levels by hiding the add button; setOnItemChildClick shows
                // it again after a level is removed.
                if (dslAdapter.dataItems.size == 10) {
                    vb.flAddProcess.gone()
                }
            }
            R.id.tv_save -> {
                //保存
                val intent = intent
                val bundle = Bundle()
                val list = ArrayList<ApprovalLevel>()
                // Walks the levels in display order. The first level with no chosen staff stops
                // the save with a toast, so no result is set.
                dslAdapter.dataItems.forEach {
                    if (it is ProcessItem) {
                        val staffList = ArrayList<Staff>()
                        it.rvAdapter.data.forEach { staff ->
                            if (staff.staff_id != null) {
                                staffList.add(staff)
                            }
                        }
                        if (staffList.size == 0) {
                            toast("部分层级未添加审批人,请移除或添加审批人")
                            return
                        }
                        val approvalLevel = ApprovalLevel()
                        approvalLevel.approval_staff = staffList
                        list.add(approvalLevel)
                    }
                }

                // The cc list may end up empty; placeholders are dropped because their staff_id is
                // null.
                val staffList = ArrayList<Staff>()
                rvCopyAdapter.data.forEach { staff ->
                    if (staff.staff_id != null) {
                        staffList.add(staff)
                    }
                }

                bundle.putSerializable("ProcessModel", ProcessModel().apply {
                    cc_staff = staffList
                    approval_level = list
                })
                intent.putExtras(bundle)
                // The built ProcessModel goes back under the extra key "ProcessModel" with result
                // code 20001.
                setResult(20001, intent)
                finish()
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts. On result 10001 it replaces
     * the slot recorded by addItem with the picked Staff and re-adds a placeholder while the list
     * is below 3. It then clears the target. For example, [A, placeholder] with B picked becomes
     * [A, B], and a new placeholder makes it [A, B, placeholder].
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 10001 && it.data != null) {
            if (mViewModel.adapter != null && mViewModel.position != null) {
                mViewModel.adapter!!.data[mViewModel.position!!] =
                    it.data!!.getSerializableExtra("process") as Staff
                if (mViewModel.adapter!!.data.size < 3) {
                    mViewModel.adapter!!.addData(Staff())
                }
                mViewModel.adapter!!.notifyDataSetChanged()
                mViewModel.adapter = null
                mViewModel.position = null
            }
        }
    }

    /**
     * Only empty slots open the picker. clickList holds the ids already chosen so they can be
     * passed on. For approval levels those ids come from every level; for the cc list they come
     * only from the cc entries.
     */
    fun addItem(adapter: ReimbursementProcessManagementAdapter, position: Int) {
        if (DlcTextUtils().isEmpty(adapter.data[position].staff_id)) {
            mViewModel.adapter = adapter
            mViewModel.position = position
            val list = ArrayList<Int>()
            if (adapter != rvCopyAdapter) {
                dslAdapter.adapterItems.forEach { item ->
                    if (item is ProcessItem) {
                        item.rvAdapter.data.forEach {
                            if (it.staff_id != null) {
                                list.add(it.staff_id!!)
                            }
                        }
                    }
                }
            } else {
                rvCopyAdapter.data.forEach {
                    if (it.staff_id != null) {
                        list.add(it.staff_id!!)
                    }
                }
            }
            val intent = Intent(this, PersonnelActivity::class.java)
            intent.putIntegerArrayListExtra("clickList", list)
            launcher.launch(intent)
        }
    }

    /**
     * Removes the tapped row and appends a placeholder if none is left, treating a null
     * user_role_id as a placeholder. If only one placeholder row then remains, the level has no
     * staff and its ProcessItem is dropped. This happens only when a level item was passed and
     * more than one level exists. For example, deleting A from [A, placeholder] leaves
     * [placeholder], so that level is removed.
     */
    fun setOnItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int,
        dslAdapterItem: DslAdapterItem?
    ) {
        if (view.id == R.id.iv_delete) {
            adapter?.removeAt(position)
            //判断是否需要插入默认值
            if (adapter == null || adapter.data == null || ArrayList(adapter.data.filter { (it as Staff).user_role_id == null })
                .size == 0
            ) {
                @Suppress("UNCHECKED_CAST")
                (adapter as BaseQuickAdapter<Staff, *>?)?.addData(Staff())
            }
            if (adapter != null && adapter.data.size == 1 &&
                DlcTextUtils().isEmpty(
                    if (adapter != null && adapter.data != null) (adapter.data[0] as Staff?)?.user_role_id else null
                )
            ) {
                if (dslAdapter.dataItems.size > 1 && dslAdapterItem != null) {
                    dslAdapter.render {
                        removeItem(dslAdapterItem)
                        // Removing a level brings the count below the ten-level cap, so the add
                        // button is shown again.
                        if (dslAdapter.dataItems.size < 10) {
                            vb.flAddProcess.visible()
                        }
                    }
                }
            }
        }
    }

}
