/*
 * Loads recruitment positions and pages through recruitment postings. getRecruitList builds a body
 * from the class id, the job name, page and an optional area, then publishes each result with a
 * RefreshData state. page only advances after a non-empty page arrives.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmedex.bean.CityBean
import com.talmedex.bean.ProvinceBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class RecruitmentViewModel : BaseViewModel() {

    var recruitPositionModel = MutableLiveData<ArrayList<SgClass>>()
    var recruitListModel =
        MutableLiveData<BaseRefreshData<BasePagination<RecruitModel>?>>()

    var mStartProvinceBean: ProvinceBean? = null
    var mStartCityBean: CityBean? = null
    var mAddressId: String? = null

    var positionName: String? = null


    fun getAttrList() {
        request({
            val body = getJsonRequestBody(
                mapOf("recruit_position" to 1)
            )
            mApi.getAttrList(body)
        }, {

            recruitPositionModel.value = it.data?.recruit_position

        }, {
        })
    }

    fun getRecruitList(recruitClassId: Int, jobName: String?, isRefresh: Boolean = false) {
        // A refresh starts again from page 1. Otherwise the page left by the last non-empty load
        // is requested.
        if (isRefresh) page = 1
        val body = HashMap<String, Any?>()
        body["recruit_class_id"] = recruitClassId
        body["page"] = page
        body["job_name"] = jobName

        // area_id is sent only when mAddressId passes dlcIsNotEmpty.
        if (mAddressId.dlcIsNotEmpty()) {
            body["area_id"] = mAddressId
        }
        request({
            mApi.recruitList(getJsonRequestBody(body))
        }, {
            // On page 1 both outcomes are SUCCESS, so an empty first page still replaces the list.
            // Later pages give LOADSUCCESS or NODATA. For example, after pages 1 and 2 load, page
            // is 3; if page 3 comes back empty the state is NODATA and page stays 3.
            if (page == 1) {
                if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                    recruitListModel.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page = page + 1
                } else {
                    recruitListModel.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                }
            } else {
                if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                    recruitListModel.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page = page + 1
                } else {
                    recruitListModel.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            // page is left unchanged, so a retry asks for the same page.
            if (page == 1) {
                recruitListModel.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                recruitListModel.value = BaseRefreshData(null, RefreshData.LOADFAIL)

            }
        })
    }
}
