package com.example.dangerouscargodriver.ui.activity.department

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.net.BasePagination

/**
 * Adds one row per department of [page]; a tap selects the row (the adapter keeps one selected).
 */
fun DslAdapter.renderDepartmentListRender(page: BasePagination<DeptModel>?) {
    page?.list?.forEach { model ->
        addLastItem(DepartmentItem().apply {
            mDeptModel = model
            itemClick = { updateItemSelector(true) }
        })
    }
}
