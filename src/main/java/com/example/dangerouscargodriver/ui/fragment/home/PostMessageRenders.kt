package com.example.dangerouscargodriver.ui.fragment.home

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.InformModel
import com.example.dangerouscargodriver.net.BasePagination

/** Appends a further page of interaction messages below the rows already shown. */
internal fun DslAdapter.loadMoreRender(
    result: BaseRefreshData<BasePagination<InformModel>>,
    activity: PostMessageListActivity
) {
    result.data?.list?.forEach { addLastItem(activity.getItem(it)) }
}
