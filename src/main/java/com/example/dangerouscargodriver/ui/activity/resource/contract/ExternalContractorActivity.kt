/*
 * Builds a contract order's list of external carriers, each with a freight amount and unit, and
 * submits it. Carriers are chosen in SelectCarrierListActivity (opened from the empty view or the
 * footer) and come back through eventViewModel.carrierListModelLiveData, where any carrier_id
 * already present is dropped. The shared freight field and radio group overwrite money and unit on
 * every row, while the per-row edit dialog changes only one row. On confirm, each row is checked
 * and turned into a Carrier inside the ContractResourceModel taken from the intent, and
 * appointContractOrder is sent; the order id it returns opens the success screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.databinding.ActivityExternalContractorBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.Carrier
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.ui.dialog.VehicleConfigurationDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.ExternalContractorViewModel

/**
 * 外协承运商
 */
class ExternalContractorActivity :
    BaseAmazingActivity<ActivityExternalContractorBinding, ExternalContractorViewModel>(
        ActivityExternalContractorBinding::inflate
    ) {
    /**
     * The adapter's data list holds every chosen carrier, and all handlers below read and change
     * these rows in place.
     */
    var mSelectCarrierListAdapter = CarrierListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "外协承运商"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mSelectCarrierListAdapter

        // Only these two child views fire the child-click listener below.
        mSelectCarrierListAdapter.addChildClickViewIds(R.id.iv_chick, R.id.iv_edit)

        mSelectCarrierListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_chick -> {
                    // Removing the last row leaves the list empty, so the empty view set below
                    // shows again.
                    mSelectCarrierListAdapter.removeAt(position)
                }

                R.id.iv_edit -> {
                    // The dialog starts from this row's current money and unit, and its callback
                    // writes back to this row only.
                    VehicleConfigurationDialog.show(
                        this,
                        mSelectCarrierListAdapter.data[position].money,
                        mSelectCarrierListAdapter.data[position].unit
                    ) { money, unit ->
                        mSelectCarrierListAdapter.data[position].money = money ?: 0.0
                        mSelectCarrierListAdapter.data[position].unit = unit
                        // The rows were changed in place, not through adapter methods, so a full
                        // refresh is needed to redraw them.
                        mSelectCarrierListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Shown only while there are no rows; tapping it opens the same selection screen as the
        // footer.
        val empty =
            layoutInflater.inflate(
                R.layout.item_empty_transport_add,
                vb.rvList,
                false
            )
        empty.setOnClickListener {
            startActivity(Intent(this, SelectCarrierListActivity::class.java))
        }
        mSelectCarrierListAdapter.setEmptyView(empty)

        // The footer stays under the rows, so more carriers can be added once the list is not
        // empty.
        val inflate =
            layoutInflater.inflate(
                R.layout.item_add_transport,
                vb.rvList,
                false
            )
        inflate.findViewById<TextView>(R.id.tv_text).text = "选择承运商"
        inflate.setOnClickListener {
            startActivity(Intent(this, SelectCarrierListActivity::class.java))
        }
        mSelectCarrierListAdapter.addFooterView(inflate)

        vb.etFreight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit sets the same money and unit on every row, which replaces any per-row
            // values chosen in the edit dialog.
            override fun afterTextChanged(s: Editable?) {
                for (item in mSelectCarrierListAdapter.data) {
                    // The unit is read again from the radio group: rb_unit1 gives 1, and any other
                    // checked id gives 0.
                    item.unit = when (vb.rgChick.checkedRadioButtonId) {
                        R.id.rb_unit1 -> {
                            1
                        }

                        else -> {
                            0
                        }
                    }
                    // "12.5" gives 12.5, while empty or unparsable text such as "abc" gives 0.0,
                    // which confirm then rejects.
                    item.money = if (DlcTextUtils().isEmpty(s)) 0.0 else "$s".toDoubleOrNull() ?: 0.0
                }
                mSelectCarrierListAdapter.notifyDataSetChanged()
            }

        })

        // Changing the unit updates only the unit on each row and keeps each row's money.
        vb.rgChick.setOnCheckedChangeListener { _, checkedId ->
            for (item in mSelectCarrierListAdapter.data) {
                item.unit = when (checkedId) {
                    R.id.rb_unit1 -> {
                        1
                    }

                    else -> {
                        0
                    }
                }
            }
            mSelectCarrierListAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // If the extra is missing this is null, and the ?. writes in onClick then skip the model.
        mViewModel.mContractResourceModel =
            intent.getSerializableExtra("ContractResourceModel") as ContractResourceModel?

        mViewModel.getUserCommissionConfig()
    }

    override fun createObserver() {
        eventViewModel.carrierListModelLiveData.observe(this) {
            // The set starts with the ids already in the list and so filters out carriers chosen
            // earlier.
            val hashSet = hashSetOf<String>()

            for (item in mSelectCarrierListAdapter.data) {
                hashSet.add("${item.carrier_id}")
            }

            val arrayList = arrayListOf<CarrierListModel>()
            for (item in it) {
                // add returns false for an id already in the set, so repeats inside the incoming
                // list are dropped too: with rows 5 and 7 and incoming 7, 9, 9, only one 9 is
                // appended.
                if (hashSet.add("${item.carrier_id}")) {
                    arrayList.add(item)
                }
            }

            mSelectCarrierListAdapter.addData(arrayList)
        }

        // The value posted after appointContractOrder is passed on as order_id to the success
        // screen.
        mViewModel.appointContractOrderLiveDate.observe(this) {
            val intent = Intent(this, ContractResourceSuccessActivity::class.java)
            intent.putExtra("order_id", it)
            startActivity(intent)
        }

        // Only status 1 shows the fee tip; unit 1 shows the value as a percent, and any other unit
        // shows a fixed amount.
        mViewModel.mUserCommissionConfigModelLiveData.observe(this) {
            when (it.status) {
                1 -> {
                    vb.tvATip.visible()
                    vb.tvATip.text =
                        "线上支付平台将收取${it.value}${if (it.unit == 1) "%" else "元"}技术服务费"
                }

                else -> {
                    vb.tvATip.gone()
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                val carrierList = arrayListOf<Carrier>()
                // With no rows nothing is sent and only a prompt is shown.
                if (mSelectCarrierListAdapter.data.size <= 0) {
                    toast("请选择承运商")
                    return
                }

                for (item in mSelectCarrierListAdapter.data) {
                    val carrier = Carrier()
                    carrier.carrier_id = "${item.carrier_id}"
                    // Checking stops at the first row with a non-positive amount. The prompt names
                    // the carrier by type: 1 uses team_name, 2 uses company_name, and any other
                    // type uses contact.
                    if (item.money <= 0.0) {
                        toast(
                            "请输入${
                                when (item.carrier_type_id) {
                                    1 -> {
                                        item.team_name
                                    }

                                    2 -> {
                                        item.company_name
                                    }

                                    3 -> {
                                        item.contact
                                    }

                                    else -> {
                                        item.contact
                                    }
                                }
                            }运费金额"
                        )
                        return
                    }

                    // A positive amount must also pass the app-wide min/max freight check. On
                    // failure the carrier's name is followed by the shared freight message, and
                    // the partly built carrierList is discarded.
                    if (!appViewModel.inMinMaxFreight(item.money)) {
                        toast(
                            "${
                                when (item.carrier_type_id) {
                                    1 -> {
                                        item.team_name
                                    }

                                    2 -> {
                                        item.company_name
                                    }

                                    3 -> {
                                        item.contact
                                    }

                                    else -> {
                                        item.contact
                                    }
                                }
                            }${appViewModel.freightToast}"
                        )
                        return
                    }

                    carrier.freight = item.money.toString()
                    // The row unit is mapped for the request: 0 becomes 1 and 1 becomes 2.
                    carrier.freight_unit = if (item.unit == 0) 1 else 2
                    // Every carrier gets settlement method 2 and payment channel 1, whatever was
                    // entered on screen.
                    carrier.settlement_method = 2
                    carrier.payment_channel = 1
                    carrier.capacity_carrier_type = item.carrier_type_id
                    carrier.capacity_carrier_phone = item.phone//	承运商电话
                    carrier.contact = item.contact
                    carrierList.add(carrier)
                }

                // The order-level settlement method is set as the string "2", to match the
                // per-carrier value.
                mViewModel.mContractResourceModel?.settlement_method = "2"

                mViewModel.mContractResourceModel?.carrier = carrierList

                // The staff name from roleInfo comes first, and realName is used only when it is
                // null.
                mViewModel.mContractResourceModel?.creator_contact =
                    appViewModel.mUserInfo.value?.roleInfo?.staff_name ?: appViewModel.mUserInfo.value?.baseInfo?.realName

                mViewModel.mContractResourceModel?.creator_phone =
                    appViewModel.mUserInfo.value?.baseInfo?.phone

                // This runs even when mContractResourceModel is null, and its result arrives
                // through appointContractOrderLiveDate.
                mViewModel.appointContractOrder()
            }
        }
    }
}
