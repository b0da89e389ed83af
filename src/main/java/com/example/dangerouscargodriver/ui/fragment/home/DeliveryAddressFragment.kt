/*
 * Shows a paged list of delivery addresses in a pull-to-refresh container and lets the user set a
 * default, copy, edit or delete each one, or add a new one from the footer or the empty view. The
 * container's refresh and load-more callbacks call vMallDeliveryList on the view model. Its
 * LiveData result fills the adapter and ends the matching refresh or load-more state. Set-default
 * and delete results, and a shared refresh event naming this fragment, all call autoRefresh, so
 * the whole list is reloaded after any change.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentMallBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.fragment.home.adapter.DeliveryAddressAdapter
import com.example.dangerouscargodriver.viewmodel.DeliveryAddressViewModel
import com.therouter.TheRouter

/**
 * 配送地址列表碎片
 */
class DeliveryAddressFragment :
    BaseChildSecondLevelFragment<FragmentMallBinding, DeliveryAddressViewModel>(FragmentMallBinding::inflate) {
    //地址列表适配器
    private val mDeliveryAddressAdapter: DeliveryAddressAdapter by lazy { DeliveryAddressAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        // The first lambda handles pull-to-refresh and passes true. The second handles load-more
        // and uses the view model's default argument, so the view model can tell the two requests
        // apart.
        vb.smlList.init(requireContext(), {
            mViewModel.vMallDeliveryList(true)
        }) {
            //加载更多
            mViewModel.vMallDeliveryList()
        }

        vb.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mDeliveryAddressAdapter
        // The footer is inflated with rvList as parent only for layout params and is not attached,
        // because the adapter places it after the last address.
        mDeliveryAddressAdapter.addFooterView(layoutInflater.inflate(R.layout.foot_add_delivery_address, vb.rvList, false).apply {
            setOnClickListener {
                //跳转编辑地址页
                TheRouter.build("norlaren/activity/EditDeliveryAddress").navigation(this@DeliveryAddressFragment)
            }
        })

        mDeliveryAddressAdapter.setEmptyView(getEmptyDataView())
        // Only ids registered here reach the child click listener, so a new button in the item
        // layout also needs its id added to this call.
        mDeliveryAddressAdapter.addChildClickViewIds(R.id.cb_acquiesce, R.id.tv_edit, R.id.tv_copy, R.id.tv_delete)
        mDeliveryAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cb_acquiesce -> {//设为默认按钮
                    mViewModel.vMallDeliverySetDefault(mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id)
                }
                R.id.tv_copy -> { //复制按钮
                    // 获取Android的剪切板对象
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    // 创建一个数据对象，其中包含标签（label）和实际的内容（text）
                    // 这里的label也是可选的，它可以在接收端用于显示剪切板的来源
                    val clipData = ClipData.newPlainText("Label", mDeliveryAddressAdapter.data[position].v_mall_delivery_region + mDeliveryAddressAdapter.data[position].v_mall_delivery_address)
                    // 将数据设置到剪切板
                    clipboard?.setPrimaryClip(clipData)
                    // 显示一个Toast提示
                    toast("已复制到剪切板")
                }
                R.id.tv_delete -> { //删除按钮
                    mViewModel.vMallDeliveryDel(mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id)
                }
                R.id.tv_edit-> { //编辑按钮
                    //跳转编辑地址页
                    TheRouter.build("norlaren/activity/EditDeliveryAddress")
                        .withInt("address_id", mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id?:0)
                        .navigation(this@DeliveryAddressFragment)
                }
            }
        }

    }

    override fun lazyLoadData() {
        vb.smlList.autoRefresh()
    }

    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        //数据获取结果
        mViewModel.vMallDeliveryListLiveData.observe(viewLifecycleOwner) {
            // Each load type either replaces or appends the data and then closes the matching
            // smlList state. If a branch skips this, the spinner stays on.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    //刷新数据
                    mDeliveryAddressAdapter.setList(it.data?.list)
                    // The new page replaces the whole adapter list before the refresh is marked
                    // finished.
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    //加载更多
                    it.data?.let { data ->
                        data.list?.let {
                            mDeliveryAddressAdapter.addData(it)
                        }
                    }
                    vb.smlList.finishLoadMore(true)
                }

                // This branch only closes load-more and stops further paging. The items already
                // shown stay as they are.
                RefreshData.NODATA -> {
                    //没有数据了
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }

                RefreshData.FAIL -> {
                    //请求失败
                    vb.smlList.finishRefresh(false)
                }

                RefreshData.LOADFAIL -> {
                    //加载更多失败
                    vb.smlList.finishLoadMore(false)
                }
            }
        }
        //设置默认地址返回结果
        mViewModel.vMallDeliverySetDefaultLiveData.observe(viewLifecycleOwner) {
            toast("设置成功")
            // The list is reloaded from the server rather than patched locally, so the default
            // flag shown for every item comes from the new data.
            vb.smlList.autoRefresh()
        }
        //删除地址返回结果
        mViewModel.vMallDeliveryDelLiveData.observe(viewLifecycleOwner) {
            toast("删除成功")
            vb.smlList.autoRefresh()
        }
        //监听刷新配送地址列表通知
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            // The event carries a plain string, and only this exact class name reloads the list.
            // Other screens' refresh requests are ignored here.
            if (it == "DeliveryAddressFragment") {
                vb.smlList.autoRefresh()
            }
        }
    }


    /**
     * 获取自定义空布局
     */
    private fun getEmptyDataView(): View {
        // The view is inflated against rvList for layout params but not attached, because the
        // adapter shows it when the list is empty.
        val emptyView = layoutInflater.inflate(R.layout.view_mall_address_empty, vb.rvList, false)
        val flAdd: FrameLayout? = emptyView.findViewById(R.id.fl_add)
        //"添加配送地址按钮"的点击事件
        flAdd?.setOnClickListener {
            //跳转编辑地址页
            TheRouter.build("norlaren/activity/EditDeliveryAddress").navigation(this)
        }

        return emptyView
    }


    /**
     * Every click handler is set in initView, so there is nothing to register here.
     */
    override fun initListener() {
    }

    override fun onClick(v: View) {
    }


}
