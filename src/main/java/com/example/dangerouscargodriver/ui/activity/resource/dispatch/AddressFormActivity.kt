/*
 * Collects a loading or unloading address, chosen by the "type" extra (1 means loading), from
 * manual entry, a history list, a customer picker, an address book, a region dialog or a map pick.
 * The form's values live in the view model's barkHistoryLoadBean, which each source fills before
 * the view fields are set from it. Saving validates with format(), asks the view model to check
 * the phone, and answers through LiveData. Observers then post the bean to one of four shared
 * event channels, picked by type and the PlanB extra, and close the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.isListEmpty
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.HistoricalAddressAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityShipperInformationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity
import com.example.dangerouscargodriver.ui.activity.customer.SELECTCUSTOMER
import com.example.dangerouscargodriver.ui.activity.customer.SelectCustomerActivity
import com.example.dangerouscargodriver.ui.activity.resource.SelectPeopleAddressActivity
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.AddressFormViewModel

/**
 * 装货，卸货地址
 */
class AddressFormActivity : BaseAmazingActivity<ActivityShipperInformationBinding, AddressFormViewModel>(ActivityShipperInformationBinding::inflate) {
    /**
     * Lazy because intent extras are not ready at construction; the same visible_company flag also
     * hides the company row in initView, so list and form agree.
     */
    private val mHistoricalAddressAdapter: HistoricalAddressAdapter by lazy { HistoricalAddressAdapter(intent.getBooleanExtra("visible_company", true)) }

    /**
     * Passed unchanged to both the history fetch and the history delete, with 3 when the extra is
     * absent.
     */
    val sgAddWay : Int by lazy { intent.getIntExtra("sg_add_way",3) }

    /**
     * When true, every outgoing result goes to the "B" variant of the event channel instead of the
     * plain one.
     */
    val planB : Boolean by lazy { intent.getBooleanExtra("PlanB",false) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }

        // Any type other than 1, including a missing extra read as 1 only by default, is treated
        // as unloading.
        if (intent.getIntExtra("type", 1) == 1) {
            vb.title.headTitle.text = "装货地址"
            vb.tvHistoryTitle.text = "历史装货地址"
            vb.tvTitle.text = "装货地信息"

            val drawableIc = ContextCompat.getDrawable(this, R.mipmap.ic_shipment)
            if (drawableIc != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its intrinsic minimum size first.
                drawableIc.setBounds(0, 0, drawableIc.minimumWidth, drawableIc.minimumHeight)
            }
            vb.tvTitle.setCompoundDrawables(drawableIc, null, null, null)
        } else {
            vb.title.headTitle.text = "卸货地址"
            vb.tvHistoryTitle.text = "历史卸货地址"
            vb.tvTitle.text = "卸货地信息"

            val drawableIc = ContextCompat.getDrawable(this, R.mipmap.ic_unload)
            if (drawableIc != null) {
                drawableIc.setBounds(0, 0, drawableIc.minimumWidth, drawableIc.minimumHeight)
            }
            vb.tvTitle.setCompoundDrawables(drawableIc, null, null, null)
        }
        vb.llCompany.visibleOrGone(intent.getBooleanExtra("visible_company", true))

        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        vb.rvList.setAdapter(mHistoricalAddressAdapter)

