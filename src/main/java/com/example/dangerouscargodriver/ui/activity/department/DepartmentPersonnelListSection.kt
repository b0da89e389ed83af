/*
 * Renders one role's staff for a sectioned RecyclerView adapter as a header with the role name
 * plus one row per entry in role_staff_list. Each row binds name, phone and a status label. Its
 * LinearLayout is reshaped by position, so the rows together read as one rounded card. When show
 * is true, rows act as a check list whose state lives in each entry's isClick. Otherwise a tap
 * opens StaffDetailsActivity through context. Row count and row data are read from mStaffTree at
 * each adapter call, not copied.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffTree
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.staff.StaffDetailsActivity

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * show picks between check-list mode and details navigation. context is used only for navigation.
 */
class DepartmentPersonnelListSection(private val mStaffTree: StaffTree, val show: Boolean = false, var context: Context? = null) :
    Section(
        SectionParameters.builder()
            .headerResourceId(R.layout.section_personnel_header)
            .itemResourceId(R.layout.section_department_personnel_list_item)
            .build()
    ) {


    override fun getContentItemsTotal(): Int {

        // A null role_staff_list counts as zero rows.
        return mStaffTree.role_staff_list?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DepartmentItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as DepartmentItemViewHolder
        itemHolder.tvName.text = mStaffTree.role_staff_list?.get(position)?.staff_name
        itemHolder.tvPhone.text = mStaffTree.role_staff_list?.get(position)?.staff_phone

        val staffTree: LinearLayout = itemHolder.llMain
        // Shape depends on position. For example, with three staff, row 0 is top-rounded, row 2 is
        // bottom-rounded with a 20dp bottom margin, and row 1 keeps the layout's plain background.
        if (position == 0) {
            // A single entry is both first and last, so it gets padding on both ends, the fully
            // rounded background and the bottom margin.
            if (mStaffTree.role_staff_list != null && mStaffTree.role_staff_list!!.size == 1) {
                staffTree.setPadding(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(15f)
                )
                (staffTree as View).setBackgroundResource(R.drawable.bg_log_rounded_white_15)
                // Margins are set in every branch because a recycled holder may still carry the
                // margins of a row bound at another position.
                val params = staffTree.getLayoutParams() as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, SizeUtils.dp2px(20f))
                staffTree.setLayoutParams(params)
            } else {
                staffTree.setPadding(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(10f),
                    0
                )
                (staffTree as View).setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                // The first row of a longer list has no bottom margin, so it joins the rows below
                // it.
                val params = staffTree.getLayoutParams() as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                staffTree.setLayoutParams(params)
            }
        } else if (position + 1 == if (mStaffTree.role_staff_list != null) mStaffTree.role_staff_list!!.size else 0) {
            (staffTree as View).setPadding(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(15f)
            )
            // The last row closes the card and adds the 20dp gap after the section.
            staffTree.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
            val params = staffTree.getLayoutParams() as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, SizeUtils.dp2px(20f))
            staffTree.setLayoutParams(params)
        } else {
            (staffTree as View).setPadding(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(10f),
                0
            )
            // newDrawable copies the background captured when the holder was built. This undoes
            // any rounded drawable an earlier bind gave this view. If the layout had no
            // background, the background becomes null.
            staffTree.background = itemHolder.defaultBackground?.newDrawable()
            val params = staffTree.getLayoutParams() as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, 0)
            staffTree.setLayoutParams(params)
        }
        // The icon follows isClick on every bind, even when the box is hidden, so a recycled view
        // never keeps another row's state.
        if (mStaffTree.role_staff_list?.get(position)?.isClick == true) {
            itemHolder.ivChickBox.setImageResource(R.mipmap.ic_check_box)
        } else {
            itemHolder.ivChickBox.setImageResource(R.mipmap.ic_check_box_un)
        }
        if (show) {
            itemHolder.ivChickBox.visible()
            // The listener captures the bind-time position. Toggling writes isClick back into the
            // model, so the check state is restored by the isClick check above whenever the row is rebound.
            itemHolder.llMain.setOnClickListener {
                // isClick is read at tap time, so repeated taps alternate between checked and
                // unchecked.
                if (mStaffTree.role_staff_list?.get(position)?.isClick == true) {
                    itemHolder.ivChickBox.setImageResource(R.mipmap.ic_check_box_un)
                    mStaffTree.role_staff_list?.get(position)?.isClick = false
                } else {
                    itemHolder.ivChickBox.setImageResource(R.mipmap.ic_check_box)
                    mStaffTree.role_staff_list?.get(position)?.isClick = true
                }
            }
        } else {
            itemHolder.llMain.setOnClickListener {
                // With no context, the tap does nothing.
                if (context != null) {
                    val intent = Intent(context, StaffDetailsActivity::class.java)
                    // The id is sent as a String extra under the key staffId.
                    intent.putExtra("staffId", mStaffTree.role_staff_list?.get(position)?.staff_id.toString())
                    context?.startActivity(intent)
                }

            }
            // The checkbox is hidden in navigation mode, though its icon was still set above.
            itemHolder.ivChickBox.gone()
        }
        //状态    3: 空闲  4：出车中
        itemHolder.tvState.text = when (mStaffTree.role_staff_list?.get(position)?.staff_status) {
            3 -> {
                "空闲中"
            }
            4 -> {
                "运输中"
            }
            else -> {
                ""
            }
        }
        // Only status 4 gets the blue-toned background. Every other status gets the green one,
        // though the visibility set below hides the label unless the status is 3 or 4.
        itemHolder.tvState.setBackgroundResource(
            if (mStaffTree.role_staff_list?.get(position)?.staff_status == 4) {
                R.drawable.bg_log_rounded_5576fa_5
            } else {
                R.drawable.bg_log_rounded_42d887_5
            }
        )
        // Any other status, including null, hides the label, whose text was set to an empty string
        // for it.
        itemHolder.tvState.visibility =
            if (mStaffTree.role_staff_list?.get(position)?.staff_status == 3 || mStaffTree.role_staff_list?.get(
                    position
                )?.staff_status == 4
            ) View.VISIBLE else View.GONE
    }

    private inner class DepartmentItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val llMain = itemView.findViewById<LinearLayout>(R.id.ll_main)
        /**
         * Captured once per holder, before any bind changes the background, so it holds the
         * layout's own background for reuse on middle rows.
         */
        val defaultBackground = llMain.background?.constantState
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvPhone = itemView.findViewById<TextView>(R.id.tv_phone)
        val ivChickBox: ImageView = itemView.findViewById<ImageView>(R.id.iv_chick_box)
        val tvState = itemView.findViewById<TextView>(R.id.tv_state)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonnelHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerHolder = holder as PersonnelHeaderViewHolder

        // The header shows only role_name and has no click handling.
        headerHolder.tvTitle.text = mStaffTree.role_name
    }

    inner class PersonnelHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    }

}
