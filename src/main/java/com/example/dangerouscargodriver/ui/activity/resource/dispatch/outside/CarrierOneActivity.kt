/*
 * Shows a searchable, type-filtered and paged list of carriers that the user picks one from. Every
 * load goes through mViewModel.getCarrierList with the current search text and carrierType, and
 * the carrierList observer fills or extends the adapter depending on the load type. Tapping a row
 * first asks the view model to check that row's phone. When mDriverBankCardModel emits, the
 * emitted value is used as a position in the adapter, and that row's data is handed on to
 * CarrierTwoActivity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityCarrierOneBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.resource.contract.SelectCarrierListAdapter
import com.example.dangerouscargodriver.ui.dialog.CarrierTypeBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.CarrierOneViewModel
import com.therouter.TheRouter

//承运商
class CarrierOneActivity : BaseAmazingActivity<ActivityCarrierOneBinding, CarrierOneViewModel>(ActivityCarrierOneBinding::inflate){
    /**
     * Empty until a type is picked in the dialog, and kept across refreshes and load-more calls so
     * every page uses the same filter.
     */
    var carrierType = ""
    var selectData: ArrayList<Int> = arrayListOf()
    /**
     * The dialog callback stores the picked type and reloads with true, keeping the search text
     * already typed.
     */
    var mDialog: CarrierTypeBottomDialog =
        CarrierTypeBottomDialog {
            carrierType = it
            mViewModel.getCarrierList(vb.edSearchResource.text.toString(), carrierType, true)
        }

    private val mCarrierOneAdapter: SelectCarrierListAdapter by lazy { SelectCarrierListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "承运商"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Both callbacks send the same search text and type. The first passes true, like every
        // other reload here, and the second leaves it out, so it continues the current list.
        vb.refreshLayout.init(this,
            {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) vb.edSearchResource.text.toString() else "",
                    carrierType,
                    true
                )
            },
            {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) vb.edSearchResource.text.toString() else "",
                    carrierType
                )
            })

        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mCarrierOneAdapter
        mCarrierOneAdapter.setEmptyView(R.layout.view_custom_empty)
        // A null phone is sent as an empty string. The position travels with it because the later
        // result picks the row by that index.
        mCarrierOneAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.checkStaffPhone(mCarrierOneAdapter.data[position].phone ?: "", position)

        }
        // Only the keyboard search action is handled and consumed. Returning false for other
        // actions lets the field treat them as usual.
        vb.edSearchResource.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCarrierList(
                    if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text)) vb.edSearchResource.text.toString() else "",
                    carrierType,
                    true
                )
                return@setOnEditorActionListener true
            }
            false
        }


    }

    override fun initData() {
        // The first load has no search text and no type filter.
        mViewModel.getCarrierList("", "", true)
    }

    override fun createObserver() {
        mViewModel.carrierList.observe(this) {
            // SUCCESS replaces the whole list and closes both the refresh and load-more
            // indicators, while LOADSUCCESS appends a page. NODATA stops further load-more.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mCarrierOneAdapter.setList(it.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                    vb.refreshLayout.finishLoadMore(true)

                }

                RefreshData.FAIL -> {
                    vb.refreshLayout.finishRefresh(false)

                }

                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> mCarrierOneAdapter.addData(it1) }
                    vb.refreshLayout.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.refreshLayout.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }


            }
        }
        mViewModel.mDriverBankCardModel.observe(this) {
            // The emitted value indexes the adapter's current data, so the list must not change
            // between the phone check and this result.
            startActivity(Intent(this, CarrierTwoActivity::class.java).apply {
                putExtra("CarrierListModel", mCarrierOneAdapter.data[it])
            })
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd, vb.searchCancel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                TheRouter.build("norlaren/activity/AddCarrier").navigation(this)
            }
            R.id.searchCancel -> {
                // This button opens the type picker, whose choice triggers a filtered reload.
                mDialog.show(supportFragmentManager, "CarrierTypeBottomDialog")
            }
        }
    }


}
