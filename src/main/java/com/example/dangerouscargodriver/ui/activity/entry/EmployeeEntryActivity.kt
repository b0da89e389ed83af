/*
 * Runs the employee onboarding screen. It loads onboarding files and a prompt-page status through
 * EmployeeEntryViewModel, then renders a DslAdapter list with a header, a commitment-letter item
 * and, for each test paper, a title followed by notice and question items. Each files emission
 * clears and rebuilds the whole list, and inspectButton recolours the submit button whenever files
 * load or submitButtonEvent fires. Signature changes arrive through the shared
 * eventViewModel.signatureUrlEvent, which updates both the view model's signatureUrl and the
 * rendered commitment item. A two-page guide dialog is built in initView but shown only when the
 * prompt status query returns 0.
 */
package com.example.dangerouscargodriver.ui.activity.entry

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.databinding.ActivityEmployeeEntryBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.entry.item.ExaminationItem
import com.example.dangerouscargodriver.ui.activity.entry.item.LetterOfCommitmentItem
import com.example.dangerouscargodriver.ui.activity.entry.item.NotificationItem
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.EmployeeEntryViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.OnBindView

/**
 *  @Des: 员工入职页面
 */
class EmployeeEntryActivity :
    BaseAmazingActivity<ActivityEmployeeEntryBinding, EmployeeEntryViewModel>(ActivityEmployeeEntryBinding::inflate) {

    /**
     * Built once in initView and only shown from the prompt-status observer, so it must exist
     * before initData's queries can answer.
     */
    private var mGuideDialog: BottomDialog? = null

    val adapter: DslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "员工入职"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = adapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Status 2 stays on the adapter until the first files emission renders the list and
        // replaces it with 0.
        adapter.render {
            setAdapterStatus(2)
        }
        // The guide has two pages toggled in place. Next swaps in the second image and layout and
        // shows Back and Understand, while Back restores the first page. The close icon and
        // Understand both dismiss the dialog but record different things:
        // MMKVUtils.setEmployeeEntryActivityGuide versus promptPageStatusSave on the view model.
        mGuideDialog =BottomDialog(object :OnBindView<BottomDialog>(R.layout.dialog_employee_entry_guide){
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    dialog?.dismiss()
                    MMKVUtils.setEmployeeEntryActivityGuide()
                }
                val ivGuide=    v?.findViewById<ImageView>(R.id.iv_guide)
                val llGuide1= v?.findViewById<LinearLayout>(R.id.ll_guide_1)
                val llGuide2= v?.findViewById<LinearLayout>(R.id.ll_guide_2)
                val tvBack=  v?.findViewById<TextView>(R.id.tv_back)
                val tvUnderstand= v?.findViewById<TextView>(R.id.tv_understand)
                val tvNext= v?.findViewById<TextView>(R.id.tv_next)
                tvNext?.setOnClickListener {
                    ivGuide?.setImageResource(R.mipmap.ic_employee_entry_guide_2)
                    llGuide1?.gone()
                    llGuide2?.visible()
                    tvNext.gone()
                    tvBack?.visible()
                    tvUnderstand?.visible()
                }
                tvBack?.setOnClickListener {
                    ivGuide?.setImageResource(R.mipmap.ic_employee_entry_guide_1)
                    llGuide1?.visible()
                    llGuide2?.gone()
                    tvNext?.visible()
                    tvBack.gone()
                    tvUnderstand?.gone()
                }
                tvUnderstand?.setOnClickListener {
                    dialog?.dismiss()
                    mViewModel.promptPageStatusSave()
                }
            }
        }).setMaskColor(ContextCompat.getColor(this, R.color.black30))
    }

    /**
     * Both calls answer asynchronously through LiveData observed in createObserver, so this relies
     * on createObserver being registered.
     */
    override fun initData() {
        mViewModel.getOnBoardingFiles()
        mViewModel.promptPageStatus()
    }

    override fun createObserver() {
        mViewModel.mOnBoardingFilesLiveData.observe(this) {
            // Status 1 labels the button as re-onboarding ("重新入职"); any other value, including
            // null, shows the plain submit label.
            vb.tvSubmit.text = when (it.onboarding_status) {
                1 -> "重新入职"
                else -> "提交"
            }
            // For a returning employee, the first file's path seeds signatureUrl, so the
            // commitment item and inspectButton treat the signature as already present.
            if (it.onboarding_status == 1 && it.file_list.dlcIsNotEmpty()) {
                mViewModel.signatureUrl = it.file_list?.get(0)?.file_path
            }
            // Every emission clears all items before rendering, so repeated loads never duplicate
            // rows.
            adapter.removeItem(adapter.adapterItems)
            adapter.render {
                //头布局
                dslItem(R.layout.item_title) {
                }
                //承诺书
                LetterOfCommitmentItem().apply {
                    signatureUrl = mViewModel.signatureUrl
                    mLetterOfCommitmentModelList = it.file_list
                    // A null status is passed to the item as 2.
                    onboarding_status = it.onboarding_status ?: 2
                    signatureClick = View.OnClickListener {
                        mViewModel.onBoardingFileSignName()
                    }
                }()

                if (it.test_paper_list.dlcIsNotEmpty()) {
                    // Each paper yields one title row carrying the paper as itemData, then one row
                    // per question of type 2 or 1. Any other question_type_id gets no row.
                    for (testPaperModel in it.test_paper_list!!) {
                        //二级标题
                        dslItem(R.layout.item_title) {
                            itemData = testPaperModel
                        }
                        if (testPaperModel.question_list.dlcIsNotEmpty()) {
                            // Counts only type-1 questions, so notices do not consume numbers. For
                            // example, [notice, question, question] gives positions 1 and 2.
                            var position = 1
                            for ((index, questionModel) in testPaperModel.question_list!!.withIndex()) {
                                when (questionModel.question_type_id) {
                                    //公告
                                    2 -> {
                                        NotificationItem().apply {
                                            mQuestionModel = questionModel
                                            // Marks the row's place in its paper: 0 for first, 2
                                            // for last, 1 between. Size 3 gives 0, 1, 2. A
                                            // one-question paper matches the first branch and gets
                                            // 0, not 2.
                                            this.index = when (index) {
                                                0 -> 0
                                                testPaperModel.question_list!!.size - 1 -> 2
                                                else -> 1
                                            }
                                        }()
                                    }
                                    //题目
                                    1 -> {
                                        ExaminationItem().apply {
                                            // Using question_id as the view type gives each
                                            // question its own view type rather than sharing one.
                                            itemViewType = questionModel.question_id
                                            mQuestionModel = questionModel
                                            this.index = when (index) {
                                                0 -> 0
                                                testPaperModel.question_list!!.size - 1 -> 2
                                                else -> 1
                                            }
                                            this.position = position++
                                        }()
                                    }
                                }
                            }
                        }
                    }
                }

                setAdapterStatus(0)
            }

            // Recolours the button against the freshly loaded data.
            submitButton()
            //更新签名
            if (MMKVUtils.getSignatureFile().dlcIsNotEmpty()) {
                // Runs after render, so the signatureUrlEvent observer below can find the
                // commitment item and apply the stored signature to it.
                eventViewModel.signatureUrlEvent.value = MMKVUtils.getSignatureFile()
            }
        }

        //更新签名文件
        eventViewModel.signatureUrlEvent.observe(this) {
            mViewModel.signatureUrl = it
            //签名后 重新刷新签名
            val item = adapter.findItemByTag(LetterOfCommitmentItem::class.java.className())
            if (item is LetterOfCommitmentItem) {
                item.signatureUrl = it
                item.updateAdapterItem("update_re_entry")
            }
        }

        //刷新提交按钮
        eventViewModel.submitButtonEvent.observe(this) {
            submitButton()
        }

        //提交入职
        mViewModel.submitOnBoardingLiveData.observe(this) {
            // After a successful submit the screen closes, and an empty string is posted to
            // refreshWorkFragment to trigger its observers.
            finish()
            //刷新入职状态
            eventViewModel.refreshWorkFragment.value = ""
        }

        //提示页查询
        mViewModel.mPromptPageStatusModelLiveData.observe(this) {
            // Only status 0 opens the guide; any other status leaves it hidden.
            when (it.status) {
                //未提示过
                0 -> {
                    mGuideDialog?.show()
                }
            }

        }


    }

    override fun initListener() {
        setOnClick(vb.tvSubmit)
    }

    /**
     * Every file with file_need_sign 1 must have staff_is_sign 1. The return inside the inline
     * forEach exits onClick itself, after scrolling to the commitment item at the top and showing
     * a tip. Null data or a null file list skips the check.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_submit) {
            //校验 相关承诺书签字完成
            mViewModel.mOnBoardingFilesLiveData.value?.apply {
                this.file_list?.forEach { letterOfCommitment ->
                    when (letterOfCommitment.file_need_sign) {
                        1 -> {
                            if (letterOfCommitment.staff_is_sign != 1) {
                                vb.rvDsl.scrollToPosition(0)
                                PopTip.show("请阅读协议并完成签名")
                                return
                            }
                        }
                    }
                }
            }


            //二次确认重新入职
            if (mViewModel.mOnBoardingFilesLiveData.value?.onboarding_status == 1) {
                //需要二次提示
                TipPopupTitleNewWindow(
                    this,
                    "提示",
                    "确认清除原有签名和已签署文件？",
                    {
                        // Confirming calls resetOnBoarding, which is the path that clears the
                        // earlier signature and signed files. Cancelling does nothing.
                        mViewModel.resetOnBoarding()

                    },
                    "确定", "取消"
                ).showPopupWindow()

            } else {
                mViewModel.submitOnBoarding()
            }

        }
    }


    /**
     * 提交按钮是否变色
     */
    private fun submitButton() {
        // Yellow when inspectButton passes, grey otherwise. The colour is only a cue, since
        // onClick runs its own checks.
        if (inspectButton()) {
            vb.tvSubmit.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
        } else {
            vb.tvSubmit.setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_30)
        }
    }

    /**
     * 是否可以变色
     */
    private fun inspectButton(): Boolean {
        // All three checks must pass. A signatureUrl must exist, the first file must have
        // staff_is_sign 1 (a null or empty file list fails), and every question of every paper
        // must have a non-empty question_answer_id, whatever its type. The returns inside the
        // inline forEach exit the whole method. A null test_paper_list passes the answer check.
        if (mViewModel.signatureUrl.dlcIsEmpty()) {
            return false
        }
        if (mViewModel.mOnBoardingFilesLiveData.value?.file_list?.firstOrNull()?.staff_is_sign != 1) {
            return false
        }
        mViewModel.mOnBoardingFilesLiveData.value?.test_paper_list?.forEach { testPaper ->
            testPaper.question_list?.forEach { question ->
                if (question.question_answer_id.dlcIsEmpty()) {
                    return false
                }
            }
        }
        return true
    }


}
