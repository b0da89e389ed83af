/*
 * Lets a job seeker edit and resubmit a resume. A DslAdapter-backed list holds a position section,
 * a personal section and a remark section, prefilled from the RecruitDetailsModel passed in the
 * "data" extra. showPickerView stores picker choices on the view model and asks the matching
 * section to update. Each section's bind block then prefers those view-model values over the
 * resume's. Pressing release checks the fields section by section, stops at the first failure with
 * a toast, and otherwise calls saveRecruit. When the view model's upRecruit emits, the screen
 * opens the success page with the new id and a joined city id string, then finishes.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.talmedex.style.citylist.Toast.ToastUtils
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityModifyResumeBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.ModifyResumeViewModel

//修改简历
class ModifyResumeActivity :
    BaseAmazingActivity<ActivityModifyResumeBinding, ModifyResumeViewModel>(ActivityModifyResumeBinding::inflate) {

    /**
     * Created lazily, and the same instance is attached to rvDsl in initView and searched by tag
     * in onClick and in the picker callback.
     */
    val dslAdapter by lazy { DslAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // A "type" extra of 1 gives the plain title. Any other value gives the modify title,
        // including a missing extra, which reads as the default 0.
        if (intent.getIntExtra("type", 0) == 1) {
            vb.title.headTitle.text = "我的简历"
        } else {
            vb.title.headTitle.text = "修改我的简历"
        }

        vb.title.ibBack.setOnClickListener {
            this@ModifyResumeActivity.finish()
        }
        //初始化
        vb.rvDsl.run {
            layoutManager = LinearLayoutManager(
                this@ModifyResumeActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = dslAdapter
        }

        // May be null. In that case the safe calls below pass null or empty values into every
        // prefilled field.
        val mModifyResumeBean: RecruitDetailsModel? =
            intent.getSerializableExtra("data") as RecruitDetailsModel?
        var isPositionPrefilled = false

        // Items are added in the order position, personal, remark. onClick and showPickerView
        // later look them up with findItemByTag, using tag strings that match these class names.
        dslAdapter.render {
            ItemPositionInformation(mViewModel)() { //职位信息布局

                // This block runs each time the item is bound. On the first bind the resume's post
                // name is written after the view model's name, so the resume value is shown first.
                itemBindOverride = { itemHolder, _, item, _ ->
                    mViewModel.tvPositionContent?.class_name?.let { itemHolder.tv(R.id.tv_position)?.text = it }

                    //求职类型
                    itemHolder.tv(R.id.tv_job_type)?.text = mViewModel.tvJobTypeContent?.class_name

                    //设置默认值
                    if (!isPositionPrefilled) {
                        // Set before writing so that later rebinds, such as those requested by
                        // updateAdapterItem after a picker choice, skip this block and keep the
                        // picked values instead of the resume's.
                        isPositionPrefilled = true
                        // On the first bind only, this overwrites the view-model name written
                        // above. et_expect gets the same text, so an unchanged submission sends
                        // the resume's position back.
                        itemHolder.tv(R.id.tv_position)?.text = mModifyResumeBean?.position_ext

                        itemHolder.et(R.id.et_expect)?.setText(mModifyResumeBean?.position_ext)

                        itemHolder.tv(R.id.tv_expected_salary)?.text = mModifyResumeBean?.salary_ext
                        // Only the id is copied, and only if a salary entry already exists on the
                        // view model. A null tvExpectedSalaryContent makes this line do nothing.
                        mViewModel.tvExpectedSalaryContent?.class_id = mModifyResumeBean?.salary

                        // A null welfare_ext becomes an empty string here.
                        mViewModel.tvWelfareTreatmentContent =
                            mModifyResumeBean?.welfare_ext?.toString() ?: ""

                        // Appends each resume welfare id to whatever the view model already holds,
                        // joined with commas. For welfare "3,5" and an empty id field, the result
                        // is "3,5". A later welfare pick in showPickerView replaces the whole
                        // value.
                        mModifyResumeBean?.welfare?.split(",")?.let { stringList ->
                            stringList.forEach { mTreatId ->

                                if (mViewModel.tvWelfareTreatmentId.isEmpty()) {
                                    mViewModel.tvWelfareTreatmentId = mTreatId.toString()
                                } else {
                                    mViewModel.tvWelfareTreatmentId += ",${mTreatId}"
                                }
                            }
                        }
                    }
                }

            }
            ItemPersonalInformation(mViewModel)() {//个人信息布局
                // This block has no first-bind guard, unlike the position item. Name, phone,
                // birthday, sex and remark counter are therefore rewritten from the resume on
                // every bind of this item.
                itemBindOverride = { itemHolder, _, item, _ ->


                    itemHolder.et(R.id.et_name)?.setText(mModifyResumeBean?.contact_name)
                    itemHolder.et(R.id.et_phone)?.setText(mModifyResumeBean?.contact_phone)

                    itemHolder.tv(R.id.tv_birth)?.text = mModifyResumeBean?.birthday?.toString()
                    var rbMale = itemHolder.v<RadioButton>(R.id.rb_male)
                    rbMale?.isChecked = mModifyResumeBean?.sex == 1

                    //求职状态
                    itemHolder.tv(R.id.tv_job_status)?.text = mViewModel.tvJobStatusContent?.class_name

                    if (mViewModel.tvJobStatusContent?.class_name.isNullOrEmpty()) {
                        // The resume's status text is shown in the filled-in colour only while no
                        // status has been picked. Otherwise the picked name written just above
                        // stays.
                        itemHolder.tv(R.id.tv_job_status)?.text2Color(mModifyResumeBean?.job_wanted_status_ext)
                    }
                    //本人简历 (its text is the remark item's et_remarks, filled below)
                    vb.countingSelfResume.text = "${mModifyResumeBean?.description?.length ?: 0}/30"
                    //工作经验
                    itemHolder.tv(R.id.tv_experience)?.text = mViewModel.tvExperience?.class_name

                    if (mViewModel.tvExperience?.class_name.isNullOrEmpty()) {
                        // Works the same way as the job status: the resume's work_years_ext
                        // appears only until an experience is picked.
                        itemHolder.tv(R.id.tv_experience)?.text2Color(mModifyResumeBean?.work_years_ext)
                    }
                    //行业资质证书
                    if (mViewModel.tvCertificateName.isEmpty()) {
                        // Until a certificate pick sets tvCertificateName, the raw tvCertificate
                        // value is shown instead.
                        itemHolder.tv(R.id.tv_certificate)?.text = mViewModel.tvCertificate
                    } else {
                        itemHolder.tv(R.id.tv_certificate)?.text = mViewModel.tvCertificateName
                    }
                    var certIds = mModifyResumeBean?.cert?.split(",")
                    if (mViewModel.tvCertificateId.isEmpty()) certIds?.forEach {
                        // The loop runs only when tvCertificateId was empty beforehand. The
                        // resume's cert ids are therefore copied once, and rebinds do not append
                        // duplicates. For cert "2,9" the field ends as "2,9".
                        if (mViewModel.tvCertificateId.isEmpty()) {
                            mViewModel.tvCertificateId = it
                        } else {
                            mViewModel.tvCertificateId += ",${it}"
                        }
                    }

                    itemHolder.tv(R.id.tv_certificate)?.text2Color(mViewModel.tvCertificateName.ifEmpty { mViewModel.tvCertificate })

                }

            }

            ItemPersonalRemake()() {//备注

                // Rewrites the remark text from the resume's description every time this item is
                // bound.
                itemBindOverride = { itemHolder, _, item, _ ->
                    itemHolder.et(R.id.et_remarks)?.setText(mModifyResumeBean?.description)
                }

            }

        }
    }

    /**
     * Asks the view model for its attribute lists; nothing in this class reads them directly.
     */
    override fun initData() {
        mViewModel.getAttrList()
    }

    override fun createObserver() {
        /**
         * 监听数据变化
         */
        mViewModel.upRecruit.observe(this) {
            //发布简历成功
            toast("发布简历成功")
            // Setting refreshRecruitment on the shared event view model notifies any observer
            // elsewhere that a resume was published. The value set is an empty string.
            eventViewModel.refreshRecruitment.value = ""
            val intent = Intent(this, ReleaseSuccessActivity::class.java)

            val mString = StringBuilder()
            // Joins each mAddress entry's bank_card with commas and no trailing separator. Entries
            // "a" and "b" give "a,b"; an empty list gives an empty string.
            mViewModel.mAddress.forEachIndexed { index, it ->
                mString.append(it.bank_card)
                if (index != mViewModel.mAddress.size - 1) {
                    mString.append(",")
                }
            }
            intent.putExtra(
                "city_id",
                mString.toString()
            )
            // The emitted value must be non-null. A null emission throws here, before the success
            // page is started.
            intent.putExtra(
                "id",
                it!!
            )
            intent.putExtra(
                "type",
                ReleaseSuccessActivity.APPLYFORAJOB
            )
            startActivity(intent)
            // Finishing after startActivity takes this editor off the back stack, so going back
            // from the success page does not return here.
            this@ModifyResumeActivity.finish()
        }

    }

    override fun initListener() {
        // tv_release is the only view registered here, and onClick acts only on that id.
        setOnClick(vb.tvRelease)
    }

    /**
     * Each failed check shows a toast and returns. Checks therefore run in a fixed order, only the
     * first failing field is reported, and saveRecruit is reached only when every check passes.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_release) {
            val mDlcTextUtils = DlcTextUtils()
            // Position checks come first: a picked position; then, only for the "其他" position, the
            // typed expected position; then a picked job type.
            dslAdapter.findItemByTag("ItemPositionInformation")?.let { item ->

                if (item is ItemPositionInformation) {
                    with(item) {
                        if (mDlcTextUtils.isEmpty(this.mViewModel.tvPositionContent?.class_id)) {
                            ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择职位名称")
                            return
                        }
                        if (this.mViewModel.tvPositionContent?.class_name == "其他") {
                            // itemData is interpolated into a string, and that text is what gets
                            // checked. The length rule accepts 1 to 8 characters, and the name
                            // pattern is applied to the trimmed text.
                            if (mDlcTextUtils.isEmpty("${item.itemData}")) {
                                ToastUtils.showLongToast(this@ModifyResumeActivity, "请输入期望职位")
                                return
                            } else if (("${item.itemData}").length < 1 || ("${item.itemData}").length >= 9) {
                                ToastUtils.showLongToast(this@ModifyResumeActivity, "期望职位限制在1-8字以内")
                                return
                            } else if (!RegexUtils.isName("${item.itemData}".trim())) {
                                ToastUtils.showLongToast(this@ModifyResumeActivity, "期望职位输入错误")
                                return
                            }
                        }
                        if (mDlcTextUtils.isEmpty(this.mViewModel.tvJobTypeContent?.class_id)) {
                            ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择求职类型")
                            return
                        }

                    }

                }
            }

            dslAdapter.findItemByTag("ItemPersonalInformation")?.let { item ->

                with(item) {
                    // Personal checks run in this order: name, phone, birthday, job status,
                    // experience and certificate. Name and phone are read from the live EditTexts
                    // of the bound view holder.
                    if (mDlcTextUtils.isEmpty(
                            item.itemViewHolder()?.et(R.id.et_name)?.text
                        )
                    ) {//姓名
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请输入姓名")
                        return
                    } else if (item.itemViewHolder()
                            ?.et(R.id.et_name)?.text?.toString()?.length !in 2..18
                    ) {
                        // The range is inclusive: names of 2 and 18 characters pass, while 1 or 19
                        // characters land here.
                        toast("联系人姓名限制在2-18字以内")
                        return
                    } else if (!RegexUtils.isName("${item.itemViewHolder()?.et(R.id.et_name)?.text}".trim())) {
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "联系人姓名输入错误")
                        return
                    } else if (mDlcTextUtils.isEmpty(
                            item.itemViewHolder()?.et(R.id.et_phone)?.text
                        )
                    ) {//联系方式
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请输入联系方式")
                        return
                    } else if (!RegexUtils.isMobileSimple("${item.itemViewHolder()?.et(R.id.et_phone)?.text}".trim())) {
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "手机号码输入错误")
                        return
                    } else if (mDlcTextUtils.isEmpty(
                            mViewModel.tvBirthContent
                        )
                    ) {//出生日期
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择出生日期")
                        return
                    }
                    // Status is validated by the view model's class_id, which in this class only a
                    // picker choice sets. Resume text shown through text2Color does not count as a
                    // selection.
                    if (mDlcTextUtils.isEmpty(
                            mViewModel.tvJobStatusContent?.class_id
                        )
                    ) {//求职状态
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择求职状态")
                        return
                    }
                    if (mDlcTextUtils.isEmpty(
                            mViewModel.tvExperience?.class_id
                        )
                    ) {//工作经验
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择工作经验")
                        return
                    }
                    // This check reads tvCertificate, which holds the comma-joined ids set by a
                    // certificate pick in showPickerView.
                    if (mDlcTextUtils.isEmpty(
                            mViewModel.tvCertificate
                        )
                    ) {//行业资质证书
                        ToastUtils.showLongToast(this@ModifyResumeActivity, "请选择行业资质证书")
                        return
                    }
                    //发布简历
                    val mModifyResumeBean = intent.getSerializableExtra("data") as RecruitDetailsModel?
                    //备注
                    var remark: String =
                        dslAdapter.findItemByTag("ItemPersonalRemake")?.let {
                            // If no item has this tag, or the tagged item is not an
                            // ItemPersonalRemake, the remark is empty.
                            if (it is ItemPersonalRemake) {
                                it.text
                            } else {
                                ""
                            }
                        } ?: ""

                    // Sends the resume id (null when no resume was passed) and the fixed type 2.
                    // It also sends the expected position from et_expect, the remark, and the name
                    // and phone read from this item's view holder.
                    mViewModel.saveRecruit(
                        mModifyResumeBean?.id,//id
                        2,//type
                        "${dslAdapter.findItemByTag("ItemPositionInformation")?.itemViewHolder()?.et(R.id.et_expect)?.text}",//期望职位
                        remark,//其他信息
                        "${this.itemViewHolder()?.et(R.id.et_name)?.text}",//姓名
                        "${this.itemViewHolder()?.et(R.id.et_phone)?.text}",//联系方式
                        (itemViewHolder()?.v<RadioGroup>(R.id.rg_chick)?.let {
                            // Sex is 1 when rb_male is checked. Any other checked id, no checked
                            // button, or a missing radio group gives 2.
                            if (it.checkedRadioButtonId == R.id.rb_male) {
                                1
                            } else {
                                2
                            }
                        }) ?: 2
                    )

                }
            }

        }
    }

    /**
     * 共同方法
     * PickerView 弹窗
     * isOneChick：是否只能选择一个
     */
    fun showPickerView(
        title: String,
        isOneChick: Boolean,
        mResourceTypeArray: ArrayList<SgClass>
    ) {
        // A new dialog is built on every call. The confirm handler is empty, so results arrive
        // only through the setBackchickList callback below.
        val selectTypeDialog = SelectDialog<SgClass>().apply {
            setGetTitle { it.text = title }
            setData(mResourceTypeArray)
            setTreeArray(false)
            // Single-choice pickers allow one entry; all others allow up to 100.
            setMaximum(if (isOneChick) 1 else 100)
            setGetConfirm { }
        }
        // The callback tries both sections, and the title string chooses the branch; a title that
        // matches no case changes nothing. Single-choice cases take element 0, so they need at
        // least one returned entry.
        selectTypeDialog.setBackchickList { mCheckedList ->
            dslAdapter.findItemByTag("ItemPositionInformation")?.let { item ->

                if (item is ItemPositionInformation) {
                    with(item) {
                        when (title) {
                            "职位名称" -> {//职位名称
                                // Each single pick replaces the whole SgClass on the view model.
                                // updateAdapterItem then asks for the item to be updated, with a
                                // payload string naming the field, and the bind block reads the
                                // new value.
                                mViewModel.tvPositionContent = mCheckedList[0]
                                updateAdapterItem("update_tv_position")
                            }
                            "求职类型" -> {//求职类型
                                mViewModel.tvJobTypeContent = mCheckedList[0]
                                updateAdapterItem("update_tv_job_type")
                            }
                            "期望薪资" -> {//期望薪资
                                mViewModel.tvExpectedSalaryContent = mCheckedList[0]
                                updateAdapterItem("update_tv_expected_salary")
                            }
                            "福利待遇" -> {//福利待遇
                                // Both fields are cleared before rebuilding, so a new pick
                                // replaces the resume's welfare instead of adding to it. Picks
                                // named A and B with ids 4 and 7 give "A/B" and "4,7".
                                mViewModel.tvWelfareTreatmentContent =""
                                mViewModel.tvWelfareTreatmentId = ""
                                mCheckedList?.forEach {
                                    if (mViewModel.tvWelfareTreatmentContent.isEmpty()) {
                                        mViewModel.tvWelfareTreatmentContent = it.class_name!!
                                    } else {
                                        mViewModel.tvWelfareTreatmentContent += "/${it.class_name!!}"
                                    }
                                    if (mViewModel.tvWelfareTreatmentId.isEmpty()) {
                                        mViewModel.tvWelfareTreatmentId = "${it.class_id}"
                                    } else {
                                        mViewModel.tvWelfareTreatmentId += ",${it.class_id}"
                                    }
                                }
                                updateAdapterItem("update_tv_welfare_treatment")
                            }
                        }
                    }
                }
            }
            dslAdapter.findItemByTag("ItemPersonalInformation")?.let { item ->

                if (item is ItemPersonalInformation) {
                    with(item) {
                        when (title) {
                            "求职状态" -> {
                                mViewModel.tvJobStatusContent = mCheckedList[0]
                                updateAdapterItem("update_tv_job_status")
                            }
                            "工作经验" -> { //工作经验
                                mViewModel.tvExperience = mCheckedList[0]
                                updateAdapterItem("update_tv_experience")
                            }
                            "行业资质证书" -> { //行业资质证书
                                var mTitle = StringBuilder()
                                // Names go to tvCertificateName joined by "/", and ids go to
                                // tvCertificate joined by ",". tvCertificateId, which the bind
                                // block fills from the resume, is left as it was.
                                mViewModel.tvCertificate = ""
                                mCheckedList?.forEach {
                                    if (mTitle.isEmpty()) {
                                        mTitle.append(it.class_name!!)
                                    } else {
                                        mTitle.append("/" + it.class_name!!)
                                    }
                                    if (mViewModel.tvCertificate.isEmpty()) {
                                        mViewModel.tvCertificate = "${it.class_id}"
                                    } else {
                                        mViewModel.tvCertificate += ",${it.class_id}"
                                    }
                                }
                                mViewModel.tvCertificateName = mTitle.toString()
                                updateAdapterItem("update_tv_certificate")
                            }
                        }
                    }
                }
            }
        }
        // Shown through the activity's fragment manager under the tag "selectDialog".
        selectTypeDialog.show(supportFragmentManager, "selectDialog")
    }
}

/** Shows [text] in the filled-in colour; an empty value leaves the field as it was. */
private fun TextView.text2Color(text: String?) {
    // Null counts as empty here as well, so a missing resume value keeps whatever text and colour
    // the view already had.
    if (!text.isNullOrEmpty()) {
        this.text = text
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
    }
}
