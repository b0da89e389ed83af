/*
 * Shows the staff list of one plan, identified by the "plan_id" extra. initData loads the plan
 * detail, and observers push the staff list into the adapter and the chosen paper's name into the
 * header. Three inputs set filters on the view model: the status dialog sets planStatus, the paper
 * dialog sets mPlanLiveData, and the search box sets keyword. The status dialog, the paper dialog
 * and the search button then call trainingPlanStaffList(planId), which reloads the list with
 * whatever filters are set at that moment.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityExaminationPlanBinding
import com.example.dangerouscargodriver.ui.activity.data.adapter.ExaminationPlanAdapter
import com.example.dangerouscargodriver.viewmodel.ExaminationPlanViewModel

class ExaminationPlanActivity : BaseAmazingActivity<ActivityExaminationPlanBinding, ExaminationPlanViewModel>(ActivityExaminationPlanBinding::inflate) {
    /**
     * Lazy so the intent is read only on first use. A missing extra gives 0.
     */
    private val planId: Int by lazy {
        intent.getIntExtra("plan_id", 0)
    }
    var mExaminationPlanAdapter = ExaminationPlanAdapter()
    /**
     * Built in initView. examinationPaperDialog, by contrast, is built on the first tap and then
     * reused.
     */
    private var classDialog: SelectDialog<SgClass>? = null
    private var examinationPaperDialog: SelectDialog<SgClass>? = null
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.apply {
                headTitle.text = "考试计划"
                ibBack.setOnClickListener {
                    finish()
                }
            }
        immersiveRes(R.color.base_yellow, true)
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mExaminationPlanAdapter
        val footer = LayoutInflater.from(this).inflate(R.layout.layout_no_more, vb.rvList, false)
        mExaminationPlanAdapter.addFooterView(footer)
        classDialog= SelectDialog<SgClass>().apply {
            setGetTitle { it.text = "考试状态" }
            setTreeArray(false)
            // Receives statusList as it is when initView runs.
            setData(mViewModel.statusList)
            // With maximum = 1, list[0] in the callback is the single chosen entry.
            maximum = 1
            setSpanCount(2)
            dialogStyle = DialogStyle.BOTTOM
            setBackchickList { list ->
                vb.tvStatus.text = list[0].class_name
                mViewModel.planStatus = list[0]
                mViewModel.trainingPlanStaffList(planId)
            }
        }
        vb.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only stores the text. The query runs on the next trainingPlanStaffList call,
                // such as a search tap or a dialog choice.
                mViewModel.keyword = s?.toString()
            }

        })
    }

    override fun initData() {
        mViewModel.trainingPlanDetail(planId)
    }

    override fun createObserver() {
        // Each emission replaces the whole list. The "no more" footer added in initView stays
        // below it.
        mViewModel.trainingPlanStaffModelListLiveData.observe(this){
            mExaminationPlanAdapter.setList(it)
        }
        mViewModel.mPlanLiveData.observe(this){
            // A null value clears the paper name text.
            vb.tvTestPaperName.text = it?.class_name
        }
    }

    override fun initListener() {
        setOnClick( vb.tvTestPaperName, vb.tvStatus, vb.tvSearch )
    }
    override fun  onClick(v: View?)  {
        when (v?.id) {
            R.id.tv_test_paper_name -> {
                // Created once, so later opens keep the data list that was passed on the first
                // tap.
                if (examinationPaperDialog==null) {
                    examinationPaperDialog = SelectDialog<SgClass>().apply {
                        dialogStyle = DialogStyle.BOTTOM
                        setData(mViewModel.examinationPaperSgList )
                        setGetTitle { it.text = "试卷" }
                        maximum = 1
                        setSelectBold(true)
                        itemMarginEnd = 0f
                        setTreeArray(false)
                        setSpanCount(1)
                        isRvCornerManager = 15
                        isPitchOn = R.drawable.bg_log_rounded_f7f7f7_10
                        isPitchOff = R.color.transparent
                        tvColorOn = R.color.color_333333
                        tvColorOff = R.color.c_999999
                        setBackchickList { list ->
                            mViewModel.mPlanLiveData.value = list[0]
                            mViewModel.trainingPlanStaffList(planId)
                        }
                    }
                }
                examinationPaperDialog?.show(supportFragmentManager, "examinationPaperDialog")
            }
            R.id.tv_status -> {
                    // classDialog is assigned in initView, so it is set by the time a tap arrives.
                    classDialog?.show(supportFragmentManager, "status")
            }
            R.id.tv_search -> {
                // Reloads with the current keyword, status and paper.
                mViewModel.trainingPlanStaffList(planId)
            }
        }
    }
}
