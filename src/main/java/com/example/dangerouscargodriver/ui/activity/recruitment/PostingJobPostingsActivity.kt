/*
 * Shows a recruitment posting form as five tagged DslAdapter sections, checks its input and sends
 * it for saving. An int extra "id" of -1 (or none) means a new posting; any other value puts the
 * screen in edit mode, where the list shows a loading status until the view model publishes the
 * loaded details and the sections are rendered again. On submit, onClick reads values from the
 * view model (pickers, dates, city) and from the sections' itemData maps and bound views, stops at
 * the first failed check with a toast, and otherwise passes one map to saveRecruit. The
 * saveRecruitState observer then opens the success screen and closes this one.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityPostingJobPostingsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.PostingJobPostingsViewModel
import java.util.Date

class PostingJobPostingsActivity :
    BaseAmazingActivity<ActivityPostingJobPostingsBinding, PostingJobPostingsViewModel>(
        ActivityPostingJobPostingsBinding::inflate
    ) {

    /**
     * Built on first access, which is initView, so initDsl and onClick always use this same
     * adapter instance.
     */
    private val dslAdapter by lazy { DslAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "发布招聘信息"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter

        // Edit mode is chosen by the extra alone: an id of 5 shows the loading status here, and
        // initData requests details for id 5.
        if (intent.getIntExtra("id", -1) == -1) {
            initDsl()
        } else {
            //编辑时先显示加载状态，等待详情返回
            dslAdapter.render { setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_LOADING) }
        }
    }

    /**
     * 招聘信息
     */
    private fun initDsl(mRecruitDetailsModel: RecruitDetailsModel? = null) {
        // render fills the adapter with the five sections; onClick finds them again by these
        // itemTag strings, so the tags must stay in step with the lookups there.
        dslAdapter.render {
            //招聘职位
            dslItem(R.layout.item_job_openings) {
                itemTag = "item_job_openings"
                // onClick casts this itemData to HashMap and reads "tv_job_type" and
                // "tv_job_people" from it, so it has to start as a map even when empty.
                itemData = HashMap<String, Any?>()
            }
            //招聘信息
            dslItem(R.layout.item_openings_message) {
                itemTag = "item_openings_message"
            }
            //岗位要求
            dslItem(R.layout.item_job_requirements) {
                itemTag = "item_job_requirements"
            }
            //求职者可见信息
            dslItem(R.layout.item_job_seekers) {
                itemTag = "item_job_seekers"
                // onClick casts this map to HashMap<String, String> and reads the contact fields
                // and the enterprise name from it.
                itemData = HashMap<String, String>()
            }
            //其他说明
            dslItem(R.layout.item_remake) {
                itemTag = "item_remake"
            }

            if (intent.getIntExtra("id", -1) != -1) {
                // In edit mode this runs after the details arrive and replaces the loading status
                // set in initView with status 0.
                setAdapterStatus(0)
            }
        }
    }


    override fun initData() {
        // The attribute list is requested in both modes; the details request follows only when an
        // id was passed.
        mViewModel.getAttrList()
        if (intent.getIntExtra("id", -1) != -1) {
            mViewModel.getRecruitDetails(intent.getIntExtra("id", -1))
        }
    }

    override fun initListener() {
        vb.run {
            // tvUp's clicks go to onClick, which matches it as R.id.tv_up.
            setOnClick(tvUp)
        }
    }

    override fun createObserver() {
        // The observed value is a String; it is parsed for the success screen's id, so "abc" or an
        // empty string is sent as 0.
        mViewModel.saveRecruitState.observe(this) {
            toast("发布成功")
            // Setting the shared event value tells other screens that the recruitment data
            // changed.
            eventViewModel.refreshRecruitment.value = ""


            val intent = Intent(this, ReleaseSuccessActivity::class.java)
            intent.putExtra("city_id", mViewModel.mCityBean?.id)
            intent.putExtra("id", it.toIntOrNull() ?: 0)
            intent.putExtra("type", ReleaseSuccessActivity.INVITEFORAJOB)
            startActivity(intent)
            // finish runs right after startActivity, so Back on the success screen does not return
            // to this form.
            finish()
        }
        mViewModel.mRecruitDetailsModel.observe(this) {
            // Each detail emission renders all five sections again, so any values typed before it
            // arrives are replaced by new items.
            initDsl(it)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_up -> {
                val map = HashMap<String, Any?>()
                val utils = DlcTextUtils()


                //类型
                map["type"] = 1
                //修改发布信息
                if (intent.getIntExtra("id", -1) != -1) {
                    // The id is sent only in edit mode; without it the request is a new posting.
                    map["id"] = intent.getIntExtra("id", -1)
                }
                //职位名称
                if (mViewModel.positionSgClass == null) {
                    toast("请选择职位名称");return}
                map["position"] = mViewModel.positionSgClass?.class_id
                // Only when the chosen position's class_name is exactly "其他" is the free-text
                // title required and sent as position_ext.
                if (mViewModel.positionSgClass?.class_name == "其他") {
                    if (utils.isEmpty(dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_type")))
                    {
                        toast("请输入招聘职位")
                        return
                    }

                    // The length check counts characters, so a nine-character title is rejected;
                    // the empty case was already stopped by the check above.
                    if (dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_type").toString().length !in 1..8) {
                        toast("期望职位限制在1-8字以内")
                        return
                    }
                    if (!RegexUtils.isName(
                            dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_type").toString().trim()
                        )) {
                        toast("期望职位输入错误")
                        return
                    }
                    // The untrimmed text is stored, although isName above checked the trimmed
                    // text.
                    map["position_ext"] = dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_type").toString()
                }

                //无限制
                if (mViewModel.infinite) {
                    // With the infinite flag set, 0 is sent and the head-count field is not read.
                    map["recruit_num"] = 0
                } else {
                    //招聘人数
                    val jobPeople = dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_people").toString().toIntOrNull()
                    // Text that is not a whole number ("abc"), "0" and "-3" are all rejected; "5"
                    // is accepted and sent as 5.
                    if (jobPeople == null || jobPeople <= 0) {
                        toast("请输入招聘人数")
                        return
                    }
                    map["recruit_num"] = dslAdapter.findItemByTag("item_job_openings")?.itemData.let{it as HashMap<*, *>}.get("tv_job_people").toString().toIntOrNull()
                }
                //根据用工形式
                if (dslAdapter.findItemByTag("item_openings_message")?.itemViewHolder()?.v<RadioGroup>(R.id.rg_chick)?.checkedRadioButtonId == R.id.rb_full_time) {
                    //全职
                    map["recruit_type"] = 67
                } else {
                    //兼职
                    map["recruit_type"] = 68
                }
                //参考月薪
                if (mViewModel.monthlySalarySgClass == null){ toast("请选择参考月薪");return}
                // The null check just above means !! cannot throw here.
                map["salary"] = mViewModel.monthlySalarySgClass!!.class_id
                //福利待遇
                map["welfare"] = mViewModel.recruitWelfareId
                //工作地点
                if (mViewModel.mCityBean == null){ toast("请选择工作地点");return}
                map["area_id"] = mViewModel.mCityBean?.id
                //开始时间
                if (utils.isEmpty(mViewModel.startTime)){ toast("请选择招聘期限开始时间");return}
                map["start_time"] = mViewModel.startTime
                //结束时间
                if (utils.isEmpty(mViewModel.endTime)){ toast("请选择招聘期限结束时间");return}
                map["end_time"] = mViewModel.endTime
                //工作年限
                if (mViewModel.recruitWorkYears == null){ toast("请选择工作年限");return}
                map["work_years"] = mViewModel.recruitWorkYears?.class_id
                //年龄
                if (utils.isNotEmpty(dslAdapter.findItemByTag("item_job_requirements")?.itemViewHolder()?.tv(R.id.tv_min_years)?.text)) {
                    map["age_min"] = dslAdapter.findItemByTag("item_job_requirements")?.itemViewHolder()
                        ?.tv(R.id.tv_min_years)?.text.toString()
                }

                if (utils.isNotEmpty(dslAdapter.findItemByTag("item_job_requirements")?.itemViewHolder()?.tv(R.id.tv_max_years)?.text)) {
                    map["age"] = dslAdapter.findItemByTag("item_job_requirements")?.itemViewHolder()
                        ?.tv(R.id.tv_max_years)?.text.toString()
                }
                //证书
                if (!mViewModel.recruitCert.isNullOrEmpty()) {
                    map["cert"] = mViewModel.recruitCert
                }
                //联系人
                val contactTabMap = dslAdapter.findItemByTag("item_job_seekers")?.itemData.let{ it as HashMap<String, String> }
                 if(utils.isNotEmpty(contactTabMap["tv_seekers"])){
                     map["contact_name"] = contactTabMap["tv_seekers"]
                 }


                //联系方式
                if (utils.isEmpty(contactTabMap["tv_contact_information"])){
                    // An empty contact field uses the phone from the loaded details, so in edit
                    // mode the stored number is sent without the mobile check; for a new posting
                    // it is an error.
                    if(utils.isNotEmpty(mViewModel.mRecruitDetailsModel.value?.contact_phone)){
                        map["contact_phone"] = mViewModel.mRecruitDetailsModel.value?.contact_phone
                    }else{
                        toast("请输入联系方式")
                        return
                    }
                }
                if(map["contact_phone"] == null) {
                    if(!RegexUtils.isMobileSimple(contactTabMap["tv_contact_information"])){toast("手机号输入错误");return}
                }
                if(map["contact_phone"] == null) {
                    map["contact_phone"] = contactTabMap["tv_contact_information"]
                }
                //企业名称
                if (utils.isNotEmpty(contactTabMap["tv_enterprise_name"])) {

                    // The enterprise name is optional; if present, it must be 5 to 30 characters
                    // long.
                    if (contactTabMap["tv_enterprise_name"].toString().length !in 5..30) {
                        toast("企业名称限制在5-30字以内")
                        return
                    }
                    // The pattern asks for one CJK character followed by 4 to 29 CJK characters or
                    // parentheses (half or full width), which gives the same 5 to 30 range as the
                    // check above.
                    if (!RegexUtils.isMatch("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}\$", contactTabMap["tv_enterprise_name"].toString())) {
                        toast("企业名称输入错误")
                        return
                    }
                    map["company_name"] = contactTabMap["tv_enterprise_name"]
                }
                //其他说明
                if (utils.isNotEmpty(dslAdapter.findItemByTag("item_remake")?.itemData.toString())
                    && dslAdapter.findItemByTag("item_remake")?.itemData.toString() != "null") {
                    // toString turns a null itemData into "null", so the second test keeps that
                    // text from being sent as the description.
                    map["description"] = dslAdapter.findItemByTag("item_remake")?.itemData.toString()
                }

                // The result comes back through saveRecruitState, which createObserver watches.
                mViewModel.saveRecruit(map)



            }

        }
    }


    /**
     * 选择列表
     * @param title String
     * @param isOneChick Boolean
     * @param mResourceTypeArray ArrayList<SgClass>
     * @param onChick Function1<ArrayList<SgClass>, Unit>
     */
    fun showPickerView(title:String,isOneChick:Boolean, mResourceTypeArray:ArrayList<SgClass>,onChick: (ArrayList<SgClass>) -> Unit) {
        val selectDialog = SelectDialog<SgClass>()
        selectDialog.setGetTitle { title }
        selectDialog.setData(mResourceTypeArray)
        selectDialog.setTreeArray(false)
        // A single choice caps the selection at 1; otherwise the cap is 100 items.
        selectDialog.setMaximum(if(isOneChick) 1 else 100)
        selectDialog.setGetConfirm { }
        // onChick receives the list the dialog returns; the confirm handler above does nothing, so
        // any callers react only here.
        selectDialog.setBackchickList { onChick(it) }

        selectDialog.show(supportFragmentManager, "selectDialog")
    }


    /**
     * 时间选择
     * @param isStart 是否开始时间
     * @param itemData 回调数据
     */
    fun showTimeDialog(isStart: Boolean = true, itemData: (Date) -> Unit){
        // The picker shows year, month and day only (the first three flags), and the selected Date
        // is passed straight to itemData.
        val timePickerView =
            TimePickerBuilder(this, OnTimeSelectListener { date: Date?, _: View? -> itemData.invoke(date!!) })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText(if (isStart) "招聘开始时间" else "招聘结束时间")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(ContextCompat.getColor(this,R.color.base_yellow))
                .setCancelColor(ContextCompat.getColor(this, R.color.c_999999))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        this@PostingJobPostingsActivity,
                        R.color.color_333333
                    )
                )
                .setTextColorOut(ContextCompat.getColor(this, R.color.c_999999))
                .setDividerColor(ContextCompat.getColor(this, R.color.c_EFEFEF))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .build()
        // The picker is built again on each call, so every call shows a fresh picker with the
        // title for the start or end time.
        timePickerView.show()
    }
}
