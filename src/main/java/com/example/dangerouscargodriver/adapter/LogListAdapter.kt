/*
 * Binds each UserLogModel to a log row; LoadMoreModule adds the library's load-more support for
 * paging.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.UserLogModel

/**
 * A staff member's operation log, paged by load-more.
 */
class LogListAdapter : BaseQuickAdapter<UserLogModel, BaseViewHolder>(R.layout.item_log), LoadMoreModule {
    /**
     * Fields are shown as given, create_time included, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: UserLogModel) {
        holder.setText(R.id.tv_name, item.explain)
            .setText(R.id.tv_state, item.explain_ext)
            .setText(R.id.tv_time, item.create_time)
    }
}
