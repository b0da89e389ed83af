/*
 * Loads a paged staff list. Each call builds filters from the keyword, role, transit flag and
 * current page, then posts the reply to staffList tagged with a RefreshData state. The page
 * advances only after a non-empty reply, and isRefresh resets it to 1.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.StaffListModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.DlcTextUtils

class SelectPersonnelViewModel : BaseViewModel() {

    // 获取人员列表
    var staffList = MutableLiveData<BaseRefreshData<StaffListModel>>()

    // 获取人员列表
    fun getStaffList(keyword: String?, roleId: String?, isRefresh: Boolean = false, transit: Boolean = false) {

        // 如果是刷新页数要回到第一页
        if (isRefresh) {
            page = 1
        }

        val params = HashMap<String, Any?>()

        //  如果搜索内容不为空的话 则添加keyword字段
        if (DlcTextUtils().isNotEmpty(keyword)) {
            params["keyword"] = keyword
        }

        //  staff_status：transit 时传 "3,4"，否则传 "3"
        params["staff_status"] = if (transit) "3,4" else "3"

        //  传递appoint标识
        params["appoint"] = 1

        //  角色id
        params["role_id"] = roleId

        //  当前页数
        params["page"] = page

        request({
            mApi.getStaffList(getJsonRequestBody(params))
        }, {
            // Page 1 always reports SUCCESS, but an empty result keeps page at 1, so the next call
            // counts as a refresh again. A null staff_list takes the else branch and advances the
            // page.
            if (page == 1) { //刷新成功

                if (it.data?.staff_list?.isEmpty() == true) {

                    staffList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)

                } else {

                    staffList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)

                    page++
                }

            } else {// 加载成功

                // Example: after page 2 returns items the counter is 3, and an empty reply then
                // yields NODATA and leaves it at 3.
                if (it.data?.staff_list?.isEmpty() == true) {

                    staffList.value = BaseRefreshData(it.data, RefreshData.NODATA)

                } else {

                    staffList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)

                    page++
                }
            }

        }, {

            // Failure leaves page unchanged, so a retry requests the same page.
            if (page == 1) { //刷新失败

                staffList.value = BaseRefreshData(null, RefreshData.FAIL)

            } else {

                staffList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }

        }, false)

    }

}
