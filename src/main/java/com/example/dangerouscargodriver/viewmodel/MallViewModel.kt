/*
 * Pages through the mall goods list. The page counter tells a first load from a load-more, and
 * each outcome is posted with a RefreshData state for the list screen.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/** 商城 */
class MallViewModel : BaseViewModel() {

    /** 商城 --- 商品列表 **/
    var vMallGoodsListLiveData = MutableLiveData<BaseRefreshData<BasePagination<MallGoodsModel>>>()
    fun vMallGoodsList(keyword: String, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, Any?>()
        params["page"] = page
        // An empty keyword lists every goods.
        if (keyword.dlcIsNotEmpty()) params["keyword"] = keyword

        request({
            mApi.vMallGoodsList(getJsonRequestBody(params))
        }, {
            // Page 1 is posted even when its list is empty, and every posted page advances the
            // counter; for example, a refresh loads page 1 and leaves page at 2.
            if (page == 1) {
                vMallGoodsListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page += 1
            } else {
                if (it.data?.list.dlcIsNotEmpty()) {
                    vMallGoodsListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page += 1
                } else {
                    // An empty later page posts NODATA and keeps page unchanged, so the next
                    // load-more asks for the same page again.
                    vMallGoodsListLiveData.value = BaseRefreshData(null, RefreshData.NODATA)
                }
            }
        }, {
            if (page == 1) {
                vMallGoodsListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                vMallGoodsListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
