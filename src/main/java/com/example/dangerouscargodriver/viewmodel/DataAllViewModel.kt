/*
 * Fetches several report figures and exposes each result through its own LiveData field. Every
 * public method sends one call through request, with its parameters wrapped by getJsonRequestBody,
 * and its second block writes the response's data into the matching field. The methods share no
 * state besides these fields and can be called in any order. Each successful call replaces that
 * field's previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.bean.DriverStatusModel
import com.example.dangerouscargodriver.bean.EveryDayIncomeExpendModel
import com.example.dangerouscargodriver.bean.InternalControlDataModel
import com.example.dangerouscargodriver.ext.request

class DataAllViewModel : BaseViewModel() {
    var dataOverviewLiveData = MutableLiveData<DataOverviewModel>()
    var contractScheduleLiveData = MutableLiveData<ArrayList<ContractModel>>()
    var everyDayIncomeExpendLiveData = MutableLiveData<EveryDayIncomeExpendModel>()
    /**
     * Expense proportion and truck status both use DataOverviewModel as their type, so observers
     * receive them in the same shape as the overview.
     */
    var expendProportionLiveData = MutableLiveData<DataOverviewModel>()
    var driverStatusModelLiveData = MutableLiveData<DriverStatusModel>()
    var truckStatusModelLiveData = MutableLiveData<DataOverviewModel>()
    var internalControlDataLiveData = MutableLiveData<InternalControlDataModel>()

    /**
     * 经营数据概览
     */
    fun dataOverview(date_type: Int) {
        // date_type is sent unchecked as the only body key. The third block is empty, so nothing
        // is posted to any field when that path runs.
        request(
            { mApi.dataOverview(getJsonRequestBody(mapOf("date_type" to date_type))) },
            { dataOverviewLiveData.value = it.data },
            { }
        )
    }

    /**
     * 合同执行情况
     */
    fun contractSchedule() {
        // The body carries no parameters, and only the list inside data is kept. If data is null,
        // the safe call posts null to observers.
        request(
            { mApi.contractSchedule(getJsonRequestBody(mapOf())) },
            { contractScheduleLiveData.value = it.data?.list },
            { }
        )
    }

    /**
     * 每日收支
     */
    fun everyDayIncomeExpend(start_time: String, end_time: String) {
        // start_time and end_time are sent exactly as given, with no format or order check, so
        // callers must supply strings the server accepts.
        request(
            {
                mApi.everyDayIncomeExpend(
                    getJsonRequestBody(
                        mapOf(
                            "start_time" to start_time,
                            "end_time" to end_time
                        )
                    )
                )
            },
            { everyDayIncomeExpendLiveData.value = it.data },
            { }
        )
    }

    /**
     * 支出占比
     */
    fun expendProportion(start_time: String, end_time: String) {
        request(
            {
                mApi.expendProportion(
                    getJsonRequestBody(
                        mapOf(
                            "start_time" to start_time,
                            "end_time" to end_time
                        )
                    )
                )
            },
            { expendProportionLiveData.value = it.data },
            { }
        )
    }

    /**
     * 司机状态数量
     */
    fun driverStatus() {
        // This method takes no arguments, so every call sends the same empty body.
        request(
            {
                mApi.driverStatus(getJsonRequestBody(mapOf()))
            },
            { driverStatusModelLiveData.value = it.data },
            { }
        )
    }

    /**
     * 车辆状态数量
     */
    fun truckStatus() {
        request(
            {
                mApi.truckStatus(getJsonRequestBody(mapOf()))
            },
            {
                truckStatusModelLiveData.value = it.data
            },
            { }
        )
    }

    /**
     * 内控数据概览
     */
    fun internalControlData() {
        request(
            {
                mApi.internalControlData(getJsonRequestBody(mapOf()))
            },
            {
                // Setting value directly needs the main thread, so this block, like the others,
                // depends on request running it there.
                internalControlDataLiveData.value = it.data
            },
            { }
        )
    }
}
