/*
 * Shows the account's bank cards in a bottom sheet, marks the card whose id matches the passed
 * selection, and hands a tapped card to the `bank` callback before closing. `newInstance` puts the
 * account number, account type and selected id into arguments and stores the callback on the new
 * instance. `onCreateView` asks `CashierDeskViewModel` for that account's cards and renders one
 * row per card each time the LiveData emits. It also adds a footer row that opens a web page for
 * adding a card. `onStart` sets the sheet to 550dp.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.databinding.DialogBankCardListBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.loadUrl
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.CashierDeskViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BankCardListDialog : BottomSheetDialogFragment() {
    var vb: DialogBankCardListBinding? = null
    /**
     * Receives the card the user taps; when it is null, a tap only dismisses the sheet.
     */
    var bank: ((AcctBankCardModel) -> Unit) ? = null
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )
        val screenHeight = displayMetrics.heightPixels

        //获取系统默认弹窗
        val dialog = dialog as (BottomSheetDialog)
        val bottomSheet = dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        // Setting both the sheet's layout height and the behavior's peek height to 550dp makes the
        // sheet open fully at that height rather than at a shorter default peek.
        bottomSheet?.layoutParams?.height = SizeUtils.dp2px(550f)
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.peekHeight = SizeUtils.dp2px(550f)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in `onCreate` because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }
    /**
     * Builds and configures a new dialog rather than this one; a null `selectId` is stored as 0,
     * so no row is marked unless a card's id is 0.
     */
    fun newInstance(user_account_no:String?, user_account_type:String?, selectId:Int?, bank: ((AcctBankCardModel) -> Unit)) : BankCardListDialog{
        val args = Bundle()
        args.putString("user_account_no",user_account_no)
        args.putString("user_account_type",user_account_type)
        args.putInt("selectId",selectId?:0)
        val instance = BankCardListDialog()
        instance.bank = bank
        instance.arguments = args
        return instance
    }
    /**
     * Read once on first access; falls back to 0 when arguments or the key are missing.
     */
    val selectId: Int by lazy {
        arguments?.getInt("selectId",0)?:0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogBankCardListBinding.inflate(inflater, container, false)
        // The request is made before the observer is attached; results arrive through the LiveData
        // and are only delivered while the view lifecycle is active.
        mViewModel.acctBankCardList(arguments?.getString("user_account_no"))
        mViewModel.acctBankCardListLiveData.observe(viewLifecycleOwner) {
            dslAdapter.render {
               it.forEach { model ->
                   dslItem(R.layout.item_bank_single_choice) {
                       itemBindOverride = { itemHolder, _, _, _ ->
                           itemHolder.tv(R.id.tv_bank)?.text =
                               "${model.bank_name}(${DlcTextUtils().getEndVirlAcctNo(model.bank_card_number)})"
                           itemHolder.img(R.id.iv_bank_icon)?.loadUrl(itemHolder.context, model.bank_card_icon)
                           itemHolder.img(R.id.iv_click)?.isSelected = model.bank_card_id == selectId
                           itemHolder.itemView.setOnClickListener {
                               // The callback runs before dismissal, so the caller gets the card
                               // even though the sheet then closes.
                               bank?.invoke(model)
                               dialog?.dismiss()
                           }
                       }
                   }
               }
            }
        }
        vb?.ivClose?.setOnClickListener{
            dialog?.dismiss()
        }
        vb?.rvDsl?.run {
            adapter = dslAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        DslItemDecoration().attachToRecyclerView(vb?.rvDsl)
        // 1: single selection
        dslAdapter.itemSelectorHelper.selectorModel = 1
        dslAdapter.render {
            // The footer is inserted once, at view creation, apart from the card rows rendered
            // later from the LiveData.
            insertFooterItem(ItemBankFoot())
        }
        return vb?.root
    }

    var dslAdapter = DslAdapter()
    val mViewModel by viewModels<CashierDeskViewModel>()

    /**
     * Declared `inner` so the click handler can read the enclosing fragment's arguments.
     */
    inner class ItemBankFoot : DslAdapterItem (){
        init {
            itemLayoutId = R.layout.item_bank_card_foot
            itemTag = "ItemBankFoot"
        }
        override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
        ) {
            super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
            itemHolder.view(R.id.ll_add_bank)?.setOnClickListener {
                val intent = Intent(itemHolder.context, WebActivity::class.java)
                // The URL is assembled at click time, so it carries the current token and the
                // account number and type from the arguments.
                val token = AuthController.Instance().token
                val user_account_no= arguments?.getString("user_account_no")
                val user_account_type= arguments?.getString("user_account_type")
                intent.putExtra(
                    "Url", """webview/#/addCardInfo?version=4.7.18&token=${token}&appType=Android&user_account_no=${user_account_no}&user_account_type=${user_account_type}&eventName=addCard""")
                itemHolder.context.startActivity(intent)
            }
        }
    }


}
