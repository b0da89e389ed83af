/*
 * Renders one role group of the staff list: a header showing role_name and one row per entry of
 * role_staff_list. Rows are styled by position so the group looks like one rounded card. Staff
 * whose staff_id is in clickList show a check mark and ignore taps. When clickList is given, every
 * other row passes its Staff to the callback supplied by the activity.
 */
package com.example.dangerouscargodriver.ui.activity.personnel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffTree
import com.example.dangerouscargodriver.ext.invisible
import com.example.dangerouscargodriver.ext.visible
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class PersonnelSection(
    private val mStaffTree: StaffTree,
    private var onItemRootViewClicked: ((data: Staff) -> Unit),
    private var clickList: ArrayList<Int?>? = null
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_personnel_header)
        .itemResourceId(R.layout.section_personnel_item)
        .build()
) {
    override fun getContentItemsTotal(): Int {
        // A null role_staff_list gives a section with only its header.
        return mStaffTree.role_staff_list?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonnelItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PersonnelItemViewHolder
        itemHolder.tvName.text = mStaffTree.role_staff_list?.get(position)?.staff_name
        itemHolder.tvPhone.text = mStaffTree.role_staff_list?.get(position)?.staff_phone
        // The check mark is shown only for staff_id values found in clickList; with no clickList
        // every row hides it.
        if (clickList != null) {
            if (clickList!!.contains(mStaffTree.role_staff_list?.get(position)?.staff_id)) {
                itemHolder.ivClick.visible()
            } else {
                itemHolder.ivClick.invisible()
            }
        } else {
            itemHolder.ivClick.invisible()
        }
        itemHolder.llMain.apply {
            // A lone row is rounded on all corners and gets a 20dp bottom margin. The first of
            // several rows is rounded on top only, and middle rows keep the layout's own
            // background.
            if (position == 0) {
                if (mStaffTree.role_staff_list != null && mStaffTree.role_staff_list!!.size == 1) {
                    setPadding(SizeUtils.dp2px(10F), SizeUtils.dp2px(15F), SizeUtils.dp2px(10F), SizeUtils.dp2px(15F))
                    setBackgroundResource(R.drawable.bg_log_rounded_white_15)
                    // Margins are set in every branch because holders are recycled and may still
                    // carry a margin from an earlier position.
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.setMargins(0, 0, 0, SizeUtils.dp2px(20F))
                    layoutParams = params
                } else {
                    setPadding(SizeUtils.dp2px(10F), SizeUtils.dp2px(15F), SizeUtils.dp2px(10F), 0)
                    setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    layoutParams = params
                }
            } else {
                // Here position is at least 1, so position + 1 equals the size only for the last
                // row; with 3 staff this matches at position 2. That row is rounded at the bottom
                // and gets the 20dp gap before the next section.
                if (position + 1 == (mStaffTree.role_staff_list?.size ?: 0)) {
                    setPadding(SizeUtils.dp2px(10F), SizeUtils.dp2px(20F), SizeUtils.dp2px(10F), SizeUtils.dp2px(15F))
                    setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.setMargins(0, 0, 0, SizeUtils.dp2px(20F))
                    layoutParams = params
                } else {
                    setPadding(SizeUtils.dp2px(10F), SizeUtils.dp2px(20F), SizeUtils.dp2px(10F), 0)
                    // Restores the drawable captured when the holder was created, replacing any
                    // rounded background left over from reuse.
                    background = itemHolder.llMainBackground
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    layoutParams = params
                }
            }
            // The position is captured at bind time. Taps do nothing when clickList is null or
            // already holds this staff_id.
            itemHolder.llMain.setOnClickListener {
                if (mStaffTree.role_staff_list?.get(position) != null
                    && clickList != null
                    && !clickList!!.contains(mStaffTree.role_staff_list?.get(position)?.staff_id)
                ) {
                    onItemRootViewClicked(mStaffTree.role_staff_list?.get(position)!!)
                }
            }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonnelHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as PersonnelHeaderViewHolder).tvTitle.text = mStaffTree.role_name
    }

    inner class PersonnelHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
    }

    inner class PersonnelItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llMain : LinearLayout = view.findViewById(R.id.ll_main)
        /**
         * Captured before any binding changes it, so middle rows can return to the layout's
         * default background.
         */
        val llMainBackground = llMain.background
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvPhone: TextView = view.findViewById(R.id.tv_phone)
        val ivClick: ImageView = view.findViewById(R.id.iv_click)
    }
}
