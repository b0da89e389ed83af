/*
 * Renders one payment-account card in a DslAdapter list, choosing which views show from the bound
 * AcctListModel's user_account_status and sending each tap to a screen, web page or dialog. The
 * owner sets mDataAcctListModel and tvCancelClick; onItemBind then sets visibility and text and
 * installs fresh listeners on each bind. The listeners read mDataAcctListModel when tapped, so a
 * model replaced after binding is the one they use. The eye flag is shared by the toggle listener
 * and the status-3 branch, so a masked balance stays masked across rebinds. Several actions first
 * need a non-empty real name in appViewModel's user info and otherwise show DialogRealName.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.bank.BankCardStatusActivity
import com.example.dangerouscargodriver.ui.activity.bank.BillDetailActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingNewOfficialCardVerifyActivity
import com.example.dangerouscargodriver.ui.dialog.DialogRealName
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * The activity supplies the FragmentManager for DialogRealName; screens and dialogs are otherwise
 * started from the view holder's context.
 */
class ItemLianLianPay(var activity: FragmentActivity) : DslAdapterItem() {

    /**
     * Assigned by the owner and attached to tv_cancel on each bind; a null value leaves the button
     * with no click action.
     */
    var tvCancelClick: View.OnClickListener? = null

    /**
     * Null means no account yet: the bind shows only the ll_status block, and a tap on it goes
     * through the real-name check to the card-binding page.
     */
    var mDataAcctListModel: AcctListModel? = null

    /**
     * True shows the balance and false shows four asterisks; init sets it to true, so a new item
     * starts unmasked.
     */
    var eye = false

    init {
        // Draws a random view type from 1 to 10000 for each instance, so the RecyclerView keeps
        // this item's views apart from other item types unless two draws match.
        itemViewType = (1..10000).random()
        itemTag = "ItemLianLianPay"
        itemLayoutId = R.layout.item_lian_lian_pay
        eye = true
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Sets 10 dp of space below the item, converted to pixels for the device; at density 3.0
        // that is 30 px.
        itemBottomInsert = SizeUtils.dp2px(10f)

        // The toggle writes the views directly instead of rebinding, flipping eye and swapping
        // both the amount text and the icon; from true, one tap gives "****" with ic_look.
        itemHolder.img(R.id.iv_eye)?.setOnClickListener {
            eye = !eye
            if (eye) {
                itemHolder.tv(R.id.tv_money)?.text = mDataAcctListModel?.user_account_balance
                itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_looks)
            } else {
                itemHolder.tv(R.id.tv_money)?.text = "****"
                itemHolder.img(R.id.iv_eye)?.setImageResource(R.mipmap.ic_look)
            }
        }

