/*
 * Runs the second step of publishing or editing a cargo resource. It shows the route and cargo
 * passed in from the first step, collects the expected freight, contact name, phone, remark and
 * online or offline payment form, then submits everything. initView fills the fields and starts
 * the commission-config, bank-account and distance requests. The createObserver callbacks react to
 * those results and to the submit result, which opens a success screen and finishes the host
 * activity. initListener and onClick validate through showChecking and build the request in
 * helpNet; payment_form is the shared state that gates visibility, validation and request fields.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentPublishResourceStepTwoBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.ui.dialog.UnboundCardTipsDialog
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.utils.sub
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow
import com.example.dangerouscargodriver.viewmodel.PublishResourceStepTwoViewModel

class PublishResourceStepTwoFragment :
    BaseAmazingFragment<FragmentPublishResourceStepTwoBinding, PublishResourceStepTwoViewModel>(
        FragmentPublishResourceStepTwoBinding::inflate
    ) {

    /**
     * Read lazily from the arguments under the same key newInstance writes; it stays null when
     * there are no arguments or the key is absent, and then every section that depends on it is
     * skipped.
     */
    private val mEventPublishResourceStepModel: EventPublishResourceStepModel? by lazy {
        arguments?.getSerializable("EventPublishResourceStepModel") as EventPublishResourceStepModel?
    }

    /**
     * "1" is the online choice and "2" the offline one. It is set in initView from the user's
     * channel, overwritten by edit data, and changed by the radio group. It becomes null if the
     * edit detail has no paymentForm, which every check below then treats like offline because
     * they only test for "1".
     */
    private var payment_form: String? = "1"

    /**
     * Created on the first click that finds no bank account, then reused for later clicks.
     */
    private var mUnboundCardTipsDialog: UnboundCardTipsDialog? = null
    /**
     * Builds a separate fragment whose arguments hold data under the key that
     * mEventPublishResourceStepModel reads back.
     */
    fun newInstance(data: EventPublishResourceStepModel): PublishResourceStepTwoFragment {
        val args = Bundle()
        args.putSerializable("EventPublishResourceStepModel", data)
        val fragment = PublishResourceStepTwoFragment()
        fragment.arguments = args
        return fragment
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both requests report back later through LiveData; the visibility checks below read
        // whatever config value is current now, and the observer in createObserver updates the
        // charge rows again when the config arrives.
        appViewModel.getUserCommissionConfig()
        mViewModel.getBankAccount()
        // The default payment form follows the user's online channel flag: 1 selects online, and
        // any other value or a missing user selects offline.
        if (appViewModel.mUserInfo.value?.onlinePaymentChannel == 1) {
            payment_form = "1"
            vb.rbOnline.isChecked = true
        } else {
            payment_form = "2"
            vb.rbOffline.isChecked = true
        }
        //修改
        if (mEventPublishResourceStepModel?.mSgDetailBean != null) {
            vb.etExpectFreight.setText(mEventPublishResourceStepModel?.mSgDetailBean?.paymentInfo?.freight)
                       mEventPublishResourceStepModel?.mSgDetailBean?.baseInfo?.remark?.apply {
                           vb.etRemarks.setText(this)
                       }
                val paymentForm = mEventPublishResourceStepModel?.mSgDetailBean?.paymentInfo?.paymentForm
            if (paymentForm == "1") {
                vb.rbOnline.isChecked = true
            } else {
                vb.rbOffline.isChecked = true
            }
            payment_form =
                mEventPublishResourceStepModel?.mSgDetailBean?.paymentInfo?.paymentForm
            // The commission rows appear only for online payment with commission status 1, and the
            // tips text appears for any online payment.
            if(payment_form == "1"){
                if(appViewModel.mUserCommissionConfigModel.value?.status == 1){
                    vb.llActual.visible()
                    vb.llCharge.visible()
                }else{
                    vb.llActual.gone()
                    vb.llCharge.gone()
                }
                vb.tvTips.visible()
            }else{
                vb.tvTips.gone()
                vb.llActual.gone()
                vb.llCharge.gone()
            }
        }
        // District and detail address are shown separately, and an empty detail address hides its
        // field instead of showing a blank one.
        mEventPublishResourceStepModel?.mResourceRecordInfo?.let {
            vb.edStartStation.setText(it.from_district)
            if (DlcTextUtils().isNotEmpty(it.from_address)) {
                vb.edStartSetailAddress.setText(it.from_address)
                vb.edStartSetailAddress.visible()
            } else {
                vb.edStartSetailAddress.gone()
            }
            vb.edEndStation.setText(it.to_district)
            if (DlcTextUtils().isNotEmpty(it.to_address)) {
                vb.edEndDetailAddress.setText(it.to_address)
                vb.edEndDetailAddress.visible()
            } else {
                vb.edEndDetailAddress.gone()
            }

            // 获取两地距离
            val fromAddress = if (DlcTextUtils().isNotEmpty(it.from_address)) {
                it.from_district + it.from_address
            } else {
                it.from_district
            }
            val toAddress = if (DlcTextUtils().isNotEmpty(it.to_address)) {
                it.to_district + it.to_address
            } else {
                it.to_district
            }
            // The result lands in mLatAndLngModel, which both builds the tag list and supplies the
            // coordinates and distance that helpNet sends; if the user submits before it arrives,
            // those parameters are null.
            mViewModel.getDistanceByAreaName(fromAddress, toAddress)

            // Repeats the visibility rule so it also applies to a new publish, where the edit
            // block above did not run.
            if (payment_form == "1") {
                if (appViewModel.mUserCommissionConfigModel.value?.status == 1) {
                    vb.llActual.visible()
                    vb.llCharge.visible()
                } else {
                    vb.llActual.gone()
                    vb.llCharge.gone()
                }
                vb.tvTips.visible()
            } else {
                vb.tvTips.gone()
                vb.llActual.gone()
                vb.llCharge.gone()
            }
        }
        vb.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 30, for example "12/30" after twelve
                // characters; an empty field shows "0/30".
                vb.tvRemakeLength.text = "${p0?.length ?: 0}/30"
            }

        })
        //手机号，联系人---默姓名，手机号
        appViewModel.mUserInfo.value?.apply {
            if (DlcTextUtils().isNotEmpty(this.baseInfo.realName)) {
                vb.etName.setText(this.baseInfo.realName)
            }
            if (DlcTextUtils().isNotEmpty(this.baseInfo.phone)) {
                vb.etPhone.setText(this.baseInfo.phone)
            }
        }

        vb.etExpectFreight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // The actual-amount row needs commission status 1, online payment and a non-empty
                // freight; a missing config hides it.
                appViewModel.mUserCommissionConfigModel.value?.let {
                    if (it.status == 1) {
                        if (payment_form == "1") {
                            vb.llActual.visibleOrGone(dlcIsNotEmpty(p0))
                        } else {
                            vb.llActual.gone()
                        }
                    } else {
                        vb.llActual.gone()
                    }
                } ?: let { vb.llActual.gone() }

                val expectFreight = p0.toString()
                val pointLength = expectFreight.indexOf(".")
                val posotion = vb.etExpectFreight.selectionStart
                val length = expectFreight.length
                // Any failure in computing the amount is swallowed, leaving the previous text in
                // tvActual.
                try {
                    if (appViewModel.mUserCommissionConfigModel.value?.status == 1) {
                        // With unit 1 the amount is worked out by getPercentage from the freight
                        // text and the config value. Otherwise the value is subtracted, e.g.
                        // freight 500 and value 20 give sub(500.0, 20.0).
                        vb.tvActual.text = "¥" +
                                if (appViewModel.mUserCommissionConfigModel.value?.unit == 1) {
                                    DlcTextUtils().getPercentage(
                                        p0.toString(),
                                        appViewModel.mUserCommissionConfigModel.value?.value
                                    ).toString()
                                } else {
                                    p0.toString().toDoubleOrNull()?.let { freight ->
                                        sub(
                                            freight,
                                            appViewModel.mUserCommissionConfigModel.value?.value ?: 0.0
                                        )
                                    }.toString()
                                }
                    }
                } catch (_: Exception) {
                }
                // A leading dot is removed and the method returns; the edit makes the watcher run
                // again on the shortened text.
                if (length >= 1 && expectFreight.startsWith(".")) {
                    //不能首字母是点
                    p0?.replace(0, 1, "")
                    return
                }
                // Without a dot at most 6 characters are allowed; with a dot, more than 6 digits
                // before it or more than 2 after it are rejected. For "12.345", pointLength is 2
                // and 6 - 2 - 1 = 3 > 2, so the character just before the cursor, normally the one
                // just typed, is deleted. Each deletion runs the watcher again.
                if (pointLength < 0) {
                    if (expectFreight.length > 6)
                        p0?.delete(posotion - 1, posotion)
                } else if (pointLength > 6) {
                    p0?.delete(posotion - 1, posotion)
                } else if (expectFreight.length - pointLength - 1 > 2) {
                    p0?.delete(posotion - 1, posotion)
                }
            }
        })
    }

    override fun createObserver() {
        appViewModel.mUserCommissionConfigModel.observe(viewLifecycleOwner) {
            logd("data  ${it.status}++++++++++++++++++++++++++++++++++")
            // Status 0 or any unknown status hides both rows. Status 1 shows the rate only for
            // online payment, e.g. value 5 with unit 1 reads "5%" and any other unit reads "5元".
            // llActual is left to the freight watcher here, since it also depends on the freight
            // being entered.
            when (it.status) {
                0 -> {
                    vb.llCharge.gone()
                    vb.llActual.gone()
                }
                1 -> {
                    if (payment_form == "1") {
                        vb.llCharge.visible()
                        vb.tvPercentage.text =
                            "${it.value}${if (it.unit == 1) "%" else "元"}"
                    } else {
                        vb.llCharge.gone()
                        vb.llActual.gone()
                    }
                }
                else -> {
                    vb.llCharge.gone()
                    vb.llActual.gone()
                }
            }
        }
        // Tags are the estimated distance, cargo name, each truck class name and the weight, in
        // that order; a null cargo name is added as a null entry, and the fragment itself is
        // passed to the adapter.
        mViewModel.mLatAndLngModel.observe(viewLifecycleOwner) {
            val messageTags = arrayListOf<String?>()
            messageTags.add("预计里程" + it.distance + "km")
            messageTags.add(mEventPublishResourceStepModel?.mResourceRecordInfo?.sgName)
            mEventPublishResourceStepModel?.mResourceRecordInfo?.truckClassId?.apply {
                this.forEach {
                    messageTags.add(it.class_name)
                }
            }
            messageTags.add(mEventPublishResourceStepModel?.mResourceRecordInfo?.sgWeight + "吨")
            vb.idFlowlayout.adapter = ResourceInfoTagAdapter(messageTags, this)
        }

        mViewModel.mLastOrderContact.observe(viewLifecycleOwner) {
        }
        // A non-empty audit_id opens the step success screen with the payment form, sg_id and
        // audit_id. Otherwise ReleaseSuccessActivity is opened with sg_id, the origin address id
        // as town_id and the supply-of-goods type. Either way the host activity is then finished.
        mViewModel.mGoodsBean.observe(viewLifecycleOwner) {
            val successIntent = Intent(requireActivity(), PublishResourceStepSuccessActivity::class.java)
            successIntent.putExtra("payment_form", payment_form)
            successIntent.putExtra("sg_id", it.sg_id)
            if (it.audit_id?.isNotEmpty() == true) {
                successIntent.putExtra("audit_id", it.audit_id)
                startActivity(successIntent)
            } else {
                val toIntent =
                    Intent(requireActivity(), ReleaseSuccessActivity::class.java)
                toIntent.putExtra("sg_id", it.sg_id)
                toIntent.putExtra("town_id", mEventPublishResourceStepModel?.mResourceRecordInfo?.from_address_id)
                toIntent.putExtra(
                    "type",
                    ReleaseSuccessActivity.SUPPLYOFGOODS
                )
                startActivity(toIntent)
            }
            requireActivity().finish()
        }
    }

    override fun initListener() {
        setOnClick(vb.btnNextStep, vb.tvBark)
        // Online can only be chosen when the user's channel flag is 1. Otherwise an error dialog
        // is shown and offline is checked instead, which fires this listener again with rb_offline
        // and sets payment_form to "2". The asterisk in the title marks freight as required for
        // online payment.
        vb.rgClick.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_online -> {
                    if (appViewModel.mUserInfo.value?.onlinePaymentChannel == 1) {
                        if (appViewModel.mUserCommissionConfigModel.value?.status == 1) {
                            vb.llActual.visible()
                            vb.llCharge.visible()
                        } else {
                            vb.llActual.gone()
                            vb.llCharge.gone()
                        }
                        vb.tvTips.visible()
                        payment_form = "1"
                        vb.tvPayTitle.text = "*期望运价"
                    } else {
                        val dialog = DialogOnlineError()
                        dialog.show(childFragmentManager, "DialogOnlineError")
                        vb.rbOffline.isChecked = true
                    }
                }
                R.id.rb_offline -> {
                    vb.tvTips.gone()
                    vb.llActual.gone()
                    vb.llCharge.gone()
                    payment_form = "2"
                    vb.tvPayTitle.text = "期望运价"
                }
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNextStep -> {
                // Online payment needs at least one bank account in the loaded list; an empty
                // list, or one that has not loaded yet, shows the unbound-card dialog and nothing
                // is submitted.
                if (payment_form == "1") {
                    if (DlcTextUtils().isNotEmpty(mViewModel.mBankAccountModel.value?.list)) {
                        if (showChecking()) {
                            helpNet()
                        }
                    } else {
                        if (mUnboundCardTipsDialog == null) {
                            mUnboundCardTipsDialog = UnboundCardTipsDialog()
                        }
                        mUnboundCardTipsDialog?.show(childFragmentManager, "UnboundCardTipsDialog")
                    }
                } else {
                    if (showChecking()) {
                        helpNet()
                    }
                }
            }
        }
    }

    private var mPopupWindow: SettlementMethodPopupWindow? = null

    /**
     * Checks run in order and stop at the first failure, each showing its own message; a false
     * result from CheckingUtils.isEmpty or isLength counts as a failure. Freight is checked only
     * for online payment: it must be non-empty, parse as a Double and fall within the app view
     * model's min and max range, and a parse error shows its own toast. The name must be 2 to 18
     * characters and match the name pattern. The phone must be exactly 11 characters and match the
     * simple mobile pattern.
     */
    fun showChecking(): Boolean {
        if (payment_form == "1") {
            if (!CheckingUtils.isEmpty(
                    requireContext(),
                    vb.etExpectFreight,
                    "请输入期望运价"
                )
            ) return false
            try {
                if (!appViewModel.inMinMaxFreight(vb.etExpectFreight.text.toString().toDouble())) {
                    appViewModel.freightToast.toast()
                    return false
                }
            } catch (_: Exception) {
                ToastUtils.showLongToast(requireContext(), "运费输入错误")
                return false
            }

        }
        if (!CheckingUtils.isEmpty(
                requireContext(),
                vb.etName,
                "请输入联系人"
            )
        ) {
            return false
        }
        if (!CheckingUtils.isLength(requireContext(), vb.etName, StringAPI.NAMELen, 2, 18)) {
            return false
        }
        if (!RegexUtils.isName(vb.etName.text.toString().trim())) {
            ToastUtils.showLongToast(requireContext(), StringAPI.NAMEErr)
            return false
        }
        if (!CheckingUtils.isEmpty(
                requireContext(),
                vb.etPhone,
                "请输入联系人电话"
            )
        ) {
            return false
        }
        if (!CheckingUtils.isLength(requireContext(), vb.etPhone, "联系人电话号限制在11位", 11, 11)) {
            return false
        }
        if (!RegexUtils.isMobileSimple(vb.etPhone.text.toString().trim())) {
            ToastUtils.showLongToast(requireContext(), StringAPI.PHONEErr)
            return false
        }
        return true
    }

    /**
     * Only the edit path puts sg_id in the request. Route and cargo fields come from the first
     * step, while coordinates and distance come from the latest distance result.
     */
    private fun helpNet() {
        val params = hashMapOf<String, Any?>()
        mEventPublishResourceStepModel?.mSgDetailBean?.let {
            params["sg_id"] = it.baseInfo?.sgId
        }
        mEventPublishResourceStepModel?.mResourceRecordInfo?.let {
            params["from_id"] = it.from_address_id
            params["from_info"] = it.from_address
            params["from_lng"] = mViewModel.mLatAndLngModel.value?.from_lng
            params["from_lat"] = mViewModel.mLatAndLngModel.value?.from_lat
            params["to_id"] = it.to_address_id
            params["to_info"] = it.to_address
            params["to_lng"] = mViewModel.mLatAndLngModel.value?.to_lng
            params["to_lat"] = mViewModel.mLatAndLngModel.value?.to_lat
            params["distance"] = mViewModel.mLatAndLngModel.value?.distance
            params["sg_name"] = it.sgName
            params["sg_class_id"] = it.sgClassId
            params["sg_weight"] = it.sgWeight
            // Truck class ids are joined with commas, e.g. classes with ids 3 and 5 give "3,5"; an
            // empty list gives an empty string.
            params["truck_class_id"] = it.truckClassId.map { it.class_id }.joinToString(",")
            params["load_start_time"] = it.loadStartTime
            params["payment_form"] = payment_form

            params["need_invoice"] = it.need_invoice
            // The invoice company name and tax number are sent only when an invoice is requested.
            if (it.need_invoice == 1) {
                params["invoice_co_name"] = it.invoice_co_name
                params["duty_paragraph"] = it.duty_paragraph
            }
        }
        // Expected freight is sent only for online payment, matching the validation, and the
        // remark is left out when empty.
        if (payment_form == "1") {
            params["expected_freight"] = vb.etExpectFreight.text.toString()
        }

        params["sg_contact"] = vb.etName.text.toString()
        params["sg_contact_phone"] = vb.etPhone.text.toString()
        if (vb.etRemarks.text.toString() != "") {
            params["remark"] = vb.etRemarks.text.toString()
        }
        // An edit detail present means updating the existing entry, otherwise a new one is
        // created; both results come back through the mGoodsBean observer.
        if (mEventPublishResourceStepModel?.mSgDetailBean != null) {
            mViewModel.editSg(params)
        } else {
            mViewModel.addSg(params)
        }
    }
}
