/*
 * Builds the personal page as one vertical DslAdapter list: a user info card, a wallet card and
 * three ItemHelpCenter grids. Data arrives only through observers. appViewModel.mUserInfo
 * refreshes the info card and rebuilds the help-centre grid, and mViewModel.moneyLiveData fills
 * the wallet. lazyLoadData asks appViewModel for user info and app init; it runs on
 * pull-to-refresh and whenever eventViewModel.refreshIndividualFragment emits. Observers find
 * cards again by itemTag, so tags set while rendering must match the lookups in createObserver.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.KeyValueModel
import com.example.dangerouscargodriver.databinding.FragmentIndividualBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.IndividualViewModel

class IndividualFragment : BaseAmazingFragment<FragmentIndividualBinding, IndividualViewModel>(FragmentIndividualBinding::inflate) {

    /**
     * Holds every card, so the observers can look cards up by tag after rendering.
     */
    val dslAdapter = DslAdapter()
    private val mItemIndividualInfo = ItemIndividualInfo()
    /**
     * The wallet card calls updateMoney to request the balance, and the answer comes back through
     * moneyLiveData in createObserver.
     */
    private val mItemWallet: ItemWallet = ItemWallet().apply {
        updateMoney = {
            mViewModel.getMoney()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar,
        // because onResume makes the activity immersive.
        vb.refreshLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
        addLoadingObserve(mViewModel)
        // The refresh indicator is stopped only when a new mUserInfo value is observed, not when
        // moneyLiveData emits.
        vb.refreshLayout.init(requireContext()) {
            lazyLoadData()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // The info and wallet cards are field instances so the observers can update them. The
        // three grids are created fresh here.
        dslAdapter.render {
            dslAdapter.insertItem(mItemIndividualInfo)
            dslAdapter.addLastItem(mItemWallet)
            val mallOrders = ItemHelpCenter()
            mallOrders.titleText = "商城订单管理"
            mallOrders.keyValueList = arrayListOf(
                KeyValueModel(
                    "我的订单",
                    R.mipmap.ic_order
                ),
                KeyValueModel("收货地址", R.mipmap.ic_order_address)
            )
            addLastItem(mallOrders)
            val item = ItemHelpCenter()
            item.titleText = resources.getString(R.string.convenience_features)
            item.keyValueList =
                arrayListOf(
                    KeyValueModel(
                        resources.getString(R.string.check_chemicals),
                        R.mipmap.ic_check_chemicals
                    ),
                    KeyValueModel(resources.getString(R.string.health_assessment), R.mipmap.ic_health_assessment)
                )
            addLastItem(item)
            // Only this grid gets the tag "ItemHelpCenter_user". The other two keep
            // ItemHelpCenter's default tag, so the observer's lookup reaches this grid.
            val h = ItemHelpCenter().also { item ->
                item.itemTag = "ItemHelpCenter_user"
                item.titleText = "帮助中心"
                // Starts without "加入我们". This list is replaced as soon as user info is observed.
                item.keyValueList = arrayListOf(
                    KeyValueModel("在线客服", R.mipmap.m4),
                    KeyValueModel("使用指南", R.mipmap.m5)
                )
            }
            addLastItem(h)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().immersive()
    }

    override fun lazyLoadData() {
        appViewModel.getUserInfo()
        appViewModel.appInit()
    }

    override fun createObserver() {
        appViewModel.mUserInfo.observe(viewLifecycleOwner) {
            // If no card with this tag is an ItemIndividualInfo, the is-check skips the update
            // silently.
            var item = dslAdapter.findItemByTag("ItemIndividualInfo")
            if (item is ItemIndividualInfo) {
                item.mUserInfo = it
                item.updateAdapterItem("update_user_info")
            }

            item = dslAdapter.findItemByTag("ItemHelpCenter_user")
            if (item is ItemHelpCenter) {
                // "加入我们" is only offered for account type "1"
                val list = arrayListOf(
                    KeyValueModel("在线客服", R.mipmap.m4),
                    KeyValueModel("使用指南", R.mipmap.m5)
                )
                // A null roleInfo also excludes the entry. For example, accountType "1" gives
                // three entries, while any other value or null gives two.
                if (it.roleInfo?.accountType == "1") {
                    list.add(KeyValueModel("加入我们", R.mipmap.m7))
                }
                // The list is rebuilt on every emission, so repeated user info updates never add
                // "加入我们" twice.
                item.keyValueList = list
                item.updateAdapterItem()
            }
            // Ends pull-to-refresh even when neither card was found.
            vb.refreshLayout.finishRefresh(true)
        }
        eventViewModel.refreshIndividualFragment.observe(viewLifecycleOwner) {
            lazyLoadData()
        }
        //观察钱包余额
        mViewModel.moneyLiveData.observe(viewLifecycleOwner) {
            // Hides the loading indicator once the balance arrives.
            dismissLoading()
            mItemWallet.apply {
                moneyLianBalanceModel = it
            }
            // The payload "update_open_eye" is handed to the wallet card's bind so it can redraw
            // only the affected part.
            mItemWallet.updateAdapterItem("update_open_eye")
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View) {
    }
}
