/*
 * Loads a training plan and then lists its staff, filtered by keyword, selected paper and status.
 * trainingPlanDetail turns the plan's papers into SgClass entries in examinationPaperSgList and
 * marks the first one checked. It then publishes that first entry to mPlanLiveData and calls
 * trainingPlanStaffList. That order means the first staff query already carries the selected
 * paper. The staff result reaches observers through trainingPlanStaffModelListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.bean.TrainingPlanStaffModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ExaminationPlanViewModel : BaseViewModel() {
    //关键字，用作搜索
    var keyword: String? = null

    //试卷状态
    var planStatus: SgClass? = null

    /**
     * Filled by trainingPlanDetail, one entry per plan paper, in server order.
     */
    var examinationPaperSgList = ArrayList<SgClass>()

    /**
     * Choices for planStatus; the first entry starts checked.
     */
    var statusList: ArrayList<SgClass> = arrayListOf(SgClass().apply {
        class_name = "全部状态"
        class_id = 0
        chick = true
    }, SgClass().apply {
        class_name = "已完成"
        class_id = 1
    }, SgClass().apply {
        class_name = "未完成"
        class_id = 2
    })

    var trainingPlanStaffModelListLiveData = MutableLiveData<ArrayList<TrainingPlanStaffModel>?>()
    /**
     * Currently selected paper; its class_id is sent as paper_id in the staff query.
     */
    var mPlanLiveData = MutableLiveData<SgClass?>()

    /**
     * 培训计划员工数据
     */
    fun trainingPlanStaffList(plan_id: Int?) {
        // plan_id is always put, even when null; each other key is added only when dlcIsNotEmpty
        // accepts its value.
        val params = HashMap<String, Any?>()
        params["plan_id"] = plan_id
        if (keyword.dlcIsNotEmpty()) {
            params["keyword"]=keyword
        }
        // Read at call time, so a paper chosen later is used by the next query.
        val paper = mPlanLiveData.value
        if (paper?.class_id.dlcIsNotEmpty()) {
            params["paper_id"]=paper?.class_id
        }
        // Copied to a local because planStatus is a mutable var.
        val status = planStatus
        if (status?.class_id.dlcIsNotEmpty()) {
            params["plan_status"]=status?.class_id
        }
        // On success only data.list is published, so a response without data posts null.
        request({
            val requestBody = getJsonRequestBody(params)
            mApi.trainingPlanStaffList(requestBody)
        }, { r: ResultResponse<BasePagination<TrainingPlanStaffModel>> ->
            trainingPlanStaffModelListLiveData.value = r.data?.list
        }, {})
    }

    /**
     * 培训计划详情
     */
    fun trainingPlanDetail(plan_id: Int?) {
        request({
            val requestBody = getJsonRequestBody(mapOf("plan_id" to plan_id))
            mApi.trainingPlanDetail(requestBody)
        }, { r: ResultResponse<TrainingPlanModel> ->
            r.data?.plan_paper_list?.forEachIndexed { index, it ->
                examinationPaperSgList.add(SgClass().apply {
                    class_id = it.paper_id
                    class_name = it.paper_name
                    // Only index 0 is checked, matching the entry published to mPlanLiveData.
                    chick = index == 0
                })
            }
            //赋值试卷的数据
            mPlanLiveData.value = examinationPaperSgList.getOrNull(0)
            // Runs only after mPlanLiveData is set; with no papers, getOrNull yields null and the
            // query carries no paper.
            trainingPlanStaffList(plan_id)
        }, {})
    }
}
