/*
 * Loads trucks for the safety inspection binding screen and exposes them through
 * truckListLiveDate. Each call builds a JSON body, sends it via request and replaces the LiveData
 * value on success.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class SafetyInspectionBindViewModel : BaseViewModel() {
     var truckListLiveDate: MutableLiveData<ArrayList<TruckModelX>?> = MutableLiveData()
     /**
      * 1 被量油尺绑定过车辆数，2 全部种类车辆
      */
     fun getTruckList(truck_no: String?){
          // The map is typed Any? so the integer option and the nullable truck number fit in one
          // body.
          val map=HashMap<String,Any?>()
         // This call always sends option 1.
         map["option"]=1
          // The truck_no key is added only when dlcIsNotEmpty accepts it, so a blank search sends
          // option alone.
          if (dlcIsNotEmpty(truck_no)){
              map["truck_no"]=truck_no
          }
          request({ mApi.getTruckList(getJsonRequestBody(map)) }, {
               // The value becomes null when data or list is missing. The empty failure handler
               // leaves the old list on error.
               truckListLiveDate.value=it.data?.list
          }, {})
     }
}
