/*
 * Shows one reimbursement cost group as a section of a sectioned RecyclerView. The section has a
 * header with the group's title and amount, then one row per entry in data.proof. The Section
 * library builds the header and row holders from the two layouts passed to the constructor. It
 * calls the bind methods with positions inside this section. Tapping a row's name hands that proof
 * to onLargeView.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CostListModelX
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.viewmodel.CostProof
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ReimbursementSection(var data: CostListModelX, var onLargeView: (proof: CostProof) -> Unit)
    : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_reimbursement_header)
        .itemResourceId(R.layout.section_voucher_item)
        .build()

) {


    override fun getContentItemsTotal(): Int {
        // A null proof list gives zero rows, so only the header shows.
        return data.proof?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ReimbursementItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ReimbursementItemViewHolder
        // Position counts from this section's first row, not from the whole adapter, so it indexes
        // data.proof directly.
        itemHolder.tvName.text = data.proof?.get(position)?.file_name
        itemHolder.tvName.setOnClickListener {
            // The proof is looked up again at tap time, using the position captured when the row
            // was bound.
            onLargeView.invoke(data.proof?.get(position)!!)
        }
        // The row layout carries a remove icon, which this section hides on every row.
        itemHolder.ivRemove.gone()
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ReimbursementHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as ReimbursementHeaderViewHolder
        headerHolder.tvTitle.text = data.title
        headerHolder.tvMoney.text = data.amount
    }

    inner class ReimbursementHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }

    inner class ReimbursementItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivRemove: ImageView = itemView.findViewById(R.id.iv_remove)

    }
}
