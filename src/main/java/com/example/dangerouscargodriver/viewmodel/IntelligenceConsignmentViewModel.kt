/*
 * Wraps three consignment network calls and publishes each result to its own LiveData for an
 * observer. Before publishing, recognition copies the response's time onto each info entry.
 * Failures are ignored, leaving the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BatchAddSgModel
import com.example.dangerouscargodriver.bean.SgDataDiscern
import com.example.dangerouscargodriver.ext.request
import kotlinx.coroutines.launch

class IntelligenceConsignmentViewModel :BaseViewModel(){
    var sgDataDiscernViewModel: MutableLiveData<SgDataDiscern> = MutableLiveData()
    var sgListDataAddress: MutableLiveData<ArrayList<HashMap<String, Any?>>> = MutableLiveData()
    var batchAddSgState: MutableLiveData<BatchAddSgModel> = MutableLiveData()


    fun sgDataDiscern(sgData: String) {
        request({ mApi.sgDataDiscern(getJsonRequestBody(mapOf("sgData" to sgData))) }, {
            // Stamps each recognized entry with the response-level time, so every entry carries
            // its own install time.
            it.data?.info?.forEach { x ->
                x.installTime = it.data?.time
            }
            sgDataDiscernViewModel.value = it.data
        }, {})
    }



    fun  getDistanceByAreaName(list : ArrayList<HashMap<String, Any?>>){
        loadingChange.showDialog.value = "加载中..."
        // Makes no request: it shows the loading dialog, then republishes the given list unchanged
        // from a viewModelScope coroutine.
        viewModelScope.launch {
            sgListDataAddress.value = list
        }
    }

    fun batchAddSg(params: HashMap<String, Any?>){
        request({ mApi.batchAddSg(getJsonRequestBody(params)) },{
            batchAddSgState.value = it.data
        },{})
    }

}
