/*
 * Hosts a one-item form for posting either a recruitment entry or a job-wanted entry, chosen by
 * `type`. initView renders the matching DslAdapter item. initData loads an existing record when
 * `recruitId` is set, and the observers copy the view model's results into that same item. Tapping
 * push runs `hit` or `hitOne` over the values read from the item's view holder, then calls
 * `saveRecruit`; a save result closes the screen and signals a refresh. `type`, `recruitId` and
 * `company` are read in initView and initData, so they need to hold their values by then.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityJobSearchAndRecruitmentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.coNameVerification
import com.example.dangerouscargodriver.ext.nameVerification
import com.example.dangerouscargodriver.ext.phoneCallVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.recruitment.item.JobWantedItem
import com.example.dangerouscargodriver.ui.activity.recruitment.item.RecruitItem
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.JobSearchAndRecruitmentViewModel
import com.luck.picture.lib.PictureSelector

class JobSearchAndRecruitmentActivity :
    BaseAmazingActivity<ActivityJobSearchAndRecruitmentBinding, JobSearchAndRecruitmentViewModel>(
        ActivityJobSearchAndRecruitmentBinding::inflate
    ) {
    /**
     * Null or empty means a new post, so initData skips the detail request.
     */
    var recruitId: String?=null
    /**
     * Only the exact value "招聘" picks the recruitment form; any other value picks the job-wanted
     * form in initView, createObserver and onClick alike.
     */
    var type: String = "招聘"
    var company: String?=null
    private val dslAdapter = DslAdapter()
    /**
     * Both items are lazy, but only the one matching `type` is added to the adapter; the other is
     * still touched if code outside the matching branch reads it.
     */
    private val mRecruitItem: RecruitItem by lazy {
        RecruitItem(supportFragmentManager)
    }
    private val mJobWantedItem: JobWantedItem by lazy {
        JobWantedItem(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // With the default `type` the title becomes "发布招聘".
        vb.title.headTitle.text = "发布$type"

        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvList.layoutManager = LinearLayoutManager(this@JobSearchAndRecruitmentActivity, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = dslAdapter
        // Exactly one item is rendered, so the list acts as a single scrolling form rather than a
        // repeating list.
        dslAdapter.render {
            if (type == "招聘")
                addLastItem(mRecruitItem)
            else addLastItem(mJobWantedItem)
        }
        // Deferred with post so the payload is sent after the render above; a non-empty `company`
        // sends "co_name_gone" to the recruitment item only.
        vb.rvList.post {
            if (company.dlcIsNotEmpty())
                mRecruitItem.updateAdapterItem("co_name_gone")
        }
    }

    override fun initData() {
        // `company` is passed along with the id when loading the record to edit.
        if (recruitId.dlcIsNotEmpty()){
            mViewModel.recruitDetail(recruitId, company)
        }

        mViewModel.attrList()

    }

    override fun createObserver() {
        // The loaded record goes to whichever item matches `type`, and the "update_edit" payload
        // makes that item refill its fields from `editRecruitModel`.
        mViewModel.recruitDetailLiveData.observe(this){
            if (type == "招聘") {
                mRecruitItem.editRecruitModel = it
                mRecruitItem.updateAdapterItem("update_edit")
            }
            else {
                mJobWantedItem.editRecruitModel = it
                mJobWantedItem.updateAdapterItem("update_edit")
            }
        }

        mViewModel.recruitPositionLiveData.observe(this){
            if (type == "招聘")
                mRecruitItem.recruitPosition = it
            else mJobWantedItem.recruitPosition = it
        }
        // The screen is finished before two values are set on the shared refresh event: an empty
        // string first, then "InteractionFragment".
        mViewModel.saveRecruitLiveData.observe(this){
            finish()
            eventViewModel.refreshData.value = ""
            eventViewModel.refreshData.value = "InteractionFragment"
        }


    }

    override fun initListener() {
        setOnClick(vb.tvPush)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_push -> {
                if (type == "招聘") {
                    //发布招聘
                    if (hit()) {
                        // Recruitment posts pass 60 as the first argument. The job name is the
                        // text of et_job when the chosen class is "其他", and the class name
                        // otherwise.
                        mViewModel.saveRecruit(
                            60,
                            mRecruitItem.jobSgClass?.class_id!!,
                            if (mRecruitItem.jobSgClass?.class_name == "其他") mRecruitItem.itemViewHolder()?.et(R.id.et_job)?.text.toString() else mRecruitItem.jobSgClass?.class_name,
                            mRecruitItem.itemViewHolder()?.et(R.id.et_contact)?.text.toString(),
                            mRecruitItem.itemViewHolder()?.et(R.id.et_phone)?.text.toString(),
                            mRecruitItem.itemViewHolder()?.et(R.id.et_require)?.text.toString(),
                            mRecruitItem.area_id,
                            null,
                            null,
                            mRecruitItem.itemViewHolder()?.et(R.id.et_number)?.text.toString(),
                            mRecruitItem.itemViewHolder()?.et(R.id.et_co_name)?.text.toString(),
                            company
                        )
                    }
                } else {
                    // 求职
                    if (hitOne()) {
                        // Job-wanted posts pass 61 and send the applicant name and certificate
                        // text. The contact number and company slots are null here.
                        mViewModel.saveRecruit(
                            61,
                            mJobWantedItem.jobSgClass?.class_id!!,
                            if (mJobWantedItem.jobSgClass?.class_name == "其他") mJobWantedItem.itemViewHolder()?.et(R.id.et_job)?.text.toString() else mJobWantedItem.jobSgClass?.class_name,
                            mJobWantedItem.itemViewHolder()?.et(R.id.et_name)?.text.toString(),
                            mJobWantedItem.itemViewHolder()?.et(R.id.et_phone)?.text.toString(),
                            mJobWantedItem.itemViewHolder()?.et(R.id.et_require)?.text.toString(),
                            mJobWantedItem.area_id,
                            null,
                            mJobWantedItem.itemViewHolder()?.et(R.id.et_certificate)?.text.toString(),
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, with class "其他" and an empty
     * et_job, the user gets the "请输入岗位名称" toast and false. The company name is validated only when
     * it was typed.
     */
    fun hit(): Boolean{
        if (mRecruitItem.itemViewHolder()?.et(R.id.et_co_name)?.text.dlcIsNotEmpty()) {
            // 输入了公司名称
            if (!mRecruitItem.itemViewHolder()?.et(R.id.et_co_name)?.text.toString().coNameVerification()){
                return false
            }
        }
        if (mRecruitItem.jobSgClass == null) {
            toast("请选择招聘岗位")
            return false
        }
        if (mRecruitItem.jobSgClass?.class_name == "其他") {
            // 如果选的是其他
            if (mRecruitItem.itemViewHolder()?.et(R.id.et_job)?.text.dlcIsEmpty()){
                toast("请输入岗位名称")
                return false
            }
        }
        // The safe-call chain yields null rather than false when the view holder or text is
        // missing, so only an explicit false from nameVerification blocks the post.
        if (mRecruitItem.itemViewHolder()?.et(R.id.et_contact)?.text?.nameVerification() == false) {
            // 联系人校验不通过
            return false
        }
        if (mRecruitItem.itemViewHolder()?.et(R.id.et_phone)?.text.dlcIsEmpty()) {
            // 没有输入电话
            toast("请输入电话")
            return false
        }
        return true
    }

    /**
     * Unlike `hit`, this method requires the name, certificate and résumé fields. The toasts shown
     * for failures come either from this method or from the verification extensions.
     */
    fun hitOne(): Boolean{
        if (!RegexUtils.isName(mJobWantedItem.itemViewHolder()?.et(R.id.et_name)?.text.toString())) {
            // 姓名校验不通过
            toast("姓名有误")
            return false
        }
        if (mJobWantedItem.jobSgClass == null) {
            toast("请选择招聘岗位")
            return false
        }
        if (mJobWantedItem.jobSgClass?.class_name == "其他") {
            // 如果选的是其他
            if (mJobWantedItem.itemViewHolder()?.et(R.id.et_job)?.text.dlcIsEmpty()){
                toast("请输入岗位名称")
                return false
            }
        }
        // The same null-versus-false rule applies: only an explicit false from
        // phoneCallVerification stops the post.
        if (mJobWantedItem.itemViewHolder()?.et(R.id.et_phone)?.text?.phoneCallVerification() == false) {
            // 电话校验不通过
            return false
        }
        if (mJobWantedItem.itemViewHolder()?.et(R.id.et_certificate)?.text.dlcIsEmpty()) {
            //没有填写持证情况
            toast("请输入持证情况")
            return false
        }
        if (mJobWantedItem.itemViewHolder()?.et(R.id.et_require)?.text.dlcIsEmpty()) {
            //没有填写工作简历
            toast("请输入工作简历")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 10000 and 10001 that return at least one selected item trigger an
        // upload.
        if (PictureSelector.obtainMultipleResult(data).size > 0 && (requestCode == 10000 || requestCode == 10001)) {
            // Only the first selection's compressed path is uploaded; any further selections are
            // ignored.
            val compressPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
            mViewModel.uploadImage(compressPath)
        }
    }

}
