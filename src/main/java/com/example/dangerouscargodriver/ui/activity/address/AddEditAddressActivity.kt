/*
 * Adds or edits one loading or unloading location: type 1 selects the loading-place texts, any
 * other value the unloading-place texts. The form is a DslAdapter list of four sections:
 * district/address, contact, company and remark. Each section item reads from a shared
 * mCoLoadModel that the view model's observers push in. The district section fills area_id from
 * the selector dialog, or from the map screen through onActivityResult and getAreaByCoordinate.
 * Saving validates with hit(), builds a map from the live EditTexts and calls saveCoLoad; deleting
 * asks for confirmation first. Both then close the screen and signal the list to refresh.
 */
package com.example.dangerouscargodriver.ui.activity.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityAddeditAddressBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.addressVerification
import com.example.dangerouscargodriver.ext.companyNameVerification
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.nameVerification
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.unifiedSocialCreditIdentifierSFZ
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.address.item.AddEditDistrictItem
import com.example.dangerouscargodriver.ui.activity.address.item.ContactPersonItem
import com.example.dangerouscargodriver.ui.activity.address.item.FirmItem
import com.example.dangerouscargodriver.ui.activity.address.item.RemarkItem
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.AddEditAddressViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 新增/编辑地址
 */
class AddEditAddressActivity : BaseAmazingActivity<ActivityAddeditAddressBinding,AddEditAddressViewModel>(ActivityAddeditAddressBinding::inflate) {

    /**
     * Edit mode is when this passes dlcIsNotEmpty and is not 0. That mode sets the title, shows
     * the delete button, loads the detail in initData and adds load_id to the save map; null or 0
     * means add mode.
     */
    var loadId: Int? = null
    /**
     * Compared with 1 to pick the loading or unloading texts for the title and the delete prompt,
     * and sent unchanged as "type" when saving.
     */
    var type: Int? = null

    val dslAdapter = DslAdapter()

    //区/地址
    private val mAddEditDistrictItem = AddEditDistrictItem().apply {
        // The selector returns province, city and district, with the deepest level chosen being
        // the last non-null one. Unchosen lower levels become 0 in area_id. For example, province
        // 11 and city 1101 with no district give "11,1101,0" and the name "P C". With all three
        // null, the previous values are kept.
        districtClick = {
            AddressSelectorDialog.show(
                this@AddEditAddressActivity,
                { }, { pro, city, dis ->
                //保存选中的结果，通过判断是否为空捕捉用户选择到哪一级，1：省，2：市，3：区
                if (dis != null) {
                    area_id = "${pro?.id},${city?.id},${dis.id}"
                    areaName = "${pro?.name} ${city?.name} ${dis.name}"
                } else if (city != null) {
                    area_id = "${pro?.id},${city.id},0"
                    areaName = "${pro?.name} ${city.name}"
                } else if (pro != null) {
                    area_id = "${pro.id},0,0"
                    areaName = pro.name
                }
                // Rebinds the district item with this payload so it shows the new areaName.
                updateAdapterItem("update_district")
            })
        }

        //微信地图
        ivAddressClick = {
            val intent = Intent(this@AddEditAddressActivity, WeiXinLocationActivity::class.java)
            intent.putExtra("type", "1")
            startActivityForResult(intent, 10)
        }
    }

    //联系人
    private val mContactPersonItem = ContactPersonItem()
    //企业
    private val mFirmItem = FirmItem()
    //备注
    private val mRemarkItem = RemarkItem()

    /**
     * The render order fixes the screen layout: district item, "联系人" header, contact item, "企业信息"
     * header, firm item, remark item.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (loadId.dlcIsNotEmpty() && loadId != 0) {
            vb.title.headTitle.text = if (type==1) "编辑装货地" else "编辑卸货地"
            vb.tvDelete.visible()
        }else{
            vb.title.headTitle.text = if (type==1) "添加装货地" else "添加卸货地"
            vb.tvDelete.gone()
        }

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter

        // Adds the item decoration to the list.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        dslAdapter.render {
            addLastItem(mAddEditDistrictItem)

            dslItem(R.layout.item_title){
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.title)?.text = "联系人"
                }
            }
            this.addLastItem(mContactPersonItem)

            dslItem(R.layout.item_title){
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.title)?.text = "企业信息"
                }
            }
            this.addLastItem(mFirmItem)
            this.addLastItem(mRemarkItem)
            setAdapterStatus(0)
        }
    }

    /**
     * Only edit mode fetches the saved record. Add mode starts with blank items and never emits
     * coLoadModelLiveData from here.
     */
    override fun initData() {
        if (loadId.dlcIsNotEmpty()) {
            if (loadId != 0)
            mViewModel.coLoadDetail(loadId!!)
        }
    }


