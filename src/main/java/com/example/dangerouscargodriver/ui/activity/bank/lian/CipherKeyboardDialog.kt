/*
 * Shows a bottom-sheet secure password keypad that, once six digits are entered, encrypts them and
 * submits one of three payment requests, then hands off to SMS verification. newInstance supplies
 * the account, amount, bank id, type and starting place through the fragment arguments. The view
 * model first fetches a license, cipher key and public key, which configure the PassGuardEdit
 * field. A text watcher picks balance, mall or process payment from the shared
 * eventViewModel.paymentOnlineDialogData map. The view model's LiveData then either opens an error
 * dialog or starts VerificationCodeActivity with the request fields as JSON and dismisses the
 * sheet.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.passguard.PassGuardEdit
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.DialogCipherKeyboardBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.VerificationCodeActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.dialog.ErrorOverLimitDialog
import com.example.dangerouscargodriver.ui.dialog.PasswordErrorDialog
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CipherKeyboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

/**
 * All setup and observers are wired in onCreateView, so the password field cannot be configured
 * until the random-value response arrives.
 */
class CipherKeyboardDialog : BottomSheetDialogFragment() {

    /**
     * Builds a fresh dialog rather than configuring this one. Null inputs fall back to defaults: a
     * null money becomes 0.0, a null bank_id becomes 0 and a null type becomes 1.
     */
    fun newInstance(
        mAcctListModel : AcctListModel?,
        money: Double?,
        bank_id: Int?,
        type: Int? = 1,
        starting_place: String? = null
    ): CipherKeyboardDialog {
        val args = Bundle()
        args.putSerializable("AcctListModel", mAcctListModel)
        args.putDouble("money", money ?: 0.0)
        args.putInt("bank_id", bank_id ?: 0)
        args.putInt("type", type ?: 1)
        // The String goes in with putSerializable and is read back with getString in
        // startingPlace.
        args.putSerializable("starting_place", starting_place)
        val fragment = CipherKeyboardDialog()
        fragment.arguments = args
        return fragment
    }


    var vb: DialogCipherKeyboardBinding? = null
    val mViewModel: CipherKeyboardViewModel by viewModels()


    /**
     * The lazy properties read the arguments once, on first access, so the arguments must be set
     * before the view is created.
     */
    val mAcctListModel by lazy { arguments?.getSerializable("AcctListModel") as AcctListModel? }
    val money by lazy {
        arguments?.getDouble("money") ?: 0.0
    }
    val bankId by lazy {
        arguments?.getInt("bank_id") ?: 0
    }
    val startingPlace by lazy { arguments?.getString("starting_place") }


