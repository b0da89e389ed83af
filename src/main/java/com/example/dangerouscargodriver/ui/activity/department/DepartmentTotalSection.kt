/*
 * Shows one summary row with the staff count when total is above zero, and no rows for zero or
 * negative totals. total is a var, and it is read again at each count and bind, so a new value
 * shows once the adapter refreshes.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.dangerouscargodriver.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class DepartmentTotalSection(var total: Int) : Section(SectionParameters.builder().itemResourceId(R.layout.item_department_total).build()) {


    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DepartmentTotalItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as DepartmentTotalItemViewHolder
        // For example, total 5 is shown as 共5人.
        itemHolder.tvTotal.text = "共" + total + "人"
    }

    override fun getContentItemsTotal(): Int {
        // Returns one row or none, never more, so position in the bind call is always 0.
        return if (total > 0) {
            1
        } else {
            0
        }
    }

    inner class DepartmentTotalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTotal = itemView.findViewById<TextView>(R.id.tv_total)
    }
}