        // With no model only the status block shows, and tv_status and iv_status keep their layout
        // content because nothing here sets them.
        if (mDataAcctListModel == null) {
            itemHolder.view(R.id.ll_status)?.visible()
            itemHolder.tv(R.id.tv_title)?.gone()
            itemHolder.img(R.id.iv_eye)?.gone()
            itemHolder.tv(R.id.tv_company_name)?.gone()
            itemHolder.tv(R.id.tv_money)?.gone()
            itemHolder.view(R.id.ll_frozen)?.gone()
            itemHolder.view(R.id.ll_click)?.gone()
            itemHolder.view(R.id.ll_verify)?.gone()
        } else when (mDataAcctListModel?.user_account_status) {
            // Status 4 shows the verify panel with its verify button visible and the ic_pay_verify
            // icon above tv_text.
            4 -> {
                itemHolder.view(R.id.ll_verify)?.visible()
                itemHolder.view(R.id.ll_status)?.gone()
                itemHolder.tv(R.id.tv_title)?.gone()
                itemHolder.img(R.id.iv_eye)?.gone()
                itemHolder.view(R.id.tv_verify)?.visible()
                itemHolder.view(R.id.ll_not_pass)?.gone()
                itemHolder.tv(R.id.tv_company_name)?.gone()

                itemHolder.tv(R.id.tv_text)?.let { tv ->
                    tv.text = "您的开户申请已通过审核"
                    val drawable = ContextCompat.getDrawable(itemHolder.context, R.mipmap.ic_pay_verify)
                    // setCompoundDrawables draws with the drawable's own bounds, so without this
                    // call the icon would have zero size and not appear.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // 设置 drawable 的大小
                    tv.setCompoundDrawables(null, drawable, null, null) // 显示在文字上方
                }
            }
            // Status 2 uses the same panel but hides the verify button, shows the ll_not_pass row
            // and puts the ic_pay_not_pass icon above tv_text.
            2 -> {
                itemHolder.view(R.id.ll_verify)?.visible()
                itemHolder.view(R.id.ll_status)?.gone()
                itemHolder.tv(R.id.tv_title)?.gone()
                itemHolder.img(R.id.iv_eye)?.gone()
                itemHolder.view(R.id.tv_verify)?.gone()
                itemHolder.view(R.id.ll_not_pass)?.visible()
                itemHolder.tv(R.id.tv_company_name)?.gone()

                itemHolder.tv(R.id.tv_text)?.let { tv ->
                    tv.text = "未通过审核"
                    val drawable = ContextCompat.getDrawable(itemHolder.context, R.mipmap.ic_pay_not_pass)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // 设置 drawable 的大小
                    tv.setCompoundDrawables(null, drawable, null, null) // 显示在文字上方
                }
            }
            // Status 1 uses the same visibility as the null case, then also sets the banner
            // background, the status text and the ic_pay_time icon.
            1 -> {
                itemHolder.view(R.id.ll_status)?.visible()
                itemHolder.tv(R.id.tv_title)?.gone()
                itemHolder.img(R.id.iv_eye)?.gone()
                itemHolder.tv(R.id.tv_company_name)?.gone()
                itemHolder.tv(R.id.tv_money)?.gone()
                itemHolder.view(R.id.ll_frozen)?.gone()
                itemHolder.view(R.id.ll_click)?.gone()
                itemHolder.view(R.id.ll_verify)?.gone()
                itemHolder.view(R.id.ll_status)?.setBackgroundResource(R.drawable.bg_log_rounded_33ffe500_8)
                itemHolder.tv(R.id.tv_status)?.text = "账户开通审核中"
                itemHolder.img(R.id.iv_status)?.setImageResource(R.mipmap.ic_pay_time)
            }
            3 -> {
                itemHolder.view(R.id.ll_verify)?.gone()
                itemHolder.tv(R.id.tv_title)?.visible()
                itemHolder.img(R.id.iv_eye)?.visible()
                itemHolder.tv(R.id.tv_company_name)?.visible()
                itemHolder.view(R.id.ll_click)?.visible()
                // Only an opened account shows the balance, frozen amount and account name. The
                // amount text follows eye on each bind.
                itemHolder.tv(R.id.tv_money)?.let { tv ->
                    tv.visible()
                    tv.text = if (eye) mDataAcctListModel?.user_account_balance else "****"
                }
                itemHolder.view(R.id.ll_frozen)?.visible()
                itemHolder.tv(R.id.tv_frozen_money)?.text =
                    mDataAcctListModel?.user_account_froze_balance
                itemHolder.tv(R.id.tv_company_name)?.text =
                    mDataAcctListModel?.user_account_name
            }
        }


        // A status-1 account opens BankCardStatusActivity with its account number; every other
        // case, a null model included, falls through to the real-name check and then the
        // card-binding web page with the current token.
        itemHolder.view(R.id.ll_status)?.setOnClickListener {
            if (mDataAcctListModel?.user_account_status == 1) {
                itemHolder.context.startActivity(
                    Intent(
                        itemHolder.context,
                        BankCardStatusActivity::class.java
                    ).putExtra("id", mDataAcctListModel?.user_account_no)
                )
                return@setOnClickListener
            }

            val userInfo: UserInfo? = appViewModel.mUserInfo.value
            if (dlcIsEmpty(userInfo?.baseInfo?.realName)) DialogRealName().show(
                activity.supportFragmentManager,
                "DialogRealName"
            ) else itemHolder.context.startActivity(
                Intent(itemHolder.context, WebActivity::class.java).putExtra(
                    "Url",
                    "webview/#/bindCardType?version=4.7.18&token=${AuthController.Instance().token}&appType=Android"
                )
            )
        }