    /**
     * Fixes both the sheet height and the peek height at 550dp so the sheet opens fully expanded
     * at a constant size, whatever the screen height.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val dialog = dialog as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            sheet.layoutParams?.height = SizeUtils.dp2px(550F)
        }
        dialog.behavior.peekHeight = SizeUtils.dp2px(550F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the BottomSheetDialog style to
        // take effect.
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogCipherKeyboardBinding.inflate(inflater, container, false)
        vb?.ivClose?.setOnClickListener {
            dismiss()
        }
        // Loads the native PassGuard library before any PassGuardEdit call in the observer below.
        System.loadLibrary("PassGuard")

        // Starts the request keyed by the account number; the result arrives asynchronously
        // through mLianLianPayRandomLiveData.
        mViewModel.lianLianPayRandom(mAcctListModel?.user_account_no)

        // The license is set first, then the field settings, and initPassGuardKeyBoard runs last.
        // The same response's random_key is reused in every payment request below.
        mViewModel.mLianLianPayRandomLiveData.observe(viewLifecycleOwner) {
            //秘钥 公钥 验签
            PassGuardEdit.setLicense(it.license)
            vb?.etPassword?.apply {
                //输入行数
                setLines(6)
                //使用数字键盘
                useNumberPad(true)
                //设置按键反馈
                setButtonPress(true)
                //设置密码键盘响应区域扩展到整个窗口
                setWatchOutside(true)
                // 输入格式适配：1到6位数字
                setInputRegex("[0-9]{1,6}")
                // 输入限制 6位
                setMaxLength(6)
                needScrollView(false)
                // The cipher key and public key from the response are what getRSAAESCiphertext
                // later encrypts the typed digits with.
                setCipherKey(it.random_value)
                setPublicKey(it.rsa_public_content)
                initPassGuardKeyBoard()
            }
        }

        // 忘记密码
        vb?.tvForget?.setOnClickListener {
            // Opens the change-password web page, passing the auth token and account number as
            // query parameters.
            Intent(context, WebActivity::class.java).also {
                it.putExtra(
                    "Url",
                    "webview/#/setting?version=4.7.18&token=${AuthController.Instance().getToken()}&appType=Android&user_account_no=${mAcctListModel?.user_account_no}&eventName=changePwd"
                )
                startActivity(it)
            }
        }

        //输入6位密码自动确认 并且 自动发送验证码
        vb?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This fires only when the length is exactly 6, and the field is limited to 6, so each
            // completed entry submits once. Branch choice: if approval_id parses to a non-zero
            // Int, e.g. "12", a balance payment is sent. If it is "0", missing (printed as "null")
            // or non-numeric, a non-empty v_mall_goods_id selects mall payment; otherwise process
            // payment is sent.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 6) {
                    // If arguments is null, this branch passes type 0, while the other two
                    // branches pass 1.
                    if (eventViewModel.paymentOnlineDialogData.get("approval_id").toString()
                            .toIntOrNull() != null && eventViewModel.paymentOnlineDialogData.get(
                            "approval_id"
                        ).toString().toIntOrNull() != 0
                    ) {
                        // 余额支付
                        mViewModel.acctTradeMsg(
                            arguments?.getInt("type", 1) ?: 0,
                            eventViewModel.paymentOnlineDialogData.get("approval_id")
                                .toString().toIntOrNull() ?: 0,
                            eventViewModel.paymentOnlineDialogData.get("payee_bank_account_id")
                                ?.toString() ?: "",
                            money.toString(),
                            mViewModel.mLianLianPayRandomLiveData.value?.random_key,
                            vb?.etPassword?.getRSAAESCiphertext(),
                            mAcctListModel?.user_account_no
                        )
                    }
                    else {
                        // Mall mode sends only type, account, amount, random key and ciphertext,
                        // without order or payee fields.
                        if (dlcIsNotEmpty(eventViewModel.paymentOnlineDialogData["v_mall_goods_id"])) {
                            logd("商城支付模式")
                            // The three acctTradeMsg overloads take their arguments in different
                            // orders, for example amount before account here, so check each
                            // overload's order before changing a call.
                            mViewModel.acctTradeMsg(
                                arguments?.getInt("type", 1) ?: 1,
                                mAcctListModel?.user_account_no,
                                money.toString(),
                                mViewModel.mLianLianPayRandomLiveData.value?.random_key,
                                vb?.etPassword?.getRSAAESCiphertext()
                            )
                        } else {
                            // 流程支付
                            mViewModel.acctTradeMsg(
                                arguments?.getInt("type", 1) ?: 1,
                                money.toString(),
                                mAcctListModel?.user_account_no,
                                bankId,
                                mViewModel.mLianLianPayRandomLiveData.value?.random_key,
                                vb?.etPassword?.getRSAAESCiphertext(),
                                eventViewModel.paymentOnlineDialogData["order_id"]?.toString() ?: "",
                                eventViewModel.paymentOnlineDialogData["payee_bank_account_id"]?.toString() ?: ""
                            )
                        }
                    }
                }
            }
        })

        // Each password-error value opens a PasswordErrorDialog in the child fragment manager, and
        // the keypad stays open.
        mViewModel.isPasswordErrorLiveData.observe(viewLifecycleOwner) {
            PasswordErrorDialog(
                it,
                mAcctListModel?.user_account_no
            ).show(
                childFragmentManager,
                "PasswordErrorDialog"
            )
        }
        // Too many wrong attempts open ErrorOverLimitDialog instead.
        mViewModel.isErrorOverLimitLiveData.observe(viewLifecycleOwner) {
            ErrorOverLimitDialog(
                mAcctListModel?.user_account_no
            ).show(
                childFragmentManager,
                "ErrorOverLimitDialog"
            )
        }
        // A successful trade message moves the flow to SMS verification. The intent carries the
        // type, bank id, the response model, the amount and the registered phone.
        mViewModel.acctTradeMsgLiveData.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), VerificationCodeActivity::class.java)
            intent.putExtra("type", arguments?.getInt("type") ?: 1)
            intent.putExtra("bank_card_id", bankId)
            intent.putExtra(
                "acctTradeMsgModel",
                it
            )
            intent.putExtra("money", money)
            intent.putExtra("phone", mAcctListModel?.reg_phone)
            // Stores the returned mall order id in the shared map so that later screens reading
            // paymentOnlineDialogData can see it.
            if (dlcIsNotEmpty(it.v_mall_order_id)) {
                eventViewModel.paymentOnlineDialogData["v_mall_order_id"] = it.v_mall_order_id!!
            }
            // Non-mall case. The base fields are written first, and then putAll copies every
            // shared-map entry over them. A shared key such as "amount" therefore replaces the
            // local value.
            if (dlcIsEmpty(eventViewModel.paymentOnlineDialogData["v_mall_goods_id"])) {
                val messageParams = HashMap<String?, Any?>()
                messageParams["type"] = arguments?.getInt("type", 1) ?: 1
                messageParams["user_account_no"] = mAcctListModel?.user_account_no
                messageParams["amount"] = money.toString()
                messageParams["random_key"] =
                    mViewModel.mLianLianPayRandomLiveData.value?.random_key
                messageParams["password"] = vb?.etPassword?.getRSAAESCiphertext()
                messageParams.putAll(eventViewModel.paymentOnlineDialogData)
                intent.putExtra(
                    "shortMessage",
                    GsonUtils.toJson(messageParams)
                )
            } else {
                // This JSON is picked by approval_id being empty, not by the numeric test in
                // afterTextChanged. Both forms send payee_bank_account_id under the key
                // payee_user_account_no.
                if (dlcIsEmpty(eventViewModel.paymentOnlineDialogData["approval_id"])) {
                    //流程支付请求
                    intent.putExtra(
                        "shortMessage",
                        GsonUtils.toJson(
                            mapOf(
                                "type" to (arguments?.getInt(
                                    "type"
                                ) ?: 1),
                                "amount" to money.toString(),
                                "user_account_no" to mAcctListModel?.user_account_no,
                                "bank_card_id" to bankId,
                                "random_key" to mViewModel.mLianLianPayRandomLiveData.value?.random_key,
                                "password" to vb?.etPassword?.getRSAAESCiphertext(),
                                "order_id" to eventViewModel.paymentOnlineDialogData["order_id"].toString(),
                                "payee_user_account_no" to (eventViewModel.paymentOnlineDialogData["payee_bank_account_id"].toString()),
                            )
                        )
                    )
                } else {
                    //余额支付请求
                    intent.putExtra(
                        "shortMessage",
                        GsonUtils.toJson(
                            mapOf(
                                "type" to (arguments?.getInt(
                                    "type"
                                ) ?: 1),
                                "approval_id" to (eventViewModel.paymentOnlineDialogData["approval_id"].toString()
                                    .toIntOrNull()
                                    ?: 0),
                                "payee_user_account_no" to ((eventViewModel.paymentOnlineDialogData["payee_bank_account_id"]?.toString()).toString()),
                                "amount" to money.toString(),
                                "random_key" to mViewModel.mLianLianPayRandomLiveData.value?.random_key,
                                "password" to vb?.etPassword?.getRSAAESCiphertext(),
                                "user_account_no" to mAcctListModel?.user_account_no,
                                "order_id" to (eventViewModel.paymentOnlineDialogData["order_id"].toString()),
                            )
                        )
                    )
                }
            }
            // The activity is started before dismiss so the dialog's context is still valid.
            // Afterwards the dialog's name is published on eventViewModel.namedCloseActivity for
            // other screens that observe it.
            intent.putExtra("startingPlace", startingPlace)
            startActivity(intent)
            "短信验证码已发送".toast()
            dismiss()
            eventViewModel.namedCloseActivity.value = "CipherKeyboardDialog"
        }
        // vb was assigned at the top of this method, so the root is returned non-null.
        return vb?.root
    }
}
