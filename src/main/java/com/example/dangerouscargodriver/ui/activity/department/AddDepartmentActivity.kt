/*
 * Builds a screen where the user names a new department and picks staff for it from a collapsible,
 * searchable list grouped by role, then sends both to the view model. initData asks the view model
 * for the staff list, and the observer in createObserver turns each emission into list rows.
 * onClick reads the name row's itemData and the adapter's selected rows to call saveDept. The rows
 * share state through the one DslAdapter: each row keeps its value in itemData, the section header
 * keeps the selected count, and group names tie role headers and staff rows together for folding
 * and search filtering. When saveDeptLiveData emits, the screen posts a refresh signal and closes.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByGroup
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.gone
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.StaffDeptModel
import com.example.dangerouscargodriver.databinding.ActivityAddDepartmentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.AddDepartmentViewModel

class AddDepartmentActivity :
    BaseAmazingActivity<ActivityAddDepartmentBinding, AddDepartmentViewModel>(
        ActivityAddDepartmentBinding::inflate
    ) {


    /**
     * One adapter serves the whole screen. render, the search watcher, the staff click handlers
     * and onClick all read or change its dataItems and selection.
     */
    val dslAdapter by lazy { DslAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加部门"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // Sets an adapter status before any rows exist; the observer's render sets the status
        // again once the rows are built.
        dslAdapter.render {
            this.setAdapterStatus(2)
        }
        // This selector mode governs the staff rows' updateItemSelector calls and the
        // getSelectorItemList read in onClick.
        dslAdapter.itemSelectorHelper.selectorModel = 2

    }

    override fun initData() {
        mViewModel.deptGroupStaffList()
    }

    override fun createObserver() {
        mViewModel.deptGroupStaffListLiveData.observe(this) {


            // Every row is rebuilt on each emission, in this order: name input, section header,
            // search row, then each role header followed by its staff rows. The header-visibility
            // step in the search watcher depends on a role header being added before its staff.
            dslAdapter.render {
                dslItem(R.layout.item_depart_name_input) {
                    itemTag = "itemDepartNameInput"
                    // Bind can run many times for the same EditText as rows are rebound. The
                    // previous watcher is kept in the view's tag under the EditText id and removed
                    // before a new one is added. Without this, watchers would pile up and each
                    // keystroke would run every old one.
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.et(R.id.et_depart_name)?.let { et ->
                        (et.getTag(R.id.et_depart_name) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                        et.setTag(R.id.et_depart_name, object :
                            TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // The typed name lives in this row's itemData, which onClick finds
                                // by tag. A blank field stores null rather than an empty string.
                                itemData = if (s.dlcIsNotEmpty()) s.toString() else null
                            }

                        })
                        et.addTextChangedListener(et.getTag(R.id.et_depart_name) as TextWatcher)
                        }
                        itemBottomInsert = dp2px(this@AddDepartmentActivity, 10f)
                    }
                }

                // The section header, the search row, the role headers and the staff rows share
                // this group, so expanding or collapsing the header shows or hides them all.
                val list = listOf("group")
                // This row is the group head for "group". It starts collapsed, so the search row,
                // role headers and staff rows are not shown until it is clicked.
                dslItem(R.layout.item_section) {
                    itemTag = "itemSection"
                    itemGroups = list
                    itemIsGroupHead = true
                    itemGroupExtend = false
                    // Flipping itemGroupExtend is what the bind code below checks to choose the
                    // arrow icon, the background and the bottom gap: 0dp when open, 10dp when
                    // closed.
                    itemClick = {
                        itemGroupExtend = !itemGroupExtend
                    }
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.img(R.id.iv_more)?.gone()
                        itemHolder.tv(R.id.tv_section_name)?.text = "添加部门人员"

                        itemHolder.img(R.id.iv_arrow)?.setImageResource(if (itemGroupExtend) R.mipmap.ic_top_arrow else R.mipmap.ic_btn_arrow)

                        itemHolder.itemView.setBackgroundResource(if (itemGroupExtend) R.drawable.bg_log_rounded_white_top_top_15 else R.drawable.bg_log_rounded_white_15)

                        itemBottomInsert = dp2px(this@AddDepartmentActivity, if (itemGroupExtend) 0f else 10f)

                        // itemData holds the number of selected staff
                        if (itemData is Int && itemData as Int > 0) {
                            // Example: after three staff are selected, itemData is 3 and the title
                            // reads 添加部门人员 followed by （已选择3人） in the highlight color. At 0, or
                            // before any click while itemData is not an Int, only the plain title
                            // shows.
                            itemHolder.tv(R.id.tv_section_name)?.text = "添加部门人员".addSpan(
                                "（已选择${itemData}人）",
                                HighlightSpan(
                                    ContextCompat.getColor(
                                        itemHolder.context,
                                        R.color.color_FF7F2F
                                    )
                                )
                            )
                        } else {
                            itemHolder.tv(R.id.tv_section_name)?.text = "添加部门人员"
                        }

                    }
                }
                // The search row has no tag and belongs only to "group", so the filter never
                // treats it as a role header or a staff row.
                dslItem(R.layout.item_depart_employee) {
                    itemGroups = list

                    noDrawLastItemDecoration = false
                    // The search field uses the same tag-stored watcher pattern as the name row.
                    itemBindOverride = { itemHolder, _, _, _ ->

                        itemBottomInsert = dp2px(this@AddDepartmentActivity, 15f)
                        itemDecorationColor =
                            ContextCompat.getColor(
                                itemHolder.context,
                                R.color.white
                            )
                        itemHolder.et(R.id.et_search)?.let { et ->
                        (et.getTag(R.id.et_search) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                        et.setTag(R.id.et_search, object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                // Filters staff by phone and name, then updates the role headers
                                override fun afterTextChanged(s: Editable?) {
                                    // The first pass collects each role header's own group, for
                                    // example ["group_7"], while hiding or showing staff rows. The
                                    // second pass uses those groups to hide role headers with no
                                    // visible staff left.
                                    val groups = arrayListOf<List<String>>()
                                    dslAdapter.dataItems.forEachIndexed { _, dslAdapterItem ->
                                        if (dslAdapterItem.itemTag == "itemSectionRole") {
                                            // Its own role group alone, not the section's.
                                            groups.add(dslAdapterItem.itemGroups.take(1))
                                        }
                                        if (dslAdapterItem is ItemSectionPeopleSelect) {
                                            if (s.dlcIsNotEmpty()) {
                                                if (dslAdapterItem.itemHidden) {
                                                    // Matching is a substring test on phone and name
                                                    // joined together. For example, "138" matches phone
                                                    // 13800001111 and "Li" matches name Li. A row's
                                                    // itemHidden changes only when its state must flip.
                                                    if ((dslAdapterItem.mKeyValueModel.staff_phone + dslAdapterItem.mKeyValueModel.staff_name).contains(
                                                            s.toString()
                                                        )
                                                    ) {
                                                        dslAdapterItem.itemHidden = false
                                                    }
                                                } else {
                                                    if (!(dslAdapterItem.mKeyValueModel.staff_phone + dslAdapterItem.mKeyValueModel.staff_name).contains(
                                                            s.toString()
                                                        )
                                                    ) {
                                                        dslAdapterItem.itemHidden = true
                                                    }
                                                }
                                            } else {
                                                // An empty query shows every staff row again.
                                                if (dslAdapterItem.itemHidden) {
                                                    dslAdapterItem.itemHidden = false

                                                }
                                            }

                                        }
                                    }

                                    groups.forEach { itemGroups ->
                                        if (dslAdapter.findItemByGroup(itemGroups)
                                                .dlcIsNotEmpty()
                                        ) {
                                            var isHidden = true
                                            // Only staff rows affect isHidden. return@forEach
                                            // skips the role header and moves on to the next item.
                                            dslAdapter.findItemByGroup(itemGroups).forEach {
                                                if (it.itemTag == "itemSectionRole") {
                                                    return@forEach

                                                }
                                                // The header stays hidden only while every staff
                                                // row visited in the group is hidden.
                                                isHidden = isHidden && it.itemHidden
                                            }
                                            // Index 0 is taken as the role header because it was
                                            // added before its staff. A role whose staff rows are
                                            // all hidden, or which has none, ends with a hidden
                                            // header. Example: group_7 with two rows, both hidden,
                                            // gives isHidden true.
                                            dslAdapter.findItemByGroup(itemGroups)[0].itemHidden =
                                                isHidden
                                        }
                                    }
                                }

                            })
                        et.addTextChangedListener(et.getTag(R.id.et_search) as TextWatcher)
                        }
                    }
                }
                // Role headers and staff rows come only from the first entry of dept_list.
                it.dept_list?.get(0)?.role_list?.forEach { model ->

                    val roleGroup = listOf("group_" + model.role_id) + list
                    // The role header's groups are its own "group_<role_id>" followed by "group".
                    // It folds with the section header, and take(1) in the search watcher pairs it
                    // with its own staff only.
                    dslItem(R.layout.item_section_role) {
                        itemTag = "itemSectionRole"
                        itemGroups = roleGroup
                        itemIsGroupHead = false
                        // itemData holds the role id; only itemTag marks this row as a role header
                        // for the search code.
                        itemData = model.role_id
                        itemBindOverride = { itemHolder, _, _, _ ->

                            itemHolder.itemView.setPadding(
                                dp2px(this@AddDepartmentActivity, 10f),
                                0,
                                0,
                                0
                            )
                            itemBottomInsert = dp2px(this@AddDepartmentActivity, 15f)
                            itemDecorationColor =
                                ContextCompat.getColor(
                                    itemHolder.context,
                                    R.color.white
                                )

                            itemHolder.tv(R.id.tv_role_name)?.text = model.role_name

                        }
                    }

                    // Staff rows get the same roleGroup, so findItemByGroup with ["group_<id>"]
                    // returns the header followed by its staff.
                    model.staff_list?.forEach { mKeyValueModel ->
                        addLastItem(getItemSectionPeopleSelect(mKeyValueModel, roleGroup))
                    }
                }

                // The status is set again after all rows are queued in this render.
                setAdapterStatus(0)
            }

        }

        mViewModel.saveDeptLiveData.observe(this) {
            "部门保存成功".toast()
            // Posting this string to the shared event view model lets its observers know they
            // should reload. finish() then closes this screen.
            eventViewModel.refreshData.value = "DepartmentActivity"
            finish()
        }
    }

    override fun initListener() {
        // Only the add and save views get this listener here.
        setOnClick(vb.tvAdd, vb.tvSave)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_department_name -> {
                startActivity(Intent(this, EditDepartmentNameActivity::class.java))
            }
            R.id.tv_save -> {
                // Only staff rows call updateItemSelector, so the selected list holds staff rows,
                // and their itemData is the staff id. Example: ids 5 and 9 are joined into "5,9",
                // and no selection gives an empty string.
                if (dslAdapter.findItemByTag("itemDepartNameInput")?.itemData.dlcIsNotEmpty()) {
                    mViewModel.saveDept(
                        dslAdapter.findItemByTag("itemDepartNameInput")?.itemData.toString(),
                        dslAdapter.itemSelectorHelper.getSelectorItemList()
                            .joinToString(",") { it.itemData.toString() }
                    )
                } else {
                    "请输入部门名称".toast()
                }

            }
        }
    }

    /**
     * Builds one staff row. Its itemData is the staff id that saveDept receives, and its groups
     * tie it to its role header and to the section.
     */
    fun getItemSectionPeopleSelect(
        mKeyValueModel: StaffDeptModel,
        group: List<String>
    ) = ItemSectionPeopleSelect(
        mKeyValueModel
    ).apply {
        itemData = mKeyValueModel.staff_id
        itemGroups = group
        itemIsGroupHead = false
        // updateItemSelector flips the selection, so itemIsSelected already holds the new state
        // when the count is changed. The count goes up by one on select and down by one on
        // deselect. Example: a null header itemData counts as 0, so the first select stores 1.
        itemClick = {


            updateItemSelector(!itemIsSelected)

            // Keep the selected staff count on the section header in sync
            dslAdapter.findItemByTag("itemSection")?.let { slItem ->
                slItem.itemData = if (itemIsSelected) {
                    (slItem.itemData as? Int ?: 0) + 1
                } else {
                    (slItem.itemData as? Int ?: 0) - 1
                }

                // Triggers a rebind of the header so its title shows the new count.
                slItem.updateAdapterItem()
            }
        }
    }


}