    override fun createObserver() {
        // The same loaded model goes to all four items. Each is rebound with "update_data" so it
        // refills its own fields from mCoLoadModel.
        mViewModel.coLoadModelLiveData.observe(this){
            mAddEditDistrictItem.mCoLoadModel=it
            mAddEditDistrictItem.updateAdapterItem("update_data")

            mContactPersonItem.mCoLoadModel=it
            mContactPersonItem.updateAdapterItem("update_data")

            mFirmItem.mCoLoadModel=it
            mFirmItem.updateAdapterItem("update_data")

            mRemarkItem.mCoLoadModel=it
            mRemarkItem.updateAdapterItem("update_data")
        }
        // The area resolved from map coordinates goes only to the district item, through the
        // "update_areaBean" payload.
        mViewModel.mAreaBean.observe(this) {
            mAddEditDistrictItem.mAreaBean = it
            mAddEditDistrictItem.updateAdapterItem("update_areaBean")
        }
        // Delete and save end the same way: the screen closes, and the shared eventViewModel gets
        // the value "AddressManagementFragment" so that screen can reload its list.
        mViewModel.delCoLoadLiveData.observe(this){
            finish()
            eventViewModel.refreshData.value="AddressManagementFragment"
        }
        mViewModel.saveCoLoadLiveData.observe(this){
            finish()
            eventViewModel.refreshData.value="AddressManagementFragment"
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvSave,
            vb.tvDelete
        )
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            // Nothing is sent unless every check in hit() passes.
            R.id.tv_save -> {
                if (hit()){
                    val map = HashMap<String,Any?>()
                    // load_id is included only in edit mode. In add mode the map carries no record
                    // id.
                    if (loadId.dlcIsNotEmpty() && loadId != 0)map["load_id"] = loadId
                    map["type"] = type
                    // Values are read from the EditTexts of the currently bound item views, not
                    // from mCoLoadModel, so they reflect whatever the user has typed.
                    map["co_name"] = "${mFirmItem.itemViewHolder()?.et(R.id.et_firm)?.text}"
                    map["unified_social_credit_code"] = "${mFirmItem.itemViewHolder()?.et(R.id.et_usci)?.text}"
                    map["contact"] = "${mContactPersonItem.itemViewHolder()?.et(R.id.et_contact)?.text}"
                    map["contact_phone"] = "${mContactPersonItem.itemViewHolder()?.et(R.id.et_contact_phone)?.text}"
                    map["area_id"] = mAddEditDistrictItem.area_id
                    // Address and remark are added to the map only when non-empty by
                    // dlcIsNotEmpty; otherwise the key is left out entirely.
                    var addressText = mAddEditDistrictItem.itemViewHolder()?.et(R.id.et_address)?.text
                    if (addressText.dlcIsNotEmpty()){addressText = mAddEditDistrictItem.itemViewHolder()?.et(R.id.et_address)?.text
                        map["address"] = "${addressText}"
                    }
                    var remarkText = mRemarkItem.itemViewHolder()?.et(R.id.et_remarks)?.text
                    if (remarkText.dlcIsNotEmpty()){remarkText = mRemarkItem.itemViewHolder()?.et(R.id.et_remarks)?.text
                        map["remark"] = "${remarkText}"
                    }

                    mViewModel.saveCoLoad(map)
                }
            }
            // The confirm button does not dismiss the dialog itself. The screen closes once
            // delCoLoadLiveData emits.
            R.id.tv_delete -> {
                CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_tip_popup_title_new) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.findViewById<TextView>(R.id.tv_title)?.text = "提示"
                        v?.findViewById<TextView>(R.id.tv_content)?.text = if (this@AddEditAddressActivity.type == 1) "请确认是否删除该装货地" else "请确认是否删除该卸货地"
                        val cancel = v?.findViewById<TextView>(R.id.tv_cancel)
                        cancel?.text = "取消"
                        cancel?.setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_30)
                        cancel?.setOnClickListener {
                            dialog?.dismiss()
                        }
                        val confirm = v?.findViewById<TextView>(R.id.tv_confirm)
                        confirm?.text = "确定"
                        confirm?.setOnClickListener {
                            mViewModel.delCoLoad(loadId)
                        }
                    }
                }).setMaskColor(ContextCompat.getColor(this, R.color.black30)).show()
            }
        }
    }

    /**
     * Handles the map screen that the district item's map icon starts with request code 10 and
     * extra type "1".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data, such as a cancelled pick, is ignored.
        data ?: return
        when (requestCode) {
            10 -> {
                // Missing coordinates fall back to 1.0. The resolved area comes back later through
                // mAreaBean, not directly here.
                var longitude = data.getDoubleExtra("longitude", 1.0)
                var latitude = data.getDoubleExtra("latitude", 1.0)
                var name = data.getStringExtra("name")
                mViewModel.getAreaByCoordinate(longitude,latitude, name)
            }
        }
    }

    /**
     * Checks run in a fixed order: area, address, contact name, phone, company name, credit code.
     * The first failure returns false. Only the area check shows its toast from this method; the
     * rest depend on their extension functions.
     */
    fun hit():Boolean{
        if (mAddEditDistrictItem.area_id.dlcIsEmpty()) {
            toast("请选择省市区")
            return false
        }
        if (!mAddEditDistrictItem.itemViewHolder()?.et(R.id.et_address)?.text.addressVerification()) {
            return false
        }
        if (!mContactPersonItem.itemViewHolder()?.et(R.id.et_contact)?.text.nameVerification()) {
            return false
        }
        if (!mContactPersonItem.itemViewHolder()?.et(R.id.et_contact_phone)?.text.phoneVerification()) {
            return false
        }
        if (!mFirmItem.itemViewHolder()?.et(R.id.et_firm)?.text.companyNameVerification()) {
            return false
        }
        if (!mFirmItem.itemViewHolder()?.et(R.id.et_usci)?.text.unifiedSocialCreditIdentifierSFZ()) {
            return false
        }

        return true
    }
}
