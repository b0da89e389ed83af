/*
 * Sends a contact request to a company and then offers to dial a contact. Most extras are read
 * lazily, but co_id is read from the intent each time it is used. initData prefills the phone
 * field from the user's info and the demand field from requirement. Tapping tv_up validates the
 * name and phone and calls contactCompany. When companyContactListLiveData emits, the form is
 * cleared and a bottom dialog lists the returned contacts. A contact's call button calls
 * saveGetPhoneLog, and the value that saveGetPhoneLogLiveData emits is opened in the dialer.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.databinding.ActivityContactEnterpriseBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.ContactEnterpriseViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 联系企业
 *
 */
class ContactEnterpriseActivity : BaseAmazingActivity<ActivityContactEnterpriseBinding, ContactEnterpriseViewModel>(ActivityContactEnterpriseBinding::inflate) {
    val co_name: String? by lazy {
        intent.getStringExtra("co_name")
    }
    val requirement: String? by lazy {
        intent.getStringExtra("requirement")
    }
    val showJobPhone: String? by lazy {
        intent.getStringExtra("show_job_phone")
    }
    val showJobName: String? by lazy {
        intent.getStringExtra("show_job_name")
    }

    /**
     * Built the first time companyContactListLiveData emits and reused after that, so later
     * emissions only show it again.
     */
    var dialogContactEnterprisePhone: CustomDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "联系企业"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // If user info has not loaded, the chain yields null and the field is left empty.
        vb.etPhone.setText(appViewModel.mUserInfo.value?.baseInfo?.phone)
        if (requirement.dlcIsNotEmpty()){
            vb.etDemand.setText(requirement)
        }

    }

    override fun createObserver() {
        // The emitted value is the contact list that becomes the dialog adapter's data.
        mViewModel.companyContactListLiveData.observe(this, Observer{
            toast("消息发送成功")
            vb.etName.setText("")
            vb.etPhone.setText("")
            vb.etDemand.setText("")
            // dlcIsEmpty gates construction, so the dialog and its adapter are set up once.
            if (dialogContactEnterprisePhone.dlcIsEmpty()){
                dialogContactEnterprisePhone = CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_custom_call_company) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.let { v1 ->
                            v1.findViewById<RecyclerView>(R.id.rv_list)?.let { rvList ->
                                rvList.layoutManager = LinearLayoutManager(this@ContactEnterpriseActivity, RecyclerView.VERTICAL, false)
                                // The adapter keeps the list from the emission that built the
                                // dialog; reusing the dialog does not swap in a newer list.
                                rvList.adapter = object :BaseQuickAdapter<CompanyContactModel,BaseViewHolder>(R.layout.item_company_contact_list,it){
                                    override fun convert(holder: BaseViewHolder, item: CompanyContactModel) {
                                        // Every row shows an empty time, the same call label and a
                                        // hidden tv_un, so rows differ only in name and number.
                                        holder.setText(R.id.tv_time,"")
                                        holder.setText(R.id.tv_name,item.name)
                                        holder.setText(R.id.tv_number,item.phone)
                                        holder.setText(R.id.tv_up,"拨打已开通")
                                        holder.setVisible(R.id.tv_un,false)
                                        holder.getView<TextView>(R.id.tv_up).setOnClickListener {
                                            // The log call sends showJobPhone and showJobName from
                                            // the extras rather than this row's item.phone; if
                                            // showJobPhone is null the tap does nothing, and a
                                            // missing co_id is sent as 0.
                                            showJobPhone?.let { it1 -> mViewModel.saveGetPhoneLog(intent.getIntExtra("co_id",0), showJobName, it1) }
                                        }

                                    }
                                }
                            }
                            // setCancelable(false) below turns off back-press and outside-tap
                            // dismissal, so this button is how the user closes the dialog.
                            v1.findViewById<LinearLayout>(R.id.ll_cancel)?.let {
                                it.setOnClickListener {
                                    dialogContactEnterprisePhone?.dismiss()
                                }
                            }
                        }
                    }
                }
                ).setAlign(CustomDialog.ALIGN.BOTTOM)
                dialogContactEnterprisePhone?.setMaskColor(ContextCompat.getColor(this@ContactEnterpriseActivity, R.color.black30))
                dialogContactEnterprisePhone?.setCancelable(false)

            }
            dialogContactEnterprisePhone?.show(this@ContactEnterpriseActivity)
        })
        mViewModel.saveGetPhoneLogLiveData.observe(this, Observer{
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the
            // user, so no call permission is needed.
            intent.data = Uri.parse("tel:" + it)
            startActivity(intent)
        })
    }

    override fun initListener() {
        // Sends taps on tv_up to onClick below.
        setOnClick(vb.tvUp)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_up -> {
                // Checks run in order, and the first failure shows its toast and stops the send;
                // for example, the name "A" passes this check but fails the 2..18 length check.
                if (DlcTextUtils().isEmpty(vb.etName.text)){
                    toast("请输入姓名")
                    return
                }
                // Length is measured on the untrimmed text, while the pattern check below trims
                // it; " Li" counts as 3 characters here, and then "Li" is matched.
                if (vb.etName.text.toString().length !in 2..18){
                    toast("姓名限制在2-18字以内")
                    return
                }
                if (!RegexUtils.isName(vb.etName.text.toString().trim { it <= ' ' })){
                    toast("姓名输入错误")
                    return
                }
                if (DlcTextUtils().isEmpty(vb.etPhone.text)){
                    toast("请输入电话")
                    return
                }
                // Requires exactly 11 characters before the pattern check; "1380013800" has only
                // 10 and stops here.
                if (vb.etPhone.text.toString().length != 11){
                    toast("电话限制在11位")
                    return
                }
                if (!RegexUtils.isPhone(vb.etPhone.text.toString())){
                    toast("电话输入错误")
                    return
                }
                // co_id is read from the intent at send time and defaults to 0; the demand text
                // may be empty, and showJobPhone and showJobName may be null.
                mViewModel.contactCompany(intent.getIntExtra("co_id",0),vb.etName.text.toString(),vb.etPhone.text.toString(),vb.etDemand.text.toString(),showJobPhone,showJobName)
            }
        }
    }
}
