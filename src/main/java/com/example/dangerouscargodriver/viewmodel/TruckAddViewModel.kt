/*
 * Loads the option lists a truck-adding screen picks from and supplies a fixed two-entry plate
 * colour list. attrList asks for three attribute groups. belong_class is pushed to LiveData so
 * observers react, while truck_class and sg_class go into plain lists that callers must read only
 * after the response has landed.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ext.request

class TruckAddViewModel : BaseViewModel() {

    var belongClassLiveData: MutableLiveData<ArrayList<SgClass>> = MutableLiveData()

    var truck_class: ArrayList<TruckClass> = arrayListOf()

    var sg_class: ArrayList<SgClass> = arrayListOf()

    fun attrList() {
        val requestList = mutableMapOf<String, Any>()
        requestList["belong_class"] = 1
        requestList["truck_class"] = 2
        requestList["sg_class"] = 2
        request(
            { mApi.getAttrList(getJsonRequestBody(requestList)) },
            {
                belongClassLiveData.value = it.data?.belong_class
                // addAll appends, so calling attrList twice duplicates entries. A null group
                // leaves its list unchanged.
                it.data?.truck_class?.let { lists ->
                    truck_class.addAll(lists)
                }
                it.data?.sg_class?.let { lists ->
                    sg_class.addAll(lists)
                }
            }, { }
        )
    }

    /**
     * Builds a new list on each call, with class_id 1 and 2 in that order.
     */
    fun licensePlateColor(): ArrayList<SgClass> {
        val sgClass = SgClass()
        sgClass.class_id = 1
        sgClass.class_name = "黄色"
        val sgClass1 = SgClass()
        sgClass1.class_id = 2
        sgClass1.class_name = "蓝色"
        return arrayListOf(sgClass, sgClass1)
    }
}
