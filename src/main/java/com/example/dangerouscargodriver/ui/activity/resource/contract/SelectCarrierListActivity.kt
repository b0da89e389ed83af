/*
 * Shows a searchable, paged list of carriers that the user can multi-select, and returns the
 * chosen carriers through the shared eventViewModel. Every load goes through
 * CarrierListViewModel.getCarrierList with a keyword, the carrierType filter and, for fresh loads,
 * true. Results come back on carrierList, and the rows are replaced or appended according to
 * loadType. Tapping a row does not select it directly; it triggers a phone check, and the reply on
 * checkStaffPhoneLiveData decides whether the row's clickType flips or a warning popup appears.
 * The tv_add button collects the checked rows, posts them and closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivitySelectCarrierListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.CarrierTypeBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.CarrierListViewModel
import com.therouter.TheRouter

class SelectCarrierListActivity :
    BaseAmazingActivity<ActivitySelectCarrierListBinding, CarrierListViewModel>(
        ActivitySelectCarrierListBinding::inflate
    ) {

    /**
     * Holds the type filter chosen in CarrierTypeBottomDialog. It stays empty until a type is
     * picked, and after that it is sent with every refresh, load-more and search request.
     */
    var carrierType = ""


    var mSelectCarrierListAdapter: SelectCarrierListAdapter = SelectCarrierListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "选择承运商"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mSelectCarrierListAdapter
        // Passes the row position along with the phone, so the checkStaffPhoneLiveData observer
        // can find the same row and toggle it once the check returns.
        mSelectCarrierListAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.checkStaffPhones(mSelectCarrierListAdapter.data[position].phone, position)
        }
        // Both callbacks send the search text, or "" when the box is empty, plus carrierType. Only
        // the first passes true, as the search action and the type dialog do. The second relies on
        // getCarrierList's default for that flag.
        vb.refreshLayout.init(this, {
            mViewModel.getCarrierList(
                if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text))
                    vb.edSearchResource.text.toString()
                else
                    "", carrierType, true
            )
        }, {
            mViewModel.getCarrierList(
                if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text))
                    vb.edSearchResource.text.toString()
                else
                    "",
                carrierType
            )
        })
        vb.edSearchResource.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a fresh load. Returning false for any
                // other action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.getCarrierList(
                        if (DlcTextUtils().isNotEmpty(vb.edSearchResource.text))
                            vb.edSearchResource.text.toString()
                        else
                            "",
                        carrierType,
                        true
                    )
                    return true
                }
                return false
            }

        })

    }

    override fun initData() {
        // The first load uses no keyword and no type filter, whatever carrierType holds.
        mViewModel.getCarrierList(
            "" ,
            "",
            true
        )
    }

    override fun createObserver() {
        // SUCCESS replaces the whole list and ends both the refresh and load-more indicators.
        // LOADSUCCESS appends a page. NODATA stops further paging, and any other load type is
        // ignored.
        mViewModel.carrierList.observe(this) { data ->
            when (data.loadType) {
                RefreshData.SUCCESS -> {
                    mSelectCarrierListAdapter.setList(data.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                    vb.refreshLayout.finishLoadMore(true)
                }

                RefreshData.LOADSUCCESS -> {
                    data.data?.let {
                        it.list?.let { list -> mSelectCarrierListAdapter.addData(list) }
                    }
                    vb.refreshLayout.finishLoadMore(true)
                }

                RefreshData.FAIL -> {
                    vb.refreshLayout.finishRefresh(false)
                }

                RefreshData.LOADFAIL -> {
                    vb.refreshLayout.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                else -> {

                }
            }
        }

        // Only carriers with a bound bank card can be selected; otherwise a hint is shown
        mViewModel.checkStaffPhoneLiveData.observe(this){
            // Each entry maps the row position sent to checkStaffPhones to that carrier's check
            // result. The key is used directly as an index into the adapter's current data.
            it.forEach { map ->
                if (map.value?.is_bind_bankCard != null && map.value?.is_bind_bankCard == 1){
                    // This toggles clickType rather than setting it, so a checked row becomes
                    // unchecked after another passing check.
                    mSelectCarrierListAdapter.data[map.key].clickType = !mSelectCarrierListAdapter.data[map.key].clickType
                    mSelectCarrierListAdapter.notifyItemChanged(map.key)
                }else {
                    // The warning names the row's contact. The callback passed in is an empty
                    // lambda.
                    TipPopupTitleNewWindow(
                        this,
                        "提示",
                        "${mSelectCarrierListAdapter.data[map.key].contact}未绑定银行卡，请联系对方添加或移除该承运商后再试",
                        {}, "确认", "取消"
                    ).showPopupWindow()
                }

            }
        }

        mViewModel.tvAddAddressLiveData.observe(this){
            vb.tvAddAddress.visibleOrGone(it)
        }
    }

    /**
     * The dialog is created with the activity. Its callback stores the picked type and reloads
     * from the first page using the current search text.
     */
    var mDialog: CarrierTypeBottomDialog = CarrierTypeBottomDialog {
        carrierType = it
        mViewModel.getCarrierList(
            vb.edSearchResource.text.toString(),
            carrierType,
            true
        )
    }

    override fun initListener() {
        setOnClick(vb.tvAdd, vb.searchCancel, vb.tvAddAddress)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            // Only rows in the currently loaded data with clickType set are collected. If nothing
            // is checked, an empty list is still posted before the screen finishes.
            R.id.tv_add -> {
                val list : ArrayList<CarrierListModel> = ArrayList()
                mSelectCarrierListAdapter.data.forEach {
                    if (it.clickType) list.add(it)
                }
                eventViewModel.carrierListModelLiveData.value = list
                finish()
            }

            R.id.searchCancel -> {
                // The searchCancel view opens the carrier-type dialog rather than clearing the
                // search.
                mDialog.show(supportFragmentManager, "CarrierTypeBottomDialog")
            }

            R.id.tv_add_address -> TheRouter.build("norlaren/activity/AddCarrier")
                .navigation(this)
        }
    }
}
