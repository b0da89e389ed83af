/*
 * Lets the user pick one contract from the client's contract list and hands it back through a
 * callback held in the companion object. A caller stores the callback with
 * openSelectContractActivity, and initView keeps its own copy. Confirming invokes the callback and
 * finishes the screen, after showing ContractScheduleDialog when the contract's done weight
 * exceeds its contracted weight. The list reloads on every resume, and each reload clears the held
 * selection.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.databinding.ActivitySelectContractBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.ui.activity.customer.item.SelectContractAdapter
import com.example.dangerouscargodriver.ui.dialog.ContractScheduleDialog
import com.example.dangerouscargodriver.viewmodel.SelectCustomerViewModel

class SelectContractActivity :
    BaseAmazingActivity<ActivitySelectContractBinding, SelectCustomerViewModel>(
        ActivitySelectContractBinding::inflate
    ) {

        var mSelectContractAdapter = SelectContractAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the callback present at creation so onDestroy can tell whether the shared field
        // still belongs to this screen.
        mCallback = data
        vb.title.headTitle.text = "合同列表"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mSelectContractAdapter

        mSelectContractAdapter.setOnItemClickListener { adapter, view, position ->

            mViewModel.selectContractModel = mSelectContractAdapter.data[position]
            // Marks exactly the tapped row as settled and all others as not, then redraws every
            // row so the previous mark disappears.
            mSelectContractAdapter.data.forEachIndexed { index, contractModel ->
                contractModel.settledType = position == index
            }
            mSelectContractAdapter.notifyDataSetChanged()

        }
    }

    fun openSelectContractActivity(context: Context, data: (ContractModel?) -> Unit) {
        context.startActivity(Intent(context, SelectContractActivity::class.java))
        // The assignment runs after startActivity returns but before the new screen's initView
        // reads it, because activity creation happens later on the main thread.
        SelectContractActivity.data = data
    }

    companion object {
        // Receives the contract chosen on this screen
        var data: ((ContractModel?) -> Unit)? =
            null
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after the user returns from AddContractActivity.
        mViewModel.clientContractList("")
    }

    override fun initData() {

    }

    // The callback this screen was opened with, so only that one is cleared when it finishes.
    private var mCallback: ((ContractModel?) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // A destroy during a configuration change is not finishing, so the callback survives for
        // the recreated screen. The identity check leaves untouched a callback stored by a newer
        // opening.
        if (isFinishing && data === mCallback) {
            data = null
        }
    }

    override fun createObserver() {
        mViewModel.clientContractListLiveData.observe(this) {
            // A reloaded list shows no row selected, so the held choice is dropped as well.
            mViewModel.selectContractModel = null
            mSelectContractAdapter.setList(it)
        }
        getEventViewModel().namedCloseActivity.observe(this) {
            if (it == "SelectContractActivity") {
                finish()
            }
        }
        // The add button is visible only when the view model emits 1.
        mViewModel.tvAddVorGLive.observe(this) {
            vb.tvAdd.visibleOrGone(it == 1)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm, vb.tvAdd)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_confirm -> {
                if (mViewModel.selectContractModel == null) {
                    "请选择合同".toast()
                    return
                }
                // Null weights count as 0. With goods_weight 10, goods_weight_done 12 and
                // prompt_status 0 the dialog appears. With a done weight of 8, or any other
                // prompt_status, the contract is returned at once.
                if ((mViewModel.selectContractModel?.goods_weight_done
                        ?: 0f) > (mViewModel.selectContractModel?.goods_weight ?: 0f)
                    && mViewModel.selectContractModel?.prompt_status == 0
                ) {
                    ContractScheduleDialog().newInstance(mViewModel.selectContractModel!!) {
                        data?.invoke(mViewModel.selectContractModel)
                        finish()
                    }.show(supportFragmentManager, "ContractScheduleDialog")

                } else {
                    data?.invoke(mViewModel.selectContractModel)
                    finish()
                }
            }

            R.id.tv_add -> {
                startActivity(Intent(this, AddContractActivity::class.java))
            }
        }
    }
}
