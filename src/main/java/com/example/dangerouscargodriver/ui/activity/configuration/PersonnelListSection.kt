/*
 * Shows one role's staff as a section of a sectioned RecyclerView: a header with the role name,
 * then one row per staff member with name, phone, an optional department, a rounded avatar and a
 * check-box image. Every bind reads straight from mStaffTree.role_staff_list. A row click changes
 * a flag on that same Staff object, rebinds the row and then calls onItemRootViewClicked, so the
 * caller sees the change through the shared list objects. Row padding, background and bottom
 * margin depend on position, so the rows together look like one rounded card.
 */
package com.example.dangerouscargodriver.ui.activity.configuration

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffTree
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import java.util.ArrayList

/**
 * type picks which Staff field the check box shows and toggles: 1 use_co_wallet, 2
 * approval_pound_order, 3 pay_freight, any other value isClick. When cost_id is 0, every row can
 * be selected.
 */
class PersonnelListSection(
    private val mStaffTree: StaffTree, //需要绑定的列表数据
    private var onItemRootViewClicked: (Staff, Int) -> Unit,
    private var clickList: ArrayList<Int>? = null, //点击的列表
    private var type: Int,
    var context: Context,
    var cost_id: Int?
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_personnel_header)
        .itemResourceId(R.layout.section_personnel_list_item)
        .build()
) {
    override fun getContentItemsTotal(): Int {
        // A null staff list gives zero rows, so only the header is shown.
        return mStaffTree.role_staff_list?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonnelItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PersonnelItemViewHolder

        // Each field is read again through role_staff_list?.get(position), so a null element
        // leaves the text null.
        itemHolder.tvName.text = mStaffTree.role_staff_list?.get(position)?.staff_name
        itemHolder.tvPhone.text = mStaffTree.role_staff_list?.get(position)?.staff_phone
        // Both branches are needed because holders are recycled: a row without a department must
        // hide the view a previous row made visible.
        if (mStaffTree.role_staff_list?.get(position)?.dept_name.dlcIsNotEmpty()) {
            itemHolder.tvDepartment.text =
                mStaffTree.role_staff_list?.get(position)?.dept_name
            itemHolder.tvDepartment.visible()
        } else {
            itemHolder.tvDepartment.gone()
        }
        // The avatar gets 5dp rounded corners, and DiskCacheStrategy.ALL caches both the source
        // and the transformed image.
        Glide.with(context)
            .load(mStaffTree.role_staff_list?.get(position)?.head_pic)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(SizeUtils.dp2px(5f))
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(itemHolder.ivHead)
        // For types 2, 3 and 102, an unchecked row gets a plain white resource instead of an
        // empty-box icon. For type 1, only the value 1 counts as checked.
        when (type) {
            1 -> {
                itemHolder.ivChickBox.setImageResource(if (mStaffTree.role_staff_list?.get(position)?.use_co_wallet == 1) R.mipmap.ic_check_box else R.mipmap.ic_check_box_un)
            }
            2 -> {
                itemHolder.ivChickBox.setImageResource(if (mStaffTree.role_staff_list?.get(position)?.approval_pound_order == 1) R.mipmap.ic_cb_yes_settled else R.color.white)
            }
            3 -> {
                itemHolder.ivChickBox.setImageResource(if (mStaffTree.role_staff_list?.get(position)?.pay_freight == 1) R.mipmap.ic_cb_yes_settled else R.color.white)
            }
            102 -> {
                itemHolder.ivChickBox.setImageResource(
                    if (mStaffTree.role_staff_list?.get(position)?.isClick == true)
                        R.mipmap.ic_cb_yes_settled
                    else
                        R.color.white
                )
            }
            else ->
                // cost_id 不为0时，只有相同 cost_id 或 cost_id 为0的人员可选
                if (cost_id == 0 || mStaffTree.role_staff_list?.get(position)?.cost_id == cost_id || mStaffTree.role_staff_list?.get(
                        position
                    )?.cost_id == 0
                ) {
                    itemHolder.ivChickBox.setImageResource(
                        if (mStaffTree.role_staff_list?.get(position)?.isClick == true)
                            R.mipmap.ic_check_box
                        else
                            R.mipmap.ic_check_box_un
                    )
                } else {
                    // Example: with cost_id 5, a staff member with cost_id 7 gets the forbid icon,
                    // while one with 0 or 5 gets a normal box.
                    itemHolder.ivChickBox.setImageResource(R.mipmap.ic_check_box_forbid)
                }
        }
        itemHolder.llMain.apply {
            // 首尾项使用圆角背景及底部间距
            if (position == 0) {
                // A single-row list is both first and last, so it gets the fully rounded
                // background and the 20dp bottom margin.
                if (mStaffTree.role_staff_list?.size == 1) {
                    setPadding(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(15f),
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(15f)
                    )
                    setBackgroundResource(R.drawable.bg_log_rounded_white_15)
                    // The cast requires the row's parent to be the RecyclerView. Assigning
                    // layoutParams back applies the new margins.
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(
                            0,
                            0,
                            0,
                            SizeUtils.dp2px(20f)
                        )
                    }
                } else {
                    // The first of several rows is rounded only at the top. Its margins are reset
                    // to zero because a recycled view may still carry the last row's margin.
                    setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), 0)
                    setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }
            } else {
                // Example: with 4 staff, position 3 gives 3 + 1 == 4, so that row is treated as
                // the last.
                if (position + 1 == (mStaffTree.role_staff_list?.size ?: 0)) {
                    setPadding(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(20f),
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(15f)
                    )
                    setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(
                            0,
                            0,
                            0,
                            SizeUtils.dp2px(20f)
                        )
                    }
                } else {
                    // Middle rows are plain white with no margin, which joins them to the rows
                    // above and below.
                    setPadding(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(20f),
                        SizeUtils.dp2px(10f),
                        0
                    )
                    setBackgroundResource(R.color.white)
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }
            // The listener captures position at bind time and is replaced on every bind, so it
            // always refers to the row's current index within this section.
            setOnClickListener {
                // This check runs for every type, not only the default branch. A staff member with
                // a different, non-zero cost_id is ignored: nothing is toggled and no callback is
                // made.
                if (cost_id != 0) {
                    if (mStaffTree.role_staff_list?.get(position)?.cost_id != cost_id && mStaffTree.role_staff_list?.get(
                            position
                        )?.cost_id != 0
                    ) {
                        return@setOnClickListener
                    }
                }
                // 切换该类型勾选框所示的标记，并重绘本行
                mStaffTree.role_staff_list?.get(position)?.apply {
                    when (type) {
                        // use_co_wallet switches between 1 and 2, for example 2 becomes 1. The
                        // type 2 and type 3 flags switch between 1 and 0.
                        1 -> use_co_wallet = if (use_co_wallet == 1) 2 else 1
                        2 -> approval_pound_order = if (approval_pound_order == 1) 0 else 1
                        3 -> pay_freight = if (pay_freight == 1) 0 else 1
                        else -> isClick = !isClick
                    }
                }
                // Rebinding redraws the check box from the changed flag. It also reloads the
                // avatar and sets a new listener.
                onBindItemViewHolder(itemHolder, position)
                // The callback runs after the change, so it receives the updated Staff. The !!
                // throws if the list or that element is null.
                onItemRootViewClicked.invoke(
                    mStaffTree.role_staff_list?.get(position)!!,
                    position
                )
            }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonnelHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as PersonnelHeaderViewHolder
        // The header shows role_name, which may be null.
        headerHolder.tvTitle.text = mStaffTree.role_name
    }

    inner class PersonnelHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Looks up each row view once per holder, so bind calls reuse the references.
     */
    inner class PersonnelItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
        val ivChickBox: ImageView = itemView.findViewById(R.id.iv_chick_box)
        val tvDepartment: TextView = itemView.findViewById(R.id.tv_department)
    }
}
