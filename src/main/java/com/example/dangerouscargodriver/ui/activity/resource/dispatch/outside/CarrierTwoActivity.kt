/*
 * Collects settlement and payment details for assigning a shipment to an outside carrier, then
 * submits them through the shared bean appViewModel.mAddAppointSgBean. The carrier arrives as an
 * intent extra. initView fills labels and seeds the bean, and initData starts the carrier phone
 * check and the commission-config load, whose results reach the observers in createObserver. Two
 * popups set mSettlementMethodId and mPaymentFormId, and these ids decide which views show, what
 * showChecking requires and which fields the confirm click writes. Results from the
 * accounting-period screen and the image picker come back through onActivityResult, keyed by
 * request code.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.talmedex.style.citylist.Toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ClickQuick
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.AttrListBean
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.databinding.ActivityCarrierTwoBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AccountingConfigurationActivity
import com.example.dangerouscargodriver.ui.dialog.AssignPaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.AssignPaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow
import com.example.dangerouscargodriver.viewmodel.CarrierTwoViewModel
import com.luck.picture.lib.PictureSelector

/**
 * The activity is its own click handler: the views registered in initListener are routed to
 * onClick, which branches on the view id.
 */
class CarrierTwoActivity : BaseAmazingActivity<ActivityCarrierTwoBinding, CarrierTwoViewModel> (
    ActivityCarrierTwoBinding::inflate){
    /*承运人信息*/
    private val mCarrierListModel: CarrierListModel by lazy {
        // The intent must carry a CarrierListModel under this key. The cast fails at first access,
        // in initView, if the extra is missing or has another type.
        intent.getSerializableExtra("CarrierListModel") as CarrierListModel
    }

    /**
     * The settlement-method popup. It is built on the first tap and reused afterwards, so its item
     * list and listener are created only once.
     */
    private var mPopupWindow: SettlementMethodPopupWindow? = null
    /**
     * The payment-form popup, built lazily in the same way as mPopupWindow.
     */
    private var mPopupWindow1: SettlementMethodPopupWindow? = null

    /**
     * Starts at "2", so a user who never opens the settlement popup submits with that id.
     */
    private var mSettlementMethodId:String = "2" //结算方式id 1为现付 2为到付 3为账期结算
    /**
     * Starts at "1", but initView switches it to "2" when the user's online payment channel is not
     * enabled.
     */
    private var mPaymentFormId:String = "1"  //支付形式id  1为线上支付 2位支付宝 3为微信
    /**
     * The upload observer fills this while the payment form is "2". It stays "" until an upload
     * arrives, and showChecking treats "" as no code uploaded.
     */
    private var mCollectionPathZFB: String? = ""  /*支付宝收款码返回路径*/
    /**
     * The same as mCollectionPathZFB, filled while the payment form is "3".
     */
    private var mCollectionPathWX: String? = ""  /*微信收款码返回路径*/
    /**
     * The phone-check observer sets this to "0" when the driver has no electronic account. The
     * online-payment check in showChecking blocks submission on "0".
     */
    private var mCollectionAccountType:String = "" /*账户的类型： 0-未绑定*/

    /**
     * startDate, cyclePeriod and payDays are filled only from the request-code-40 result. They are
     * kept as strings and parsed with toInt for the pay-day line and on submit.
     */
    private var startDate:String = "" //开始时间
    private var cyclePeriod:String = "" //账期周期
    private var payDays:String = "" //次月几号还款

    override fun initView(savedInstanceState : Bundle?) {
        vb.title.headTitle.text = "承运商车辆"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // The contact and phone are shown joined by a single space.
        vb.tvName.text = mCarrierListModel.contact + " " + mCarrierListModel.phone

        // carrier_type_id values 1 to 3 have their own labels. Any other value, including 4 or an
        // unexpected one, is shown as an individual owner.
        vb.tvTruckerName.text = when(mCarrierListModel.carrier_type_id){
            1 -> {"车队"}
            2 -> {"运输企业"}
            3 -> {"外协车辆"}
            else -> {"个人车主"}
        }


        // The carrier's contact and phone are copied into both the driver and the
        // assistance-driver fields of the shared bean, which the confirm click later completes.
        appViewModel.mAddAppointSgBean.driverName = mCarrierListModel.contact
        appViewModel.mAddAppointSgBean.driverPhone = mCarrierListModel.phone
        appViewModel.mAddAppointSgBean.assistance_driver_name = mCarrierListModel.contact
        appViewModel.mAddAppointSgBean.assistance_driver_phone = mCarrierListModel.phone

        // Limits the freight text to at most 8 digits without a dot, or at most 5 digits before
        // the dot and 2 after it. Each over-limit edit removes the character just before the
        // cursor.
        vb.etExpectFreight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入的内容
                val edt = s.toString()
                //记录输入的是.的下标
                val posDot = edt.indexOf(".")
                //记录光标的位置
                val selectionStart = vb.etExpectFreight.selectionStart
                // A leading dot is dropped. The replace triggers another pass that checks the
                // shorter text, so this pass stops here.
                if (edt.length >= 1 && edt.startsWith(".")) {
                    if (s != null) {
                        s.replace(0, 1, "")
                    }
                    return
                }
                //没有输入.的情况下，最多只能输入8个数字
                if (posDot < 0) {
                    //大于一定的数字后光标前移并删除后面的数字
                    if (edt.length > 8) {
                        // For example, typing a ninth digit into "12345678" gives length 9. The
                        // character before the cursor is deleted, back to 8 digits.
                        if (s != null) {
                            s.delete(selectionStart - 1, selectionStart)
                        }
                    }
                } else {
                    //当小数点前面大于5个数字的时候删除后面的数字
                    if (posDot > 5) {
                        // For example, typing a dot after "123456" gives posDot = 6 > 5. The
                        // character just before the cursor is deleted, which here is the dot.
                        if (s != null) {
                            s.delete(selectionStart - 1, selectionStart)
                        }
                    } else {
                        //小数点只后面的只保留两位小数,超过两位就删除
                        if ((edt.length - posDot - 1) > 2) {
                            // For example, in "12.345" the dot is at index 2, and 6 − 2 − 1 = 3
                            // decimals is more than 2, so the last typed character is deleted.
                            if (s != null) {
                                s.delete(selectionStart - 1, selectionStart)
                            }
                        }
                    }
                }
            }

        })

        // When online payment is not available, the screen starts in the same view state that the
        // payment popup's "2" (Alipay) branch sets. The online option then never shows as the
        // default.
        val commissionBoolean = appViewModel.mUserInfo.value?.onlinePaymentChannel == 1
        if (!commissionBoolean) {
            vb.tvPaymentForm.text = "支付宝"
            mPaymentFormId = "2"
            vb.linCollectionAccount.gone()
            vb.linCollectionCode.visible()
            vb.linAccountNumber.visible()
            //存在支付宝收款码
            vb.tvAccountNumberName.text = "支付宝账号"
            vb.tvAccountNumber.hint = "请输入支付宝账号"
            vb.tvAccountNumber.text = ""
            vb.flCollectionCodeZFB.visible()
            vb.flCollectionCodeWX.gone()
            vb.tvATip.gone()

        }

    }

    override fun initData() {
        // 校验承运商电话号码
        mViewModel.checkStaffPhone(mCarrierListModel.phone!!)
        appViewModel.getUserCommissionConfig()
    }

    override fun createObserver() {
        //创建观察者
        mViewModel.uploadFileInfo.observe(this) {
            //如果paymentFormId == "2 表示 拍照支付宝收款码 还是微信收款码
            if (mPaymentFormId == "2") {
                vb.vCollectionCodeZFB.visibility = View.GONE
                vb.linCollectionCodeTvZFB.visibility = View.GONE
                Glide.with(this).load(it.path).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vb.ivCollectionCodeZFB)
                mCollectionPathZFB = it.path
            }else if (mPaymentFormId == "3"){
                vb.vCollectionCodeWX.visibility = View.GONE
                vb.linCollectionCodeTvWX.visibility = View.GONE
                Glide.with(this).load(it.path).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vb.ivCollectionCodeWX)
                mCollectionPathWX = it.path
            }

        }

        // After a successful assignment, the shared bean is replaced with a fresh one so the next
        // assignment starts empty. The success screen then opens with the returned order id, and
        // this screen closes.
        mViewModel.addAppointSgState.observe(this) {
            appViewModel.mAddAppointSgBean = AddAppointSgBean()
            val intent = Intent(this, CarrierSuccessActivity::class.java)
            intent.putExtra("orderId", it.order_id)
            startActivity(intent)
            finish()
        }

        // The service-fee tip is shown only when the config status is 1. Unit 1 means a percentage
        // and any other unit means yuan, so value "0.6" with unit 1 reads as 0.6%.
        appViewModel.mUserCommissionConfigModel.observe(this){
            if (it != null){
                if (it.status != null && it.status == 1){
                    val rateStr = it.value
                    val unitStr = if (it.unit == 1) "%" else "元"
                    vb.tvATip.text = "线上支付平台将收取${rateStr}${unitStr}的技术服务费"
                    vb.tvATip.visible()
                }
            }
        }

        // A non-empty virtual account number is stored in the bean and shown masked as its first 4
        // and last 4 characters. For example, "6222000011112222" is shown as 6222****2222.
        mViewModel.checkStaffPhoneLiveData.observe(this){
            if (DlcTextUtils().isNotEmpty(it.virlAcctNo)){
                appViewModel.mAddAppointSgBean.driverVirlAcctNo = it.virlAcctNo
                vb.tvCollectionAccount.text = "电子账户${it.virlAcctNo?.subSequence(0, 4)}****${it.virlAcctNo?.subSequence(it.virlAcctNo!!.length - 4, it.virlAcctNo!!.length)}"
                vb.tvCollectionAccount.setTextColor(ContextCompat.getColor(this,R.color.color_6A7685))
            }else{
                mCollectionAccountType = "0"
                vb.tvCollectionAccount.text = "该驾驶员未绑定银行卡"
                vb.tvCollectionAccount.setTextColor(ContextCompat.getColor(this,R.color.c_f51718))
            }
        }

    }

    /**
     * Each view listed here delivers its clicks to onClick below.
     */
    override fun initListener() {
        //初始化View的监听器
        //定义监听
        setOnClick(
            vb.tvBark,
            vb.tvConfirm,
            vb.tvSettlementMethod,
            vb.tvPaymentForm,
            vb.tvSetAccountingPeriod,
            vb.flCollectionCodeZFB,
            vb.flCollectionCodeWX
        )

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_bark -> {
                //退出
                finish()
            }

            R.id.tvSettlementMethod -> {
                if (mPopupWindow == null) {
                    val settlementMethodList: ArrayList<AttrListBean> = arrayListOf(
                        AttrListBean("账期结算", "3"),
                        AttrListBean("到付", "2"),
                        AttrListBean("现付", "1")
                    )
                    mPopupWindow = SettlementMethodPopupWindow(
                        this,
                        settlementMethodList,
                        v.measuredWidth,
                        v.getMeasuredHeight()
                    )
                    // Every choice updates the label and mSettlementMethodId. Only id "3"
                    // (account-period settlement) also shows the row for setting the account
                    // period.
                    mPopupWindow!!.setOnItemClickListener { text, id ->
                        vb.tvSettlementMethod.text = text
                        mSettlementMethodId = id!!
                        when (id) {
                            "1" -> {
                                vb.linSettlementMethod.visible()
                                vb.linSetAccountingPeriod.gone()
                            }

                            "2" -> {
                                vb.linSettlementMethod.visible()
                                vb.linSetAccountingPeriod.gone()
                            }

                            "3" -> {
                                vb.linSettlementMethod.visible()
                                vb.linSetAccountingPeriod.visible()
                            }

                            else -> {}
                        }
                    }
                }
                //showAsDropDown 以这个控件的左下角为参考点在x,y处显示窗口
                mPopupWindow!!.showAsDropDown(v, 0, -v.getMeasuredHeight())
            }

            R.id.tvPaymentForm -> {
                if (mPopupWindow1 == null) {
                    val settlementMethodList: ArrayList<AttrListBean> = arrayListOf(
                        AttrListBean("线上支付", "1"),
                        AttrListBean("支付宝", "2"),
                        AttrListBean("微信", "3")
                    )
                    mPopupWindow1 = SettlementMethodPopupWindow(
                        this,
                        settlementMethodList,
                        v.measuredWidth,
                        v.getMeasuredHeight()
                    )
                    // Choosing "2" or "3" clears the account-number text and swaps which
                    // collection-code frame is visible. Choosing "1" while online payment is not
                    // enabled shows an error dialog and leaves the previous form id and label
                    // unchanged.
                    mPopupWindow1!!.setOnItemClickListener { text, id ->
                        when (id) {
                            "3" -> {
                                vb.tvPaymentForm.text = text
                                mPaymentFormId = id!!

                                vb.linCollectionAccount.gone()
                                vb.linCollectionCode.visible()
                                vb.linAccountNumber.visible()
                                vb.tvAccountNumberName.text = "微信账号"
                                vb.tvAccountNumber.hint = "请输入微信账号"
                                vb.tvAccountNumber.text = ""
                                vb.flCollectionCodeWX.visible()
                                vb.flCollectionCodeZFB.gone()
                                vb.tvATip.gone()
                            }

                            "2" -> {
                                vb.tvPaymentForm.text = text
                                mPaymentFormId = id!!

                                vb.linCollectionAccount.gone()
                                vb.linCollectionCode.visible()
                                vb.linAccountNumber.visible()
                                vb.tvAccountNumberName.text = "支付宝账号"
                                vb.tvAccountNumber.hint = "请输入支付宝账号"
                                vb.tvAccountNumber.text = ""
                                vb.flCollectionCodeZFB.visible()
                                vb.flCollectionCodeWX.gone()
                                vb.tvATip.gone()
                            }

                            "1" -> {
                                val commissionBoolean = appViewModel.mUserInfo.value?.onlinePaymentChannel == 1
                                if (commissionBoolean) {
                                    vb.tvPaymentForm.text = text
                                    mPaymentFormId = id!!

                                    vb.linCollectionAccount.visible()
                                    vb.linCollectionCode.gone()
                                    vb.linAccountNumber.gone()
                                    vb.tvATip.visible()

                                } else {
                                    DialogOnlineError().show(
                                        supportFragmentManager,
                                        "DialogOnlineError"
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
                //showAsDropDown 以这个控件的左下角为参考点在x,y处显示窗口
                mPopupWindow1!!.showAsDropDown(v, 0, -v.getMeasuredHeight())
            }

            // The confirm tap is ignored if it comes too soon after the previous click. Otherwise
            // it runs showChecking and fills the shared bean only when every check passes.
            R.id.tv_confirm -> {
                //确定指派
                if (ClickQuick.isFastClick()){
                    return
                }
                if (showChecking()) {
                    val userInfo =UserInfoController.userInfo
                    // The creator fields are written only when the user info and both its name and
                    // phone are present. Otherwise they keep whatever the bean already holds.
                    if (userInfo != null && userInfo.baseInfo.realName != null && userInfo.baseInfo.phone != null){
                        appViewModel.mAddAppointSgBean.creator_contact = userInfo.baseInfo.realName
                        appViewModel.mAddAppointSgBean.creator_phone = userInfo.baseInfo.phone
                    }

                    appViewModel.mAddAppointSgBean.assistance_carrier_id = mCarrierListModel.carrier_id.toString()
                    appViewModel.mAddAppointSgBean.settlement_method = mSettlementMethodId.toInt()
                    // The account-period fields are written only for settlement "3". showChecking
                    // has already required the period label to be set for that case.
                    if (mSettlementMethodId == "3"){
                        appViewModel.mAddAppointSgBean.account_period_start_time = startDate
                        appViewModel.mAddAppointSgBean.account_period_cycle = cyclePeriod.toInt()
                        appViewModel.mAddAppointSgBean.payment_days = payDays.toInt()
                    }
                    appViewModel.mAddAppointSgBean.freight = vb.etExpectFreight.text.toString()
                    appViewModel.mAddAppointSgBean.payment_channel = mPaymentFormId.toString()
                    if (mPaymentFormId != "1") {
                        // The trim drops spaces and control characters (anything at or below ' ')
                        // from both ends of the account number.
                        appViewModel.mAddAppointSgBean.payment_account = vb.tvAccountNumber.text.toString().trim { it <= ' ' }
                        if (mPaymentFormId == "2"){
                            appViewModel.mAddAppointSgBean.payment_qrCode = mCollectionPathZFB
                        }else if (mPaymentFormId == "3"){
                            appViewModel.mAddAppointSgBean.payment_qrCode = mCollectionPathWX
                        }
                    }
                    // Pay-now settlement ("1") opens a payment dialog chosen by the payment form
                    // instead of submitting here. Alipay and WeChat share the offline dialog.
                    // Other settlement ids submit directly, and the result reaches
                    // addAppointSgState.
                    if (mSettlementMethodId == "1"){
                        when(mPaymentFormId){
                            "1" ->{
                                //线上支付
                                AssignPaymentOnlineDialog().newInstance("CarrierTowActivity").show(
                                    supportFragmentManager,
                                    "AssignPaymentOnlineDialog"
                                )
                            }
                            "2" ->{
                                //支付宝
                                AssignPaymentOfflineDialog().newInstance("CarrierTowActivity").show(
                                    supportFragmentManager,
                                    "AssignPaymentOfflineDialog"
                                )
                            }
                            "3" ->{
                                //微信
                                AssignPaymentOfflineDialog().newInstance("CarrierTowActivity").show(
                                    supportFragmentManager,
                                    "AssignPaymentOfflineDialog"
                                )
                            }
                        }

                    }else{
                        mViewModel.addAppointSg()
                    }

                }
            }

            R.id.tvSetAccountingPeriod ->{
                //设置账期周期
                startActivityForResult(Intent(this,AccountingConfigurationActivity::class.java),40)

            }

            R.id.flCollectionCodeZFB,R.id.flCollectionCodeWX ->{
                // Both collection-code frames open the same sheet. The chosen image is uploaded
                // and then routed by mPaymentFormId in the upload observer.
                ActionSheet.showSheet(
                    this,
                    { index ->
                        // 100代表拍照，200代表从相册中选择
                        when (index) {
                            100 -> {
                                //拍照
                                ImgVideoPickerUtils.openCamera(this@CarrierTwoActivity)
                            }

                            200 -> {
                                //相册
                                ImgVideoPickerUtils.openSinglePhoto(this@CarrierTwoActivity)
                            }
                        }
                    },
                    null
                )

            }

            else -> {
            }
        }

    }


    /**
     * 接受用于"选择图片"
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 40 is handled whatever the result code, as long as data is present. Each extra
        // overwrites its field only when it is present, so values from an earlier return are kept.
        if (requestCode == 40) {
            if (data != null) {
                if (data.getStringExtra("startDate") != null) {
                    //开始时间
                    startDate = data.getStringExtra("startDate")!!
                }
                if (data.getStringExtra("cyclePeriod") != null) {
                    //账期周期
                    cyclePeriod = data.getStringExtra("cyclePeriod")!!
                }

                if (data.getStringExtra("payDays") != null) {
                    //次月
                    payDays = data.getStringExtra("payDays")!!

                    vb.tvSetAccountingPeriod.text = "次月${payDays}号"
                }
                vb.tvPayDay.visibility = View.VISIBLE
                // The pay-day line passes the cycle plus one and the repayment day to
                // timeAddMonth. For example, cyclePeriod "1" and payDays "15" give
                // timeAddMonth(startDate, 2, 15).
                vb.tvPayDay.text = "最近付款日: " + DlcTextUtils().timeAddMonth(startDate,cyclePeriod.toInt()+1,payDays.toInt())
            }
        } else {
            // Any other request code with RESULT_OK is treated as a picker result. Only the first
            // selected item is used, and its compressPath must be non-null for the !! to pass.
            if (resultCode == RESULT_OK) {
                //图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                //例如 LocalMedia 里面返回五种path
                //1.media.getPath(); 为原图path
                //2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                //3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                //4.media.getOriginalPath()都为true。如果同时也开启裁剪和压缩，则取压缩路径为准
                //5.media.isOriginal();是否为原图，true时此字段才有值
                //如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                val media = selectList[0]
                mViewModel.uploadImage(media.compressPath!!)
            }
        }
    }

    /**
     * Returns false at the first failed check, after that check has shown its message. The checks
     * run in this order: the account period (settlement "3" only), non-empty freight, freight
     * within the allowed range, then the fields needed by the chosen payment form.
     */
    fun showChecking():Boolean{
        if (mSettlementMethodId != "4"){

            if (mSettlementMethodId == "3") {
                //账期结算
                if (!CheckingUtils.isEmpty(
                        this,
                        vb.tvSetAccountingPeriod,
                        "请设置账期"
                    )
                ) {
                    return false
                }
            }

            if (!CheckingUtils.isEmpty(this, vb.etExpectFreight, "请输入运费")) {
                return false
            }
            // The text is parsed as a Double only after the empty check above has passed. The text
            // watcher has already limited it to the digit-and-dot shape it enforces.
            val freight = vb.etExpectFreight.text.toString().toDouble()
            // The range comes from appViewModel, and the same view model supplies the toast
            // message when the freight is outside it.
            if (!appViewModel.inMinMaxFreight(freight)){
                ToastUtils.showLongToast(this,appViewModel.freightToast)
                return false
            }

            if (mPaymentFormId == "1") {
                // mCollectionAccountType is "0" (not bound) once the staff check finds no
                // electronic account for the driver.
                if (mCollectionAccountType == "0") {
                    ToastUtils.showLongToast(this, "未绑定银行卡")
                    return false
                }
            } else if (mPaymentFormId == "2") {
                //支付宝
                if (!CheckingUtils.isEmpty(
                        this,
                        vb.tvAccountNumber,
                        "请输入支付宝账号"
                    )
                ) {
                    return false
                }
                // The Alipay account must be 6 to 20 characters long, as checked by
                // CheckingUtils.isLength with these bounds.
                if (!CheckingUtils.isLength(
                        this,
                        vb.tvAccountNumber,
                        "支付宝账号限制输入6-20",
                        6,
                        20
                    )
                ) {
                    return false
                }
                // An empty path means no Alipay code has been uploaded yet since the screen
                // opened.
                if (mCollectionPathZFB == "") {
                    ToastUtils.showLongToast(this, "请上传支付宝收款码")
                    return false
                }
            } else if (mPaymentFormId == "3") {
                //微信
                if (!CheckingUtils.isEmpty(this, vb.tvAccountNumber, "请输入微信账号")) {
                    return false
                }
                // The WeChat account has the same 6-to-20 character bound as the Alipay account.
                if (!CheckingUtils.isLength(
                        this,
                        vb.tvAccountNumber,
                        "微信账号限制输入6-20",
                        6,
                        20
                    )
                ) {
                    return false
                }
                // An empty path means no WeChat code has been uploaded yet.
                if (mCollectionPathWX == "") {
                    ToastUtils.showLongToast(this, "请上传微信收款码")
                    return false
                }

            }

        }
        // Reaching here means every check that applies to the current settlement and payment form
        // has passed.
        return true
    }


}