        // Only taps on the remove icon reach the child-click listener below; taps elsewhere on a
        // row go to the item listener.
        mHistoricalAddressAdapter.addChildClickViewIds(R.id.iv_remove)
        mHistoricalAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            mViewModel.delHistoryLoadInfo(mHistoricalAddressAdapter.data[position], sgAddWay)
        }
        mHistoricalAddressAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.checkStaffPhone(mHistoricalAddressAdapter.data[position].phone!!, true, mHistoricalAddressAdapter.data[position])
        }
    }

    override fun initData() {
        // Loads history for the same type used to pick the titles, so loading and unloading
        // histories stay separate.
        mViewModel.getHistoryLoadInfo(intent.getIntExtra("type", 1), sgAddWay)
    }

    override fun createObserver() {
        mViewModel.mHistoryLoadArrayList.observe(this) {
            // The title is only ever hidden here, never shown again, but the adapter still
            // receives the (possibly empty) list.
            if (it.isListEmpty()) {
                vb.tvHistoryTitle.gone()
            }
            mHistoricalAddressAdapter.setList(it)
        }

        mViewModel.mAreaBean.observe(this) {
            // Fed by the coordinate lookup started in onActivityResult; ids are joined by commas,
            // e.g. 11, 1101, 110105 give "11,1101,110105", while names are joined by two spaces.
            mViewModel.barkHistoryLoadBean.area_id = "${it.province_id},${it.city_id},${it.town_id}"
            mViewModel.barkHistoryLoadBean.area_name = "${it.province_name}  ${it.city_name}  ${it.town_name}"
            vb.tvBusinessAddress.text = mViewModel.barkHistoryLoadBean.area_name
        }

        // Both channels are observed whatever planB is, so a customer posted on either one fills
        // this form.
        listOf(eventViewModel.shippersEvent, eventViewModel.shippersEventB).forEach { event -> event.observe(this) {
            mViewModel.barkHistoryLoadBean.apply {
                // A customer without a client id is stored as shipper 0.
                shipper_id = it.client_id ?: 0
                company = it.company_name
                contact = it.contact
                phone = it.phone
                area_id = "${it.province_id},${it.city_id},${it.town_id}"
                area_name = "${it.province_name}  ${it.city_name}  ${it.town_name}"
                area_info = it.address
            }

            vb.etEnterpriseName.setText(mViewModel.barkHistoryLoadBean.company)
            vb.etConscientiousName.setText(mViewModel.barkHistoryLoadBean.contact)
            vb.etConscientiousPhone.setText(mViewModel.barkHistoryLoadBean.phone)
            vb.tvBusinessAddress.text = mViewModel.barkHistoryLoadBean.area_name
            vb.etDetailedAddress.setText(mViewModel.barkHistoryLoadBean.area_info)

        } }

        // Emitted after a history delete; the deleted entry is taken out of the list in place
        // instead of reloading it.
        mViewModel.mHistoryLoadBean.observe(this) {
            if (it != null) {
                mHistoricalAddressAdapter.remove(it)
            }
        }


        mViewModel.mDriverBankCardModel.observe(this) {
            if (intent.getIntExtra("type", 1) == 1) {

                // Validation runs again because the fields may have changed since the check was
                // requested; if it fails nothing is posted and the screen stays open.
                if (format()) {
                    if (planB){
                        // The bean is updated in place with the current text of the four editable
                        // fields, so the posted object is the view model's own instance.
                        eventViewModel.shippersMessageEventB.postValue(mViewModel.barkHistoryLoadBean.apply {
                            company = vb.etEnterpriseName.text.toString()
                            contact = vb.etConscientiousName.text.toString()
                            phone = vb.etConscientiousPhone.text.toString()
                            area_info = vb.etDetailedAddress.text.toString()
                        })
                    }else{
                        eventViewModel.shippersMessageEvent.postValue(mViewModel.barkHistoryLoadBean.apply {
                            company = vb.etEnterpriseName.text.toString()
                            contact = vb.etConscientiousName.text.toString()
                            phone = vb.etConscientiousPhone.text.toString()
                            area_info = vb.etDetailedAddress.text.toString()
                        })
                    }
                    finish()
                }

            } else {
                if (format()) {
                    if (planB){
                        // Unloading results are wrapped in a one-entry map keyed by the "index"
                        // extra (0 if absent), so the receiver knows which unloading slot to fill.
                        eventViewModel.consigneeEventB.postValue(mapOf(intent.getIntExtra("index", 0) to mViewModel.barkHistoryLoadBean.apply {
                            company = vb.etEnterpriseName.text.toString()
                            contact = vb.etConscientiousName.text.toString()
                            phone = vb.etConscientiousPhone.text.toString()
                            area_info = vb.etDetailedAddress.text.toString()
                        }))
                    }else{
                        eventViewModel.consigneeEvent.postValue(mapOf(intent.getIntExtra("index", 0) to mViewModel.barkHistoryLoadBean.apply {
                            company = vb.etEnterpriseName.text.toString()
                            contact = vb.etConscientiousName.text.toString()
                            phone = vb.etConscientiousPhone.text.toString()
                            area_info = vb.etDetailedAddress.text.toString()
                        }))
                    }
                    finish()
                }
            }
        }

        // Unlike the observer above, this posts the emitted value as it is, without reading the
        // form or calling format(), and always finishes.
        mViewModel.mDriverBankCardModelEvent.observe(this) {
            if (intent.getIntExtra("type", 1) == 1) {

                if (planB){
                    eventViewModel.shippersMessageEventB.postValue(it)
                }else{
                    eventViewModel.shippersMessageEvent.postValue(it)
                }

            } else {
                if (planB){
                    eventViewModel.consigneeEventB.postValue(mapOf(intent.getIntExtra("index", 0) to it))
                }else{
                    eventViewModel.consigneeEvent.postValue(mapOf(intent.getIntExtra("index", 0) to it))
                }
            }
            finish()
        }

        eventViewModel.placeOfLoadingEvent.observe(this) {
            vb.etEnterpriseName.setText(it.co_name)
            vb.etConscientiousName.setText(it.contact)
            vb.etConscientiousPhone.setText(it.contact_phone)
            // A missing load_id is stored as 0; the region name here is joined by single spaces,
            // unlike the two spaces used elsewhere.
            mViewModel.barkHistoryLoadBean.load_id = it.load_id ?: 0
            mViewModel.barkHistoryLoadBean.area_id = it.area_id
            mViewModel.barkHistoryLoadBean.area_name = "${it.province_name} ${it.city_name} ${it.town_name}"
            vb.tvBusinessAddress.text = mViewModel.barkHistoryLoadBean.area_name
            vb.etDetailedAddress.setText(it.address)
        }

        // Same mapping as the loading observer; both are registered on every screen, whatever the
        // type.
        eventViewModel.placeOfDischargeEvent.observe(this) {
            vb.etEnterpriseName.setText(it.co_name)
            vb.etConscientiousName.setText(it.contact)
            vb.etConscientiousPhone.setText(it.contact_phone)
            mViewModel.barkHistoryLoadBean.load_id = it.load_id ?: 0

            mViewModel.barkHistoryLoadBean.area_id = it.area_id
            mViewModel.barkHistoryLoadBean.area_name = "${it.province_name} ${it.city_name} ${it.town_name}"
            vb.tvBusinessAddress.text = mViewModel.barkHistoryLoadBean.area_name
            vb.etDetailedAddress.setText(it.address)
        }

    }

    override fun initListener() {
        // The ids in onClick must match these views; a view not listed here never reaches onClick.
        setOnClick(vb.tvEmpty, vb.tvShipperList, vb.btnNextStep, vb.tvBusinessAddress, vb.ivAddress, vb.tvAddressBook)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_empty -> {
                empty()
            }

            R.id.tvShipperList -> {
                // The callback sets the event's value at once, which runs the shipper observer in
                // createObserver and fills the form.
                SelectCustomerActivity().openSelectCustomerActivity(this, SELECTCUSTOMER.CUSTOMER.status){
                    customerModel, contractModel, clientRoutesModel ->
                    if (planB){
                        eventViewModel.shippersEventB.value = customerModel
                    }else{
                        eventViewModel.shippersEvent.value = customerModel
                    }
                }
            }
            R.id.btnNextStep -> {
                // Only the phone number is sent for checking; the form values are read later, in
                // the mDriverBankCardModel observer.
                if (format()) {
                    mViewModel.checkStaffPhone(vb.etConscientiousPhone.text.toString())
                }
            }

            R.id.tvBusinessAddress -> {
                // The first lambda is left empty; only the selection callback updates the bean's
                // area id, name and the shown text.
                AddressSelectorDialog.show(this, { }, { province,  city,  county ->
                    mViewModel.barkHistoryLoadBean.area_id = "${province?.id},${city?.id},${county?.id}"
                    mViewModel.barkHistoryLoadBean.area_name = "${province?.name}  ${city?.name}  ${county?.name}"
                    vb.tvBusinessAddress.text = mViewModel.barkHistoryLoadBean.area_name }, null, true)
            }
            R.id.ivAddress -> {
                // Request code 10 must match the check in onActivityResult; the type is sent as
                // the string "1", not as an int.
                val intent = Intent(this, WeiXinLocationActivity::class.java)
                intent.putExtra("type", "1")
                startActivityForResult(intent, 10)
            }

            R.id.tv_address_book -> {
                val intent =Intent(this,SelectPeopleAddressActivity::class.java)
                // Forwards this screen's int type so the address book can offer matching entries;
                // its choice comes back through placeOfLoadingEvent or placeOfDischargeEvent.
                intent.putExtra("type",this.intent.getIntExtra("type", 1))
                startActivity(intent)
            }

        }
    }

    /**
     * 清空
     */
    private fun empty() {
        vb.etEnterpriseName.setText("")
        vb.etConscientiousName.setText("")
        vb.etConscientiousPhone.setText("")
        vb.tvBusinessAddress.text = ""
        vb.etDetailedAddress.setText("")
        // Only shipper_id is reset in the bean; area, load id and the other bean fields keep their
        // values, though the blank address text makes format() fail until a region is picked
        // again.
        mViewModel.barkHistoryLoadBean.shipper_id = 0
    }

    /**
     * 验证
     */
    fun format(): Boolean {
        // Checks stop at the first failure, each showing its own message: non-empty phone, exactly
        // 11 characters, mobile pattern, then a chosen region. For example, "1380013800" has 10
        // digits and fails at the length step.
        if (!CheckingUtils.isEmpty(this, vb.etConscientiousPhone, "请输入联系电话")) {
            return false
        }
        if (!CheckingUtils.isLength(this, vb.etConscientiousPhone, "联系电话限制在11位", 11, 11)) {
            return false
        }
        // The pattern is applied to the trimmed text, while the length check above reads the field
        // as it is.
        if (!RegexUtils.isMobileSimple(vb.etConscientiousPhone.text.toString().trim())) {
            ToastUtils.showLongToast(this, "联系电话输入错误")
            return false
        }
        // The region is judged by the shown text only, not by the bean's area_id.
        if (!CheckingUtils.isEmpty(this, vb.tvBusinessAddress, "请选择省市区")) {
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 with a non-null result is handled; resultCode is not checked.
        if (data != null && requestCode == 10) {
            vb.etDetailedAddress.setText(data.getStringExtra("name"))
            // Missing coordinates fall back to 1.00; the resolved area comes back through the
            // mAreaBean observer.
            mViewModel.getAreaByCoordinate(data.getDoubleExtra("longitude", 1.00), data.getDoubleExtra("latitude", 1.00))
        }
    }
}
