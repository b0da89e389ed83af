/*
 * Lets a driver finish a special order's receipt by choosing how payment is collected and then
 * submitting it. The OrderListBean from the launching intent drives the read-only freight and
 * settlement display set up in initView. onClick switches between the online account form and the
 * Alipay or WeChat forms, and checks the input before mViewModel.updateOrderStatus is called. A
 * code image goes from the ActionSheet picker through onActivityResult to mViewModel.uploadImage.
 * The uploadFileInfo observer then shows the image and records in mUploadFormId which form it
 * belongs to, and the observers in createObserver carry bank account, upload, submit and
 * commission results back to the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talmedex.style.citylist.Toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AttrListBean
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityUploadReceiptSpecialTwoBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AccountingConfigurationActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow
import com.example.dangerouscargodriver.viewmodel.UploadReceiptNewViewModel
import com.luck.picture.lib.PictureSelector

/**
 * The binding and view model types given to BaseAmazingActivity are what this class uses as vb and
 * mViewModel.
 */
class UploadReceiptSpecialTowActivity :
    BaseAmazingActivity<ActivityUploadReceiptSpecialTwoBinding, UploadReceiptNewViewModel>(
        ActivityUploadReceiptSpecialTwoBinding::inflate
    ) {

    /**
     * Built on the first tap of tvPaymentForm and reused afterwards, so its list and item listener
     * are set up only once.
     */
    private var mPopupWindow1: SettlementMethodPopupWindow? = null
    /**
     * Read lazily from the "data" extra on first use and then reused; the launching intent must
     * carry an OrderListBean there, or the cast throws.
     */
    private val data: OrderListBean by lazy {
        intent.getSerializableExtra("data") as OrderListBean
    }
    /**
     * Selected payment form, using the popup ids: "1" online account, "2" Alipay, "3" WeChat. It
     * decides which checks run on confirm and which image view an upload fills.
     */
    private var mPaymentFormId = "1"
    /** The mPaymentFormId in effect when the last code image upload finished. */
    private var mUploadFormId = ""


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "上传回单"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.tvExpectFreight.text = "${data.payment_info?.freight}"
        // The code is compared as a string, so a null payment_info or settlement_method gives
        // "null". That falls into the empty else branch and leaves the layout's default
        // visibility.
        when ("${data.payment_info?.settlement_method}") {
            "1" -> {
                vb.linSettlementMethod.isVisible = true
                vb.linSetAccountingPeriod.isVisible = false
                vb.tvSettlementMethod.text = "现付"
                vb.tvPayDay.isVisible = false
            }
            "2" -> {
                vb.linSettlementMethod.isVisible = true
                vb.linSetAccountingPeriod.isVisible = false
                vb.tvSettlementMethod.text = "到付"
                vb.tvPayDay.isVisible = false
            }
            "3" -> {
                vb.linSettlementMethod.isVisible = true
                // Only settlement "3" shows the accounting period row and the latest payment date
                // line.
                vb.linSetAccountingPeriod.isVisible = true
                vb.tvSettlementMethod.text = "账期结算"
                vb.tvSetAccountingPeriod.text = "次月${data.payment_info?.payment_days}号"
                vb.tvPayDay.isVisible = true
                vb.tvPayDay.text = "最近付款日: ${data.payment_info?.last_payment_date}"
            }
            "4" -> {
                vb.linSettlementMethod.isVisible = false
                vb.tvSettlementMethod.text = "工资结算"
                vb.tvPayDay.isVisible = false
            }
            else -> {

            }
        }

        // 收款账户，收款码。不绑定
        mPaymentFormId = "1"
        // The screen always opens on the online account form: the account row is shown, while the
        // code image and account number rows stay hidden until another form is picked.
        vb.linCollectionAccount.isVisible = true
        vb.linCollectionCode.isVisible = false
        vb.linAccountNumber.isVisible = false
        vb.tvPaymentForm.text = "线上支付"

        // The result arrives through mBankAccountModel, which is observed in createObserver.
        mViewModel.getBankAccount()
    }

    override fun initData() {
        // order_id must be non-null or this throws; the config is delivered to the
        // mMasterCommissionConfig observer, which sets the service fee tip.
        appViewModel.getMasterCommissionConfig(data.base_info?.order_id!!)
    }

    override fun initListener() {
        // tvBark and tvConfirm are matched in onClick by their layout ids tv_bark and tv_confirm.
        setOnClick(
            vb.tvPaymentForm,
            vb.tvBark,
            vb.flCollectionCodeZFB,
            vb.flCollectionCodeWX,
            vb.tvConfirm,
            vb.tvSetAccountingPeriod
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvPaymentForm -> {
                if (mPopupWindow1 == null) {
                    val list = ArrayList<AttrListBean>().apply {
                        add(AttrListBean("线上支付", "1"))
                        add(AttrListBean("支付宝", "2"))
                        add(AttrListBean("微信", "3"))
                    }
                    mPopupWindow1 =
                        SettlementMethodPopupWindow(
                            this,
                            list,
                            view.measuredWidth,
                            view.measuredHeight
                        ).apply {
                            setOnItemClickListener { item: String, id: String ->
                                vb.tvPaymentForm.text = item
                                // Switching form does not touch mUploadFormId; confirm compares
                                // the two ids, so an image uploaded under another form is not
                                // accepted.
                                mPaymentFormId = id
                                // 选择了账户支付
                                when (id) {
                                    "1" -> {
                                        // 收款账户，收款码。不绑定
                                        vb.linCollectionAccount.isVisible = true
                                        vb.linCollectionCode.isVisible = false
                                        vb.linAccountNumber.isVisible = false

                                        // The Alipay and WeChat branches hide tvATip, so going
                                        // back to online payment rebuilds its visibility from the
                                        // cached config: it shows only when status is 1 and value
                                        // is above 0.
                                        if (appViewModel.mMasterCommissionConfig.value?.status == 1) {
                                            vb.tvATip.visibleOrGone((appViewModel.mMasterCommissionConfig.value?.value
                                                ?: 0.0) > 0.0)
                                        } else {
                                            vb.tvATip.gone()
                                        }
                                    }
                                    "2" -> {
                                        // 选择了支付宝支付
                                        // 收款信息，支付宝账号、收款码。绑定
                                        vb.linCollectionAccount.isVisible = false
                                        vb.linCollectionCode.isVisible = true
                                        vb.linAccountNumber.isVisible = true
                                        vb.tvAccountNumberName.text = "支付宝账号"
                                        vb.tvAccountNumber.hint = "请输入支付宝账号"
                                        // Clearing the account text on each switch keeps an
                                        // account typed for one app from carrying over to the
                                        // other.
                                        vb.tvAccountNumber.text = ""

                                        vb.flCollectionCodeZFB.isVisible = true
                                        vb.flCollectionCodeWX.isVisible = false
                                        vb.tvATip.gone()
                                    }
                                    "3" -> {
                                        // 选择了微信支付
                                        // 收款信息，微信账号、收款码。绑定
                                        vb.linCollectionAccount.isVisible = false
                                        vb.linCollectionCode.isVisible = true
                                        vb.linAccountNumber.isVisible = true
                                        vb.tvAccountNumberName.text = "微信账号"
                                        vb.tvAccountNumber.hint = "请输入微信账号"
                                        vb.tvAccountNumber.text = ""

                                        vb.flCollectionCodeWX.isVisible = true
                                        vb.flCollectionCodeZFB.isVisible = false
                                        vb.tvATip.gone()
                                    }
                                }
                            }
                        }
                }
                // A y offset of minus the field height draws the popup over the field instead of
                // below it.
                mPopupWindow1?.showAsDropDown(view, 0, -view.measuredHeight)
            }
            R.id.tv_bark -> {
                finish()
            }
            R.id.flCollectionCodeZFB, R.id.flCollectionCodeWX -> {
                // Album and camera both return through onActivityResult, where the chosen image is
                // uploaded.
                ActionSheet.showSheet(this,
                    object : ActionSheet.OnActionSheetSelected {
                        override fun onClick(which: Int) {
                            when (which) {
                                ActionSheet.ALBUM -> {
                                    // 相册
                                    ImgVideoPickerUtils.openSinglePhoto(this@UploadReceiptSpecialTowActivity)
                                }
                                ActionSheet.CAMERA -> {
                                    // 拍照
                                    ImgVideoPickerUtils.openCamera(this@UploadReceiptSpecialTowActivity)
                                }
                            }
                        }
                    },
                    null
                )
            }
            R.id.tv_confirm -> {

                // Form "1" skips every check below; the Alipay and WeChat forms need an account
                // and a code image.
                if (mPaymentFormId != "1") {
                    // 选择了账户支付
                    if (DlcTextUtils().isEmpty(vb.tvAccountNumber.text)) {
                        ToastUtils.showLongToast(this,
                            "请输入" + (if (mPaymentFormId == "2") "支付宝" else "微信") + "账号")
                        return
                    }


                    if (mPaymentFormId == "2") {
                        // An Alipay account must be either an 11-digit number starting 13 to 19 or
                        // an email-like address; otherwise a toast is shown and nothing is
                        // submitted.
                        if (!RegexUtils.isMatch(
                                "^(?:1[3-9]\\d{9}|[a-zA-Z\\d._-]*\\@[a-zA-Z\\d.-]{1,10}\\.[a-zA-Z\\d]{1,20})$",
                                vb.tvAccountNumber.text.toString()
                            )
                        ) {
                            ToastUtils.showLongToast(this, "请输入正确的支付宝账号")
                            return
                        }
                    } else if (mPaymentFormId == "3") {
                        // A WeChat account is checked against its own pattern, with the same
                        // toast-and-return on a mismatch.
                        if (!RegexUtils.isMatch(
                                "^[a-zA-Z][a-zA-Z\\d_-]{5,19}|[1][3,4,5,6,7,8,9][0-9]{9}$",
                                vb.tvAccountNumber.text.toString()
                            )
                        ) {
                            ToastUtils.showLongToast(this, "请输入正确的微信账号")
                            return
                        }
                    }
                    // A null or empty path, or an image uploaded under another form, means no code
                    // image has been uploaded for this form yet.
                    if (DlcTextUtils().isEmpty(mViewModel.uploadFileInfo.value?.path) || mUploadFormId != mPaymentFormId) {
                        // For example, upload a code under Alipay (mUploadFormId "2") and then
                        // switch to WeChat: the ids differ, so this toast asks for a WeChat code
                        // even though a path exists.
                        ToastUtils.showLongToast(
                            this,
                            "请上传" + (if (mPaymentFormId == "2") "支付宝" else "微信") + "收款码"
                        )
                        return
                    }

                }

                // Submits with the fixed status 3010. order_id, current_user_type and the
                // "receipt" extra must all be non-null or this throws. For form "1" the account
                // text and upload path are passed as they stand.
                mViewModel.updateOrderStatus(
                    data.base_info?.order_id!!,
                    data.base_info?.current_user_type!!,
                    3010,
                    intent.getStringExtra("receipt")!!,
                    mPaymentFormId,
                    vb.tvAccountNumber.text.toString(),
                    mViewModel.uploadFileInfo.value?.path,
                )
            }
            R.id.tvSetAccountingPeriod -> {
                // The order is read again from the launching intent and forwarded under the key
                // "OrderListBean".
                val intent = Intent(
                    this@UploadReceiptSpecialTowActivity,
                    AccountingConfigurationActivity::class.java
                )
                intent.putExtra("OrderListBean",
                    this@UploadReceiptSpecialTowActivity.intent.getSerializableExtra("data") as OrderListBean)
                startActivity(intent)
            }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // Shows the masked account only when the model is non-null and count is above 0;
            // otherwise it shows the unbound text in the alert colour.
            mBankAccountModel.observe(this@UploadReceiptSpecialTowActivity) { bankModel ->
                if (bankModel != null && bankModel.count > 0) {
                    vb.tvCollectionAccountName.isVisible = true
                    vb.tvCollectionAccount.setTextColor(
                        ContextCompat.getColor(
                            this@UploadReceiptSpecialTowActivity,
                            R.color.c_ff5b6979
                        )
                    )
                    // Shows the first account's virlAcctNo as its first and last four characters,
                    // e.g. 6222021234567890 becomes 6222****7890. This relies on list holding an
                    // entry whose number has at least four characters.
                    vb.tvCollectionAccount.text =
                        "${bankModel?.list?.get(0)?.virlAcctNo?.subSequence(0, 4)}****${
                            bankModel?.list?.get(0)?.virlAcctNo?.subSequence(
                                bankModel?.list?.get(0)?.virlAcctNo?.length?.minus(4)!!,
                                bankModel?.list?.get(0)?.virlAcctNo?.length!!
                            )
                        }"
                } else {
                    // INVISIBLE instead of GONE keeps the label's space in the row.
                    vb.tvCollectionAccountName.visibility = View.INVISIBLE
                    vb.tvCollectionAccount.text = "未绑定银行卡"
                    vb.tvCollectionAccount.setTextColor(
                        ContextCompat.getColor(
                            this@UploadReceiptSpecialTowActivity,
                            R.color.c_F51718
                        )
                    )
                }
            }

            uploadFileInfo.observe(this@UploadReceiptSpecialTowActivity) {
                // Records the form in effect when the upload result arrived. If that is "1", no
                // image view is filled, and confirm on Alipay or WeChat still asks for a code.
                mUploadFormId = mPaymentFormId
                if (mPaymentFormId == "2") {
                    vb.vCollectionCodeZFB.isVisible = false
                    vb.linCollectionCodeTvZFB.isVisible = false
                    // Glide loads the uploaded path into the Alipay image view with all disk
                    // caching after the placeholder views are hidden; the WeChat branch does the
                    // same for its own views.
                    Glide.with(this@UploadReceiptSpecialTowActivity)
                        .load(it.path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(vb.ivCollectionCodeZFB)
                } else if (mPaymentFormId == "3") {
                    vb.vCollectionCodeWX.isVisible = false
                    vb.linCollectionCodeTvWX.isVisible = false
                    Glide.with(this@UploadReceiptSpecialTowActivity)
                        .load(it.path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(vb.ivCollectionCodeWX)
                }
            }

            updateOrderStatus.observe(this@UploadReceiptSpecialTowActivity) {
                // Only a true result moves on: the success screen gets the order's
                // sg_contact_phone, and refreshOrderList is posted an empty string. This screen
                // stays open until finishUploadReceipt emits.
                if (it) {
                    val intent = Intent(
                        this@UploadReceiptSpecialTowActivity,
                        UploadReceiptSpecialSucceedActivity::class.java
                    )
                    intent.putExtra("phone", data.base_info?.sg_contact_phone)
                    startActivity(intent)
                    eventViewModel.refreshOrderList.value = ""
                }
            }
        }

        // Finishes this activity whenever finishUploadReceipt emits, whoever posts it.
        eventViewModel.finishUploadReceipt.observe(
            this@UploadReceiptSpecialTowActivity,
            {
                finish()
            })

        // Rebuilt on each config update, e.g. value 5.0 with unit 1 reads as a 5.0% fee; any other
        // unit appends 元 instead.
        appViewModel.mMasterCommissionConfig.observe(this@UploadReceiptSpecialTowActivity) {
            // 师傅的佣金配置：金额大于 0 时显示提示；单位 1:百分比，其他:元
            if (it.status != 1) {
                vb.tvATip.gone()
            } else {
                vb.tvATip.visibleOrGone((it.value ?: 0.0) > 0.0)
                vb.tvATip.text =
                    "线上支付平台将收取${it.value}${if (it.unit == 1) "%" else "元"}技术服务费"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // Only request code 188 with RESULT_OK is handled. The first picked item's
            // compressPath is uploaded, so the result list must not be empty.
            188 -> {
                if (resultCode != Activity.RESULT_OK) return
                val selectedList =
                    PictureSelector.obtainMultipleResult(intent)
                mViewModel.uploadImage(selectedList[0].compressPath)
            }
        }
    }

}
