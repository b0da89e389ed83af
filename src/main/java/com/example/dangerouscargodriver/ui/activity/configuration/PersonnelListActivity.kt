/*
 * Shows a department's staff grouped into sections and lets the user pick people, then either
 * saves a permission list through the view model or returns the selection through eventViewModel.
 * The "type" extra drives each branch: 1, 2 and 3 save use_co_wallet, approval_pound_order and
 * pay_freight staff, 100 and 102 return a flat Staff list, and 101 returns groups. onResume loads
 * staffListLiveData and the observer builds one PersonnelListSection per group. tv_confirm then
 * rereads those same LiveData objects, whose flags the sections and ll_create change in place.
 */
package com.example.dangerouscargodriver.ui.activity.configuration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffTree
import com.example.dangerouscargodriver.databinding.ActivityPersonnelListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.PersonnelListViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class PersonnelListActivity :
    BaseAmazingActivity<ActivityPersonnelListBinding, PersonnelListViewModel>(
        ActivityPersonnelListBinding::inflate
    ) {

    /**
     * Holds one PersonnelListSection per group; it is cleared and refilled on every non-null staff
     * list emission.
     */
    private val sectionedAdapter = SectionedRecyclerViewAdapter()
    /**
     * Staff ids already chosen by the caller; null when the extra is absent, and then nothing is
     * preselected.
     */
    private val ids by lazy { intent.getIntegerArrayListExtra("ids") }
    /**
     * Defaults to 0 when no department is passed; staffList receives it as a string.
     */
    private val deptId by lazy { intent.getIntExtra("dept_id",0) }
    /**
     * Read only for types 100 and 102, to choose which event receives the picked list.
     */
    val planB:Boolean by lazy { intent.getBooleanExtra("PlanB",false) }

    override fun initView(savedInstanceState: Bundle?) {

        vb.title.headTitle.text = "人员列表"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = sectionedAdapter

        // A search runs the same query as onResume, but with the field text as keyword, or null
        // when the field is empty so the unfiltered list comes back.
        vb.edSearchPersonnel.setOnEditorActionListener { v, actionID, event ->
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.staffList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchPersonnel.text))
                        vb.edSearchPersonnel.text.toString() else null, intent.getIntExtra("type",1),deptId.toString()
                )
                true
            } else
                false
        }
        // The create row is shown only for types 2 and 3, the only types whose flags ll_create
        // resets.
        vb.llCreate.visibleOrGone(intent.getIntExtra("type",1) in 2..3)

        // The "chick" extra picks the initial checkbox image; white stands for unchecked.
        vb.ivChick.setImageResource(if (intent.getBooleanExtra("chick",false)) R.mipmap.ic_cb_yes_settled else R.color.white)

    }

    override fun createObserver() {
        mViewModel.staffListLiveData.observe(this) {

            // A null list leaves the current sections as they are instead of clearing them.
            if (it.staff_list == null) return@observe

            //清空原来的内容
            sectionedAdapter.removeAllSections()

            // Staff whose id is in ids get isClick set before their section is built, so earlier
            // choices stay ticked after every reload; for example ids [5, 9] marks staff 5 and 9
            // in whichever groups hold them.
            it.staff_list?.forEach { data ->

                data.role_staff_list?.forEach { list ->
                    if (ids?.contains(list.staff_id) == true)
                        list.isClick = true
                }
                // The lambda passed here resets the create checkbox image to white whenever the
                // section invokes it.
                val section = PersonnelListSection(data, { _, _ -> vb.ivChick.setImageResource(R.color.white) },ids,intent.getIntExtra("type",1),this,intent.getIntExtra("cost_id",0))
                sectionedAdapter.addSection(section)
            }

            sectionedAdapter.notifyDataSetChanged()
        }

        // Only a true result closes the screen; refreshData is then set to
        // "OrderConfigurationActivity" so that screen's observer can reload.
        mViewModel.setUseCoWalletStaffLiveData.observe(this) {
            if(it){
                "设置成功".logd()
                finish()
                eventViewModel.refreshData.value = "OrderConfigurationActivity"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from AddPersonalInformationActivity,
        // always with a null keyword, so any earlier search is dropped.
        mViewModel.staffList(null, intent.getIntExtra("type",1),deptId.toString())
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm, vb.llCreate, vb.tvAdd)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_confirm ->{
                // Saved ids are joined with commas: staff 3 then 7 gives "3,7", because a comma is
                // added only once the builder is non-empty.
                val ids = StringBuilder()
                val list = ArrayList<Staff>()
                val listTree = ArrayList<StaffTree>()

                mViewModel.staffListLiveData.value?.let {
                    it.staff_list?.forEach treeLoop@{valuesTree->

                        val liStaff = ArrayList<Staff>()

                        valuesTree.role_staff_list?.forEach {values->

                            when (intent.getIntExtra("type",1)) {
                                //设置用油币支付
                                1-> {
                                    if (values.use_co_wallet == 1) {
                                        if(ids.isNotEmpty())
                                            ids.append(",")
                                        ids.append(values.staff_id)
                                    }
                                }
                                //代付运费
                                3 ->{
                                    //当前点击某个选项 然后获取其ID
                                    if(values.pay_freight == 1){
                                        if(ids.isNotEmpty())
                                            ids.append(",")
                                        ids.append(values.staff_id)
                                        // return@treeLoop ends the current group's loop, so types
                                        // 2 and 3 take at most one id per group, the first
                                        // flagged; type 1 takes every flagged staff.
                                        return@treeLoop
                                    }
                                }
                                //订单审批
                                2 ->{
                                    if(values.approval_pound_order == 1){
                                        if(ids.isNotEmpty())
                                            ids.append(",")
                                        ids.append(values.staff_id)
                                        return@treeLoop
                                    }
                                }
                                //选择人员
                                100 ,102 ->{
                                    // Types 100 and 102 gather ticked staff from all groups into
                                    // one flat list.
                                    if (values.isClick) list.add(values)
                                }
                                //按分组选择人员
                                101 ->{
                                    if (values.isClick) liStaff.add(values)
                                }
                            }
                        }

                        // For type 101 each group keeps only its ticked staff by replacing
                        // role_staff_list on the shared LiveData object; groups with none ticked
                        // are left out.
                        if (liStaff.size > 0){
                            valuesTree.role_staff_list = liStaff
                            listTree.add(valuesTree)
                        }

                    }

                }

                // Types 1 to 3 send the id string, which may be empty, and do not finish here;
                // types 100, 101 and 102 post their result and close.
                when (intent.getIntExtra("type",1)) {
                    //设置用油币支付
                    1->{
                        mViewModel.setUseCoWalletStaff(ids.toString())
                    }
                    //代付运费
                    3 ->{
                        mViewModel.setPayFreightStaff(ids.toString())
                    }
                    //订单审批
                    2 ->{
                        mViewModel.setApprovalPoundOrderStaff(ids.toString())
                    }
                    //选择人员
                    100 ,102 ->{
                        if(planB){
                            eventViewModel.selectStaffListEventB.value = list
                        }else{
                            eventViewModel.selectStaffListEvent.value = list
                        }

                        finish()
                    }
                    //按分组选择人员
                    101 ->{

                        eventViewModel.selectStaffTreeListEvent.value = listTree
                        finish()
                    }
                }

            }

            R.id.ll_create ->{

                // Sets the current type's flag to 2 on every staff, so a later confirm collects no
                // id for that flag; for any other type the loop changes nothing.
                mViewModel.staffListLiveData.value?.let {
                    it.staff_list?.forEach {values->
                        values.role_staff_list?.forEach { staff->
                            when (intent.getIntExtra("type",1)) {
                                //审核权限
                                2 ->{
                                    staff.approval_pound_order = 2
                                }
                                //代付运费
                                3 ->{
                                    staff.pay_freight = 2
                                }
                            }

                        }


                    }
                }

                vb.ivChick.setImageResource(R.mipmap.ic_cb_yes_settled)

                // Marks create as chosen on the view model, then redraws the sections so they show
                // the reset flags.
                mViewModel.selectCreate = true
                sectionedAdapter.notifyDataSetChanged()
            }

            R.id.tv_add ->{
                val intent = Intent(this,AddPersonalInformationActivity::class.java)
                // Forwards this screen's "close" extra, defaulting to false, to the add screen.
                intent.putExtra("close",this.intent.getBooleanExtra("close",false))
                startActivity(intent)
            }

        }
    }

}
