/*
 * Loads matching truck sources for a town, either once or page by page, and the detail for one sg
 * id, posting each result to its own LiveData. Each request call builds a JSON body and calls mApi
 * in its first block, handles the response in the second and handles failure in the third. The
 * paged loader keeps page between calls and advances it only after a non-empty page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class SuccessfulViewModel : BaseViewModel() {

     var mMatchingTruckSourceModel = MutableLiveData<BasePagination<MatchingTruckSourceModel>>()

    /**
     * Pairs each page with a RefreshData state, so observers can tell a first page, an appended
     * page, the end of data and a failure apart.
     */
    var mMatchingTruckSourceList =
        MutableLiveData<BaseRefreshData<BasePagination<MatchingTruckSourceModel>>>()

    var mSgDetailBean = MutableLiveData<SgDetailBean>()

    fun getMatchingTruckSource(townId: Int) {
        request({
            val params = HashMap<String, Any>()
            params["town_id"] = townId
            val jsonBody = getJsonRequestBody(params)
            mApi.getMatchingTruckSource(jsonBody)
        }, {
            mMatchingTruckSourceModel.value = it.data
        }, {})
    }

    /**
     * page is the next page to ask for: true resets it to 1, and false keeps the value the
     * previous call left.
     */
    fun getMatchingTruckSource(townId: Int, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }

        request({
            val params = HashMap<String, Any?>()
            params["town_id"] = townId
            params["page"] = page
            val jsonBody = getJsonRequestBody(params)
            mApi.getMatchingTruckSource(jsonBody)
        }, {
            if (page == 1) {  //第一页数据
                // Treats null data or a null list as empty, since isEmpty() != false is also true
                // for null.
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                    mMatchingTruckSourceList.value =
                        BaseRefreshData(it.data, RefreshData.SUCCESS)
                } else {
                    mMatchingTruckSourceList.value =
                        BaseRefreshData(it.data, RefreshData.SUCCESS)
                    // Example: a non-empty first page moves page to 2, so the next call without
                    // refresh asks for page 2.
                    page++
                }
            } else {  //加载新数据
                // An empty later page reports NODATA and leaves page unchanged, so loading again
                // asks for the same page.
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                    mMatchingTruckSourceList.value =
                        BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    mMatchingTruckSourceList.value =
                        BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }
            }
        }, {
            // page still holds the number that failed, because it only advances on success.
            if (page == 1) {  //第一页数据 请求失败
                mMatchingTruckSourceList.value =
                    BaseRefreshData(null, RefreshData.FAIL)
            } else {
                mMatchingTruckSourceList.value =
                    BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    fun sgDetail(sgId : String?){
        request({
            val params  = HashMap<String, Any?>()
            params["sg_id"] = sgId
            val jsonData = getJsonRequestBody(params)
            mApi.sgDetail(jsonData)
        },{
            mSgDetailBean.value = it.data
        },{})
    }

}
