/*
 * Runs the convoy sign-up screen: a list with a form item and a category item, whose inputs are
 * gathered into TruckTeamSettledParams and sent through the view model. The region reaches the
 * form from the province picker listener or from mAreaBean updates, and both write addressId to
 * the view model and addressContent to the item before refreshing it by payload. The category
 * dialog writes sgClassId the same way. hit() combines these view model fields with text read from
 * the bound views, and success comes back through truckTeamSettledLiveData.
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityConvoyEnterBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.addressVerification
import com.example.dangerouscargodriver.ext.teamNameVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.ConvoyEnterViewModel

class ConvoyEnterActivity : BaseAmazingActivity<ActivityConvoyEnterBinding, ConvoyEnterViewModel>
    (ActivityConvoyEnterBinding::inflate) {

    var dslAdapter: DslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车队入驻"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvList)
        // Items are added in this order, form first, then category; hit() later finds them by tag,
        // so the tags must match the ones the items set.
        dslAdapter.render {

            ConvoyFromItem().invoke(ConvoyFromItemSetup(this@ConvoyEnterActivity))
            ItemCategory().invoke {
                val itemCategory = this
                itemCategory.tvScopeOfOperationClick = View.OnClickListener {
                    // A new dialog is built on each click, so it always shows the current
                    // mViewModel.sgClassList.
                    val dialog = SelectDialog<SgClass>().apply {
                        //设置 最大的选择数量
                        setMaximum(1000)

                        /*设置标题逻辑*/
                        setGetTitle(truckClassTitleGetter)

                        /* 设置数据-单列表 */
                        setTreeArray(false)
                        setData(mViewModel.sgClassList)

                        /*点击事件*/
                        setGetConfirm(truckClassConfirmGetter)

                        // 回调选择的营运类别列表
                        setBackchickList(ConvoyClassSelectedListener(itemCategory, this@ConvoyEnterActivity))
                    }
                    // The picked classes come back through ConvoyClassSelectedListener, which
                    // fills the label and mViewModel.sgClassId.
                    dialog.show(supportFragmentManager, "truckClassSelectDialog")
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getAttrList()
    }

    override fun createObserver() {
        // Writes the same region fields as ConvoyAddressSelectedListener, in province, city, town
        // order; nothing happens if the form item is not in the adapter.
        mViewModel.mAreaBean.observe(this) { bean ->
            val item = dslAdapter.findItemByTag("ConvoyFromItem")
            if (item is ConvoyFromItem) {
                mViewModel.addressId = "${bean.province_id},${bean.city_id},${bean.town_id}"
                item.addressContent = "${bean.province_name},${bean.city_name},${bean.town_name}"
                item.updateAdapterItem("update_tv_address")
            }
        }

        // Only true acts: it shows a toast, reloads user info, signals a work fragment refresh and
        // opens MainActivity; this activity is not finished here.
        mViewModel.truckTeamSettledLiveData.observe(this) { b ->
            if (b) {
                toast("入驻成功")
                appViewModel.getUserInfo()
                eventViewModel.refreshWorkFragment.value = "蔡徐坤陈立农范丞丞"
                startActivity(Intent(this@ConvoyEnterActivity, MainActivity::class.java))
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvJoin)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_join -> hit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code or without data are ignored.
        if (requestCode == 10 && data != null) {
            try {
                // Only a non-null name fills the detailed address field, using the payload so the
                // rest of the item is not rebound.
                if (data.getStringExtra("name") != null) {      // 地址
                    val addressName = data.getStringExtra("name")
                    val item = dslAdapter.findItemByTag("ConvoyFromItem")
                    if (item is ConvoyFromItem) {
                        item.etDetailedAddressContent = addressName
                        item.updateAdapterItem("update_et_detailed_address")
                    }
                }
                // The coordinate lookup runs even when no name came back; a missing extra passes
                // 1.0.
                val longitude = data.getDoubleExtra("longitude", 1.0) // 经度
                val latitude = data.getDoubleExtra("latitude", 1.0) // 纬度
                mViewModel.getAreaByCoordinate(longitude, latitude)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks run in order and the first failure returns without sending: team name, region id,
     * then the optional detailed address, then the operating class.
     */
    fun hit() {
        val params = TruckTeamSettledParams()

        val formItem = dslAdapter.findItemByTag("ConvoyFromItem")
        // If the form item is not found, this whole block is skipped and the request goes out
        // without name, area or address.
        if (formItem is ConvoyFromItem) {
            // An unbound view gives a null text, so the check is not true and the method returns.
            if (formItem.itemViewHolder()?.et(R.id.et_convoy_name)?.text?.teamNameVerification() == true) {
                params.team_name = formItem.itemViewHolder()?.et(R.id.et_convoy_name)?.text.toString()
            } else {
                return
            }

            if (mViewModel.addressId.dlcIsNotEmpty()) {
                params.area_id = mViewModel.addressId
            } else {
                toast("请选择常驻地址")
                return
            }

            // An empty detailed address is allowed, but a non-empty one must pass
            // addressVerification.
            if (DlcTextUtils().isNotEmpty(formItem.itemViewHolder()?.et(R.id.et_detailed_address)?.text)) {
                if (formItem.itemViewHolder()?.et(R.id.et_detailed_address)?.text?.addressVerification() == true) {
                    params.address = formItem.itemViewHolder()?.et(R.id.et_detailed_address)?.text.toString()
                } else {
                    return
                }
            }
        }

        val categoryItem = dslAdapter.findItemByTag("ItemCategory")
        if (categoryItem is ItemCategory) {
            if (mViewModel.sgClassId.dlcIsNotEmpty()) {
                params.sg_class = mViewModel.sgClassId
            } else {
                toast("请选择营运类别")
                return
            }

            // The description field of ItemCategory's view. An empty value leaves team_desc unset.
            if (DlcTextUtils().isNotEmpty(categoryItem.itemViewHolder()?.et(R.id.et_introduction)?.text)) {
                params.team_desc = categoryItem.itemViewHolder()?.et(R.id.et_introduction)?.text.toString()
            }
        }

        mViewModel.truckTeamSettled(params)
    }
}
