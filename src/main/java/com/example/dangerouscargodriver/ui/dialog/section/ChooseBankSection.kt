/*
 * Supplies one header-plus-list section of bank accounts for a sectioned RecyclerView, reading
 * every row from the shared ChooseBankModel. The library calls getContentItemsTotal to size the
 * list, builds holders through the two inner ViewHolder classes, and binds the header title and
 * each row from the model's data list by position. Tapping a row hands that row's AcctListModel
 * back through onItemRootViewClicked, so the caller owns selection and any refresh of the model.
 */
package com.example.dangerouscargodriver.ui.dialog.section

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.ui.dialog.ChooseBankModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ChooseBankSection (private val mChooseBankModel: ChooseBankModel, private val onItemRootViewClicked: (AcctListModel) -> Unit, private val context: Context? = null) :
    Section(
        SectionParameters.builder()
            .headerResourceId(R.layout.section_personnel_header)
            .itemResourceId(R.layout.section_choose_bank_item)
            .build()) {
    /**
     * A null data list counts as zero rows, so only the header is drawn.
     */
    override fun getContentItemsTotal(): Int {
        return mChooseBankModel.data?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ChooseBankItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = (holder as ChooseBankItemViewHolder)
        itemHolder.tvName.text = mChooseBankModel.data?.get(position)?.user_account_name
        // Shows the registered phone followed by a bracketed account tail from DlcTextUtils, or
        // "[-]" when that helper returns null.
        itemHolder.tvPhone.text = "${mChooseBankModel.data?.get(position)?.reg_phone}[${
            DlcTextUtils().getEndVirlAcctNo(
                mChooseBankModel.data?.get(position)?.user_acct_virlAcctNo
            ) ?: "-"
        }]"
        // The balance is shown with a yuan sign only when isEyeList is exactly true; false or null
        // masks it as four asterisks.
        itemHolder.tvMoney.text = if (mChooseBankModel.data?.get(position)?.isEyeList == true) {
            "¥ ${mChooseBankModel.data?.get(position)?.user_account_avi_balance}"
        } else {
            "****"
        }

        // Rows flagged firstSelect get the first drawable and all others the rounded grey one, so
        // the highlight follows the model rather than the tap.
        itemHolder.clMain.setBackgroundResource(
            if (mChooseBankModel.data?.get(position)?.firstSelect == true) {
                R.drawable.bg_lin_lucency_15
            } else {
                R.drawable.bg_log_rounded_f7f7f7_15
            }
        )

        // The listener keeps the position from bind time and passes the entry at that index to the
        // callback; it asserts the list is present.
        itemHolder.clMain.setOnClickListener {
            onItemRootViewClicked(mChooseBankModel.data?.get(position)!!)
        }

        // Only the account type string "1" selects the first label; any other value, including
        // null, gets the second.
        itemHolder.tvIdentification.text =
            if (mChooseBankModel.data?.get(position)?.user_account_type == "1")
                "企业"
            else
                "个人"

        // Requires a non-null context from the constructor, since the colour lookup dereferences
        // it here and reuses the smart-cast value below.
        itemHolder.tvName.setTextColor(ContextCompat.getColor(this.context!!, R.color.color_333333))
        itemHolder.tvPhone.setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
        itemHolder.tvTitleMoney.setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
        itemHolder.tvMoney.setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ChooseBankHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as ChooseBankHeaderViewHolder

        headerHolder.tvTitle.text = mChooseBankModel.title
        // Header text size is set in code to 16 on every bind.
        headerHolder.tvTitle.textSize = 16F
    }

    inner class ChooseBankHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    inner class ChooseBankItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val tvIdentification: TextView = itemView.findViewById(R.id.tv_identification)
        val tvTitleMoney: TextView = itemView.findViewById(R.id.tv_title_money)
    }
}
