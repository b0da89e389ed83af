/*
 * Builds a vehicle-source posting screen as a list of DSL adapter items, collects their inputs
 * into a request map and submits it through AddOptionsViewModel. initView renders the fixed items,
 * initData may fetch truck info and always fetches the user log, and the observers in
 * createObserver push each response back into the matching item, found by tag. Clicking next
 * clears paramsMap, lets hit() validate and fill it, and calls addTruckSource only on success. A
 * non-empty result opens RouteBottomDialog with the chosen cities. The contact item is appended
 * later, on the first user log response.
 */
package com.example.dangerouscargodriver.ui.activity.options

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.TruckListBean
import com.example.dangerouscargodriver.databinding.ActivityAddOptionsBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.ui.dialog.RouteBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import com.example.dangerouscargodriver.viewmodel.AddOptionsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class AddOptionsActivity :
    BaseAmazingActivity<ActivityAddOptionsBinding, AddOptionsViewModel>(ActivityAddOptionsBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "发布车源"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Items render in this order: address form, car options, top title, message, bottom title;
        // the contact item is appended after them once user log data arrives.
        dslAdapter.render {
            this.invoke(ItemToAddressForm(this@AddOptionsActivity), ToAddressFormCallback(this@AddOptionsActivity))
            this.invoke(ItemOptionsCar(this@AddOptionsActivity),OptionsCarCallback(this@AddOptionsActivity))
            this.dslItem(R.layout.item_title, TopTitleItemConfig)
            this. dslItem(R.layout.item_options_message, OptionsMessageConfig(this@AddOptionsActivity))
            this.dslItem(R.layout.item_title, BottomTitleItemConfig)
        }
    }

    override fun initData() {
        // Truck info is prefetched only when the role id is "34", the company's isSettled is 0 and
        // a truck tid exists; other users start with no preselected truck.
        if (getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "34" && getAppViewModel().mUserInfo.value?.roleInfo?.company?.isSettled == 0) {
            if (DlcTextUtils().isNotEmpty(getAppViewModel().mUserInfo.value?.roleInfo?.truck?.tid)) {
                mViewModel.getTruckInfo(getAppViewModel().mUserInfo.value?.roleInfo?.truck?.tid)
            }
        }
        mViewModel.getUserLog()
    }

    override fun initListener() {
        setOnClick(vb.tvNext)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_next->{
                // Clearing first drops keys left by an earlier attempt, because hit() writes
                // entries one by one and can return false halfway, leaving a partial map.
                paramsMap.clear()
                if (hit()){
                    mViewModel.addTruckSource(paramsMap)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.addTruckSourceStatic.observe(this) {
            // Only a non-empty result opens the route dialog, built from the departure name, every
            // destination name, the result and the departure id string; the map is cleared
            // whatever the result.
            if (DlcTextUtils().isNotEmpty(it)){
                val itemToAddressForm = dslAdapter.findItemByTag("ItemToAddressForm")
                if (itemToAddressForm != null && itemToAddressForm is ItemToAddressForm){
                    val arrayList = ArrayList<String>()
                    itemToAddressForm.reachArrayList.forEach{
                        arrayList.add(it.name!!)
                    }
                    val routeBottomDialog = RouteBottomDialog().newInstance(itemToAddressForm.cityName!!, arrayList, it, itemToAddressForm.toCity)
                    routeBottomDialog.show(supportFragmentManager, "RouteBottomDialog")
                }
            }
            paramsMap.clear()
        }
        getEventViewModel().namedCloseActivity.observe(this) {
            if (it == "AddOptionsActivity") {
                finish()
            }
        }

        // A fetched truck fills the car item and sets its tid, which later makes hit() send ts_tid
        // instead of requiring class, weight and sg class.
        mViewModel.mTruckInfoModel.observe(this){
            val itemOptionsCar = dslAdapter.findItemByTag("ItemOptionsCar")
            if (itemOptionsCar != null && itemOptionsCar is ItemOptionsCar){
                itemOptionsCar.tid = it?.tid
                itemOptionsCar.mTruckInfoBean = it
                itemOptionsCar.updateAdapterItem("update_mTruckInfoBean")
            }
        }

        // The first user log response appends the contact item; later ones only refresh its
        // fields, so the item is not added twice.
        mViewModel.mUserLogModel.observe(this){
            if (dslAdapter.findItemByTag("itemOptionsContact") != null){
                val contactItem = dslAdapter.findItemByTag("itemOptionsContact")
                if (contactItem != null && contactItem is ItemOptionsContact){
                    contactItem.mUserLogModel = it
                    contactItem.updateAdapterItem("update_et")
                }
            }else{
                dslAdapter.render {
                    this.invoke(ItemOptionsContact(),ContactRenderConfig(it))
                }
            }
        }

        getEventViewModel().namedCloseActivity.observe(this){
            if (it == "AddOptionsActivity"){
                finish()
            }
        }

        getEventViewModel().mVehicleInformationModelEvent.observe(this){
            val carItem = dslAdapter.findItemByTag("ItemOptionsCar")
            if (carItem != null && carItem is ItemOptionsCar){
                carItem.mVehicleInformationModel = it
                carItem.updateAdapterItem("update_vehicle_information")
            }
        }
    }

    /**
     * Created on first use in initView, so the observers and hit() all work on this one adapter
     * instance.
     */
    private val dslAdapter by lazy {
        DslAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Request code 10 carries a selected truck as a serializable TruckListBean.ListDTO;
            // its tid replaces any tid set from the prefetched truck info.
            10->{
                if (data != null) {
                    val listDTO = data.getSerializableExtra("TruckListBean") as TruckListBean.ListDTO
                    logd("data is ${GsonUtils.toJson(listDTO)}")
                    val carItem = dslAdapter.findItemByTag("ItemOptionsCar")
                    if (carItem != null && carItem is ItemOptionsCar){
                        carItem.tid = listDTO.tid
                        carItem.mTruckListBean = listDTO
                        carItem.updateAdapterItem("update_mTruckListBean")
                    }
                }else{
                    logd("data is null")
                }
            }

        }
    }

    /**
     * Form state read by hit(): isPermanent skips the start date check, and startTime and endTime
     * are parsed as yyyy-MM-dd strings.
     */
    var isPermanent = false
    var startTime = ""
    var endTime: String? = ""
    var paramsMap = HashMap<String,Any>()
    /**
     * Validates in screen order and returns false with a toast at the first missing required
     * value; each block runs only when its tagged item is found, so an absent item is skipped
     * rather than failing.
     */
    private fun hit():Boolean{
        val addressForm = dslAdapter.findItemByTag("ItemToAddressForm")
        if (addressForm != null && addressForm is ItemToAddressForm){
            if (DlcTextUtils().isEmpty(addressForm.toCity)){
                toast("请选择出发城市")
                return false
            }
            paramsMap["ts_from_city"] = addressForm.toCity!!
            if (DlcTextUtils().isEmpty(addressForm.reachArrayList)){
                toast("请选择到达城市")
                return false
            }
            // Each destination id is the path string built by ReachCityPicker, e.g. province 11
            // and city 1101 with no district gives "11,1101,0", so ts_to_city is a list of such
            // strings.
            val reachArrayList = ArrayList<Any?>()
            addressForm.reachArrayList.forEach {
                reachArrayList.add(it.id)
            }
            paramsMap["ts_to_city"] = reachArrayList
        }
        val carItem = dslAdapter.findItemByTag("ItemOptionsCar")
        if (carItem != null && carItem is ItemOptionsCar){
            // A known tid alone satisfies the vehicle requirement; without it, truck class, weight
            // and sg class must all be set.
            if (dlcIsNotEmpty(carItem.tid)){
                paramsMap["ts_tid"] = carItem.tid!!
            }else{
                if (dlcIsEmpty(carItem.tsTruckClass) || dlcIsEmpty(carItem.tsWeight) || dlcIsEmpty(carItem.tsSgClass)){
                    toast("请选择车辆")
                    return false
                }
            }
            if (dlcIsNotEmpty(carItem.tsTruckClass)){
                paramsMap["ts_truck_class"] = carItem.tsTruckClass!!
            }
            if (dlcIsNotEmpty(carItem.tsSgClass)){
                paramsMap["ts_sg_class"] = carItem.tsSgClass!!
            }
            if (dlcIsNotEmpty(carItem.tsWeight)){
                // Weight is sent as a number only when it parses and passes
                // formDoubleGreaterThanZero; a value such as "abc" is left out without a toast.
                if (carItem.tsWeight?.toDoubleOrNull().formDoubleGreaterThanZero()){
                    paramsMap["ts_weight"] = carItem.tsWeight!!.toDouble()
                }
            }
        }
        // A permanent posting sends 0 as its start date.
        if (isPermanent){
            paramsMap["ts_start_date"] = 0
        }else{
            if (DlcTextUtils().isEmpty(startTime)){
                toast("请选择发车时间")
                return false
            }
            // The date is parsed in the device's default time zone and the milliseconds are
            // divided by 1000, so 1,700,000,000,000 ms becomes 1,700,000,000 seconds.
            paramsMap["ts_start_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(startTime)!!.time/1000
        }
        // The end date is optional and converted the same way.
        if (DlcTextUtils().isNotEmpty(endTime)){
            paramsMap["ts_end_date"] = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(endTime!!)!!.time/1000
        }
        val messageItem = dslAdapter.findItemByTag("itemOptionsMessage")
        if (messageItem != null){
            val et = messageItem.itemViewHolder()?.et(R.id.et_freight)?.text
            // Empty or non-numeric freight gives null, so neither price nor unit is sent; a number
            // outside the app view model's min/max range stops submission.
            val freight = et.toString().toDoubleOrNull()
            if (DlcTextUtils().isNotEmpty(freight)){
                if (!getAppViewModel().inMinMaxFreight(freight!!)){
                    toast(getAppViewModel().freightToast)
                    return false
                }
                paramsMap["ts_expect_price"] = freight
                val chick = messageItem.itemViewHolder()?.v<RadioGroup>(R.id.rg_chick)
                // ts_unit is 1 only when rb_unit is checked; any other choice, or a missing
                // RadioGroup, sends 2.
                if (chick != null && chick.checkedRadioButtonId == R.id.rb_unit){
                    paramsMap["ts_unit"] = 1
                }else{
                    paramsMap["ts_unit"] = 2
                }
            }
        }
        val contactItem = dslAdapter.findItemByTag("itemOptionsContact")
        if (contactItem != null){
            // A phone number is required once the contact item exists; the contact name is added
            // only when filled in.
            if (DlcTextUtils().isEmpty(contactItem.itemViewHolder()?.et(R.id.et_phone)?.text)){
                toast("请输入联系人手机号")
                return false
            }
            paramsMap["ts_phone"] = contactItem.itemViewHolder()?.et(R.id.et_phone)?.text?.toString()!!
            if (DlcTextUtils().isNotEmpty(contactItem.itemViewHolder()?.et(R.id.et_name)?.text)){
                paramsMap["ts_contact"] = contactItem.itemViewHolder()?.et(R.id.et_name)?.text?.toString()!!
            }
        }
        return true
    }
}
