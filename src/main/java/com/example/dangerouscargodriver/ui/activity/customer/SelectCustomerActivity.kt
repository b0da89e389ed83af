/*
 * Shows a searchable list of customers, contracts or routes, chosen by the "type" intent extra,
 * and hands the user's pick back through the companion callback. A caller uses
 * openSelectCustomerActivity, which starts the screen and stores its lambda in data. initView
 * copies that lambda into mCallback, and onDestroy clears data only when this same instance
 * finishes. onResume and the search action ask the view model for a list, and createObserver fills
 * the RecyclerView each time a LiveData emits. Customer rows return as soon as they are tapped,
 * while contract and route rows only mark a selection that the confirm button sends back.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.databinding.ActivitySelectCustomerBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.SelectCustomerViewModel

class SelectCustomerActivity : BaseAmazingActivity<ActivitySelectCustomerBinding, SelectCustomerViewModel>(
    ActivitySelectCustomerBinding::inflate
) {
    /**
     * The callback lives in the companion, so it outlives any one activity and holds the caller's
     * lambda until this screen finishes or the next openSelectCustomerActivity call replaces it.
     */
    companion object {
        // Receives the chosen customer, or the chosen contract and route
        var data: ((ShippersModel?, ContractModel?, ClientRoutesModel?) -> Unit)? = null
    }

    // The callback this screen was opened with, so only that one is cleared when it finishes.
    private var mCallback: ((ShippersModel?, ContractModel?, ClientRoutesModel?) -> Unit)? = null

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // callback survives a rotation. The identity check stops this screen from wiping a newer
        // lambda that a later openSelectCustomerActivity call stored.
        if (isFinishing && data === mCallback) {
            data = null
        }
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Captured here so onDestroy can tell whether data still belongs to this screen.
        mCallback = data

        vb.title.ibBack.setOnClickListener { finish() }

        // A missing or unknown type matches no branch, which leaves the layout's default texts and
        // loads no list.
        val type = intent.getStringExtra("type")


        if (type == SELECTCUSTOMER.CUSTOMER.status) {
            vb.title.headTitle.text = "客户列表"
            vb.etSearch.hint = "请输入客户名称"
            vb.tvConfirm.text = "添加客户"
            // In customer mode the confirm button takes the adding role, so the separate add
            // button is hidden.
            vb.tvAdd.gone()
        } else if (type == SELECTCUSTOMER.CONTRACT.status) {
            vb.title.headTitle.text = "合同列表"
            vb.etSearch.hint = "请输入合同名称"
            vb.tvAdd.text = "添加合同"
            vb.tvAdd.visible()
        } else if (type == SELECTCUSTOMER.ROUTE.status) {
            vb.title.headTitle.text = "线路列表"
            vb.etSearch.hint = "请输入线路名称"

            vb.tvAdd.text = "添加线路"
            vb.tvAdd.visible()
        }

        // Only the IME search action is consumed. Any other action returns false so the default
        // handling still runs. An empty box sends "", the same query onResume uses to load the
        // full list.
        vb.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (intent.getStringExtra("type") == SELECTCUSTOMER.CUSTOMER.status) {
                        mViewModel.getClientList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")

                    } else if (intent.getStringExtra("type") == SELECTCUSTOMER.CONTRACT.status) {
                        mViewModel.clientContractList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")

                    } else if (intent.getStringExtra("type") == SELECTCUSTOMER.ROUTE.status) {
                        mViewModel.getClientRoutesList(if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "")

                    }


                    return@OnEditorActionListener true
                }
            }
            false
        })




        vb.rvList.layoutManager = LinearLayoutManager(this)

    }

    /**
     * Reloading on every resume refreshes the list after the user returns from an add screen that
     * onClick launched.
     */
    override fun onResume() {
        super.onResume()
        if (intent.getStringExtra("type") == SELECTCUSTOMER.CUSTOMER.status) {
            mViewModel.getClientList("")
        } else if (intent.getStringExtra("type") == SELECTCUSTOMER.CONTRACT.status) {
            mViewModel.clientContractList("")
        } else if (intent.getStringExtra("type") == SELECTCUSTOMER.ROUTE.status) {
            mViewModel.getClientRoutesList("")
        }

    }


    private lateinit var mRouteListAdapter: RouteListAdapter

    private lateinit var mContractListAdapter: ContractListAdapter


    private lateinit var mCustomerListAdapter: CustomerListAdapter

    override fun createObserver() {
        // Each emission builds a fresh adapter and attaches it, so the RecyclerView shows
        // whichever list type emitted last.
        mViewModel.mClientRoutesListModelLiveData.observe(this) {
            mRouteListAdapter = RouteListAdapter(true).also {
                vb.rvList.adapter = it

                // Works as single choice: the tapped row's settledType becomes true and every
                // other row's becomes false. For example, tapping position 2 of 4 rows gives
                // false, false, true, false. The chosen model is kept in the view model for the
                // confirm button.
                it.setOnItemClickListener { adapter, view, position ->
                    mViewModel.selectClientRoutesModel = it.data[position]
                    it.data.forEachIndexed { index, clientRoutesModel ->
                        clientRoutesModel.settledType = position == index
                    }
                    it.notifyDataSetChanged()
                }
            }
            // The list is set after the also block, so the listener's it.data refers to the
            // adapter that holds these rows.
            mRouteListAdapter.setList(it)
        }
        mViewModel.clientContractListLiveData.observe(this) {
            mContractListAdapter = ContractListAdapter(true).also {
                vb.rvList.adapter = it

                it.setOnItemClickListener { adapter, view, position ->
                    mViewModel.selectContractModel = it.data[position]
                    it.data.forEachIndexed { index, contractModel ->
                        contractModel.settledType = position == index
                    }
                    it.notifyDataSetChanged()
                }

            }
            mContractListAdapter.setList(it)
        }
        mViewModel.mClientListLiveData.observe(this) {
            mCustomerListAdapter = CustomerListAdapter().also {
                vb.rvList.adapter = it
                it.setOnItemClickListener { adapter, view, position ->
                    data?.invoke(it.data[position], null, null)
                    finish()
                }
            }
            mCustomerListAdapter.setList(it)
        }


    }

    override fun initListener() {
        setOnClick(vb.tvConfirm, vb.tvAdd)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_confirm -> {

                // In contract and route modes both selections are passed back. The one not chosen
                // on this screen is whatever the view model currently holds for it.
                when (intent.getStringExtra("type")) {

                    SELECTCUSTOMER.CUSTOMER.status -> {
                        this.startActivity(Intent(this, AddCustomerActivity::class.java))
                    }

                    SELECTCUSTOMER.CONTRACT.status -> {
                        data?.invoke(
                            null,
                            mViewModel.selectContractModel,
                            mViewModel.selectClientRoutesModel
                        )
                        finish()
                    }

                    SELECTCUSTOMER.ROUTE.status -> {
                        data?.invoke(
                            null,
                            mViewModel.selectContractModel,
                            mViewModel.selectClientRoutesModel
                        )
                        finish()
                    }

                }
            }

            // Opens the add screen that matches the current type. The customer branch repeats the
            // confirm button's behaviour.
            R.id.tv_add -> {
                when (intent.getStringExtra("type")) {

                    SELECTCUSTOMER.CUSTOMER.status -> {
                        this.startActivity(Intent(this, AddCustomerActivity::class.java))
                    }

                    SELECTCUSTOMER.CONTRACT.status -> {
                        this.startActivity(Intent(this, AddContractActivity::class.java))
                    }

                    SELECTCUSTOMER.ROUTE.status -> {
                        this.startActivity(Intent(this, AddRouteActivity::class.java))
                    }
                }
            }
        }

    }


    fun openSelectCustomerActivity(
        context: Context,
        type: String,
        data: (ShippersModel?, ContractModel?, ClientRoutesModel?) -> Unit
    ) {
        // startActivity only queues the launch, so the assignment below runs before the new
        // screen's initView reads data.
        context.startActivity(
            Intent(context, SelectCustomerActivity::class.java)
                .apply {
                    putExtra("type", type)
                }
        )
        Companion.data = data
    }


}
