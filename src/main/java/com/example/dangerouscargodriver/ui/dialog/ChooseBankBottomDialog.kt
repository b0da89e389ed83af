/*
 * Shows a bottom sheet of wallet accounts grouped into titled sections and hands the account the
 * user taps to a callback before closing. The companion show functions build the dialog from a
 * fragment or activity and show it on the matching fragment manager. In onCreateView, initData
 * first turns the paged data into ChooseBankModel sections, and only then is each section added to
 * the sectioned adapter. The eye icon flips isEyeList on every listed account and redraws the
 * list. The add button opens the wallet activity.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.DialogChooseBankBottomBinding
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.ui.dialog.section.ChooseBankSection
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

/**
 * barkBankAccountModel receives the chosen account, data supplies both the list and co_list
 * accounts, and type picks the section titles and decides whether co_list gets a section.
 */
class ChooseBankBottomDialog(
    var barkBankAccountModel: (data: AcctListModel) -> Unit = {},
    var data: BasePagination<AcctListModel>? = null,
    var type: Int? = null
) : BottomSheetDialogFragment() {


    var vb: DialogChooseBankBottomBinding? = null

    // Starts true without touching the accounts, so the first tap sets it to false and marks every
    // shown account isEyeList = false.
    var ivEyeState = true

    // Filled only by initData; each entry becomes one adapter section in list order.
    private val mChooseBankModel = ArrayList<ChooseBankModel>()

    private var sectionedAdapter = SectionedRecyclerViewAdapter()

    companion object {

        // Uses the fragment's parentFragmentManager, so the sheet belongs to the manager that
        // hosts the fragment, not to its child manager.
        fun show(
            fragment: Fragment,
            barkBankAccountModel: (data: AcctListModel) -> Unit,
            data: BasePagination<AcctListModel>?,
            type: Int? = null
        ) = show(
            fragment.parentFragmentManager,
            barkBankAccountModel,
            data,
            type
        )

        fun show(
            activity: FragmentActivity,
            barkBankAccountModel: (data: AcctListModel) -> Unit,
            data: BasePagination<AcctListModel>?,
            type: Int? = null
        ) =
            show(
                activity.supportFragmentManager,
                barkBankAccountModel,
                data,
                type
            )

        private fun show(
            fragmentManager: FragmentManager,
            barkBankAccountModel: (data: AcctListModel) -> Unit,
            data: BasePagination<AcctListModel>?,
            type: Int? = null
        ): ChooseBankBottomDialog {
            val dialog = ChooseBankBottomDialog(barkBankAccountModel, data, type)
            dialog.show(fragmentManager, "ChooseBankBottomDialog")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost barkBankAccountModel and data, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        vb = DialogChooseBankBottomBinding.inflate(inflater, container, false)
        // Must run before the loop below, which turns mChooseBankModel into sections; run after
        // it, the list would show nothing.
        initData()
        vb?.ivDelete?.setOnClickListener { dialog?.dismiss() }
        vb?.rvDsl?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb?.rvDsl?.adapter = sectionedAdapter
        mChooseBankModel.forEach {
            // Tapping a row passes that account to the callback and then closes the sheet.
            sectionedAdapter.addSection(ChooseBankSection(it, {
                barkBankAccountModel(it)
                dialog?.dismiss()
            },requireContext()))
        }
        vb?.ivEye?.setOnClickListener {
            ivEyeState = !ivEyeState
            if (ivEyeState) {
                vb?.ivEye?.setImageResource(R.mipmap.ic_looks)
                mChooseBankModel.forEach { model ->
                    model.data?.forEach {
                        it.isEyeList = true
                    }
                }
                // isEyeList is changed directly on the shared model objects, so the adapter has to
                // be told to rebind every row.
                sectionedAdapter.notifyDataSetChanged()
            } else {
                vb?.ivEye?.setImageResource(R.mipmap.ic_look)
                mChooseBankModel.forEach { model ->
                    model.data?.forEach {
                        it.isEyeList = false
                    }
                }
                sectionedAdapter.notifyDataSetChanged()
            }
        }
        // The wallet activity opens on top, and the sheet stays open behind it.
        vb?.flAdd?.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    LianLianPayWalletActivity::class.java
                )
            )
        }
        return vb?.root
    }

    fun initData() {
        // Only accounts whose user_account_status equals 3 are kept, so a non-empty list can still
        // give an empty section. The title is the first string when type is null or 0, otherwise
        // the second.
        if (data?.list?.dlcIsNotEmpty() == true) {
            mChooseBankModel.add(
                ChooseBankModel().apply {
                    title = if (type == null || type == 0) "企业钱包" else "我的钱包"
                    this.data = this@ChooseBankBottomDialog.data?.list?.filter { it.user_account_status == 3 }
                }
            )
        }
        // This needs co_list to be non-empty, type to be non-zero and user info to be loaded with
        // isAdministrator() false. If user info is null, the check compares null with false and
        // adds nothing. With type 1 and a non-admin user, the sheet shows list first and then
        // co_list.
        if (data?.co_list?.dlcIsNotEmpty() == true && type != null && type != 0 && appViewModel.mUserInfo.value?.roleInfo?.isAdministrator() == false) {
            mChooseBankModel.add(
                ChooseBankModel().apply {
                    title = "企业钱包"
                    this.data = this@ChooseBankBottomDialog.data?.co_list?.filter { it.user_account_status == 3 }
                }
            )
        }
    }
}
