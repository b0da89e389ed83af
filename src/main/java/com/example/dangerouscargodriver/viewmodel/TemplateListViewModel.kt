/*
 * Loads sg templates of one type ten at a time and deletes them by id, reporting results through
 * two LiveData fields. Paging uses the page counter inherited from BaseViewModel. A refresh resets
 * it to 1, and it advances only after a page arrives. Each state posted tells the view whether to
 * replace the list, append to it, stop loading more or show an error.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class TemplateListViewModel : BaseViewModel() {

    /**
     *  说明:模板列表
     */
    val sgTemplateListModel = MutableLiveData<BaseRefreshData<ArrayList<SgTemplateModel>>>()
    fun sgTemplateList(
        sg_template_type: Int,
        isRefresh: Boolean = false,
    ) {
        // Without isRefresh the call asks for whichever page the counter holds, which is how the
        // next page gets loaded.
        if (isRefresh) page = 1
        request(
            {
                mApi.sgTemplateList(
                    getJsonRequestBody(
                        mapOf(
                            "page" to page,
                            "limit" to 10,
                            "sg_template_type" to sg_template_type
                        )
                    )
                )
            },
            {
                // The first page is always posted as SUCCESS, even when its list is empty or null.
                // Example: a refresh loads page 1 and moves the counter to 2; a full page 2 gives
                // LOADSUCCESS and counter 3; an empty page 3 gives NODATA and the counter stays at
                // 3.
                if (page == 1) {
                    sgTemplateListModel.value =
                        BaseRefreshData(
                            it.data?.list,
                            RefreshData.SUCCESS
                        )
                    page++
                } else {
                    if (it.data?.list.dlcIsNotEmpty()) {
                        sgTemplateListModel.value =
                            BaseRefreshData(
                                it.data?.list,
                                RefreshData.LOADSUCCESS
                            )
                        page++
                    } else {
                        sgTemplateListModel.value =
                            BaseRefreshData(
                                it.data?.list,
                                RefreshData.NODATA
                            )
                    }
                }
            },
            {
                // The counter is not advanced on failure, so a retry asks for the same page again;
                // FAIL versus LOADFAIL tells the view whether the first load or a later page
                // failed.
                if (page == 1)
                    sgTemplateListModel.value =
                        BaseRefreshData(
                            null,
                            RefreshData.FAIL
                        )
                else
                    sgTemplateListModel.value =
                        BaseRefreshData(
                            null,
                            RefreshData.LOADFAIL
                        )

            }
        )
    }

    /**
     *  说明:删除模板
     */
    val delSgTemplateLiveData = MutableLiveData<Boolean>()
    fun delSgTemplate(
        sg_template_id: Int?,
    ) {
        request(
            { mApi.delSgTemplate(getJsonRequestBody(
                mapOf(
                "sg_template_id" to sg_template_id
                ))) },
            {
                // Observers get true after a successful delete and false on any failure.
                delSgTemplateLiveData.value = true
            },
            {
                delSgTemplateLiveData.value = false
            }
        )
    }
}
