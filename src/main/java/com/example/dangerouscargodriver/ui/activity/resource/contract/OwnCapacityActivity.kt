/*
 * Shows the user's transport capacities and lets them be picked, either several to hand back to
 * the calling screen or, in mode 1, to assign to a contract order. The list is reloaded on every
 * resume and on a keyboard search, passing the search text and the "phone" extra. When results
 * arrive, each item's clickType flag is set from the selection passed in as JSON. Taps then change
 * clickType, and in multi-select mode also keep ids in step. Confirm either posts ids to the
 * shared eventViewModel or sends the chosen capacity ids to appointContractOrder, whose result
 * opens the success screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.databinding.ActivityOwnCapacityBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.ui.activity.transport.AddTransportCapacityActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.OwnCapacityViewModel
import com.google.gson.reflect.TypeToken

class OwnCapacityActivity :
    BaseAmazingActivity<ActivityOwnCapacityBinding, OwnCapacityViewModel>(ActivityOwnCapacityBinding::inflate) {
    /**
     * Each item's clickType flag is the selection state that the adapter draws and that confirm
     * reads in mode 1.
     */
    var mOwnCapacityAdapter = OwnCapacityAdapter()

    /**
     * 0=默认(多选) 1=单选并指派合同订单
     */
    private val type: Int by lazy {
        // Falls back to 0, multi-select, when the caller sets no "type" extra.
        intent.getIntExtra("type", 0)
    }

    /**
     * 传入的已选中运力集合，用于回显选中状态
     */
    private val ids: ArrayList<CapacityListModel> by lazy {
        // A missing or unparsable "ids" extra yields an empty list, because the !! turns a null
        // result into an exception that the catch handles. The list is mutable, and multi-select
        // taps add and remove entries.
        try {
            GsonUtils.fromJson<ArrayList<CapacityListModel>>(
                intent.getStringExtra("ids"),
                object : TypeToken<ArrayList<CapacityListModel>>() {}.type
            )!!
        } catch (e: Exception) {
            arrayListOf<CapacityListModel>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "运力列表"
        vb.title.ibBack.setOnClickListener { finish() }

        // A blank search box is sent as an empty string, so the search falls back to an unfiltered
        // query.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCapacityList(
                    if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "",
                    intent.getStringExtra("phone")
                )
                true
            } else {
                false
            }
        }

        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mOwnCapacityAdapter
        mOwnCapacityAdapter.setEmptyView(getEmptyDataView())
        mOwnCapacityAdapter.setOnItemClickListener { adapter, view, position ->

            if (type == 1) {
                // Single-select clears every other item's flag, so the whole list is redrawn
                // rather than one row.
                mOwnCapacityAdapter.data.forEachIndexed { index, any ->
                    any.clickType = index == position
                }
                mOwnCapacityAdapter.notifyDataSetChanged()
            } else {
                // Toggles the tapped row. Removal matches on capacity_id, so an entry that came
                // from the intent is dropped even though it is a different object.
                mOwnCapacityAdapter.data[position].clickType =
                    !mOwnCapacityAdapter.data[position].clickType
                if (mOwnCapacityAdapter.data[position].clickType) {
                    ids.add(mOwnCapacityAdapter.data[position])
                } else {
                    ids.removeIf {
                        it.capacity_id == mOwnCapacityAdapter.data[position].capacity_id
                    }
                }

                logd("JSON ${GsonUtils.toJson(ids)}++++++++++++++++++++++++++++++++")

                mOwnCapacityAdapter.notifyItemChanged(position)
            }
        }

        // Only mode 0 hides the hint and cancel button and gives the button bar a white
        // background.
        if (type == 0) {
            vb.tvHint.gone()
            vb.llBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            vb.tvCancel.gone()
        } else {
            vb.tvHint.visible()
            vb.llBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            vb.tvCancel.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up capacities added on AddTransportCapacityActivity once the
        // user comes back.
        mViewModel.getCapacityList(
            if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else "",
            intent.getStringExtra("phone")
        )
    }

    override fun initData() {}

    override fun createObserver() {
        mViewModel.getCapacityListLiveData.observe(this) {
            logd("${ids} ++++++++++++++++++++++")
            // Marks each result as selected when its capacity_id appears in ids. For example, with
            // ids holding 7 and 9, results 7, 8 and 9 end up true, false and true.
            it.forEach { bean ->
                var b = -1
                // The labelled run lets the return leave forEachIndexed at the first match.
                kotlin.run breaking@{
                    ids.forEachIndexed { index, model ->
                        if (model.capacity_id == bean.capacity_id) {
                            b = index
                            return@breaking
                        }
                    }
                }
                bean.clickType = b != -1
            }
            // In mode 1, a result list with exactly one capacity is assigned at once, without
            // waiting for confirm. This expects the ContractResourceModel extra to be present.
            if (it.size == 1 && type == 1) {
                val model = intent.getSerializableExtra("ContractResourceModel") as ContractResourceModel
                model.capacity_id = "${it[0].capacity_id}"
                mViewModel.appointContractOrder(model)
            }
            // Set after the flags are filled in, so rows draw with the right selection.
            mOwnCapacityAdapter.setList(it)
        }

        mViewModel.appointContractOrderLiveDate.observe(this) {
            // Closes this screen and opens the success screen with the order id returned by the
            // assignment.
            finish()
            val intent = Intent(this, ContractResourceSuccessActivity::class.java)
            intent.putExtra("order_id", it)
            startActivity(intent)
        }

        mViewModel.vOrGLiveData.observe(this) {
            vb.tvAdd.visibleOrGone(it)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm, vb.tvCancel, vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                if (type == 0) {
                    if (ids.size > 0) {
                        finish()
                        eventViewModel.capacityListModelEventLiveData.value = ids
                    } else {
                        "请选择运力".toast()
                    }
                } else {
                    // Mode 1 reads the selection from the adapter's flags, not from ids, which
                    // single-select taps never update.
                    val tempIds = arrayListOf<CapacityListModel>()
                    mOwnCapacityAdapter.data.forEach {
                        if (it.clickType) {
                            tempIds.add(it)
                        }
                    }

                    if (tempIds.size > 0) {
                        val model = intent.getSerializableExtra("ContractResourceModel") as ContractResourceModel
                        // Selected ids 12 and 15 would give "12,15".
                        model.capacity_id = tempIds.joinToString(",") { "${it.capacity_id}" }
                        mViewModel.appointContractOrder(model)
                    } else {
                        "请选择运力".toast()
                    }
                }
            }

            R.id.tv_cancel -> {
                finish()
            }

            R.id.tv_add -> {
                startActivity(Intent(this, AddTransportCapacityActivity::class.java))
            }
        }
    }

    private fun getEmptyDataView(): View {
        // Inflated against rvList for layout params but not attached, since the adapter places the
        // empty view itself.
        return layoutInflater.inflate(R.layout.view_custom_empty, vb.rvList, false)
    }

}