        // A support_online_recharge value of 1 opens the online top-up dialog, given the holder
        // and this item; any other value or a null model opens the offline top-up screen with the
        // model as an extra, which putExtra requires to be Serializable or Parcelable.
        itemHolder.tv(R.id.tv_top_up)?.setOnClickListener {
            if (mDataAcctListModel?.support_online_recharge == 1) {
                CustomDialog.show(TopUpBindView(itemHolder, this))
                    .setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
            } else itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    OfflineTopUpActivity::class.java
                ).putExtra("AcctListModel", mDataAcctListModel)
            )

        }

        // Withdrawal is not gated on status here; the whole model, possibly null, is passed to the
        // screen.
        itemHolder.tv(R.id.tv_withdraw)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    WithdrawDepositActivity::class.java
                ).putExtra("AcctListModel", mDataAcctListModel)
            )
        }

        // Frozen funds and bill details both receive only the account number, under the key
        // user_account_no.
        itemHolder.view(R.id.ll_frozen)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(itemHolder.context, FrozenFundsActivity::class.java).putExtra(
                    "user_account_no",
                    mDataAcctListModel?.user_account_no
                )
            )
        }

        itemHolder.view(R.id.ll_billing_detail)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    BillDetailActivity::class.java
                ).putExtra("user_account_no", mDataAcctListModel?.user_account_no)
            )
        }

        // Bank card and security settings follow one rule: real name first, then the web page only
        // for status 3, and otherwise a dialog.
        itemHolder.view(R.id.ll_bank_card)?.setOnClickListener {
            val userInfo: UserInfo? = appViewModel.mUserInfo.value
            if (dlcIsEmpty(userInfo?.baseInfo?.realName)) DialogRealName().show(
                activity.supportFragmentManager,
                "DialogRealName"
            ) else {
                // The account number goes into the query string through a string template, so a
                // null model renders as the text null.
                if (mDataAcctListModel?.user_account_status == 3) itemHolder.context.startActivity(
                    Intent(itemHolder.context, WebActivity::class.java).putExtra(
                        "Url",
                        "webview/#/myBankCard?version=4.7.18&token=${AuthController.Instance().token}&appType=Android&user_account_no=${mDataAcctListModel?.user_account_no}"
                    )
                ) else CustomDialog(NoBankCardBindView()).apply {
                    setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
                }.show()
            }
        }
        itemHolder.view(R.id.ll_security_settings)?.setOnClickListener {
            val userInfo: UserInfo? = appViewModel.mUserInfo.value
            if (dlcIsEmpty(userInfo?.baseInfo?.realName)) DialogRealName().show(
                activity.supportFragmentManager,
                "DialogRealName"
            ) else {
                if (mDataAcctListModel?.user_account_status == 3) itemHolder.context.startActivity(
                    Intent(itemHolder.context, WebActivity::class.java).putExtra(
                        "Url",
                        "webview/#/setting?version=4.7.18&token=${AuthController.Instance().token}&appType=Android&user_account_no=${mDataAcctListModel?.user_account_no}"
                    )
                ) else CustomDialog(NoSettingsBindView()).apply {
                    setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
                }.show()
            }
        }
        // Attached again on every bind, so a new tvCancelClick takes effect only after the item is
        // bound again.
        itemHolder.tv(R.id.tv_cancel)?.setOnClickListener(tvCancelClick)

        // A user_account_type of "1" selects the enterprise form; any other value, null included,
        // selects the individual form.
        itemHolder.tv(R.id.tv_resubmit)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    WebActivity::class.java
                ).putExtra(
                    "Url",
                    "${
                        if (mDataAcctListModel?.user_account_type == "1") "webview/#/enterpriseAccount"
                        else "webview/#/individualAccount"
                    }?version=4.7.18&token=${AuthController.Instance().token}&appType=Android&eventName=resubmit"
                )
            )
        }
        // Passes the account number under the key id, the same key used for
        // BankCardStatusActivity.
        itemHolder.tv(R.id.tv_verify)?.setOnClickListener {
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context,
                    BindingNewOfficialCardVerifyActivity::class.java
                ).putExtra("id", mDataAcctListModel?.user_account_no)
            )
        }
    }
}
