/*
 * Shows the mall payment result: the amount and payment channel come from the injected
 * MallPayWalletModel, and a two-column grid of mall goods is filled through MallViewModel. Refresh
 * and load-more on smlList both call vMallGoodsList. createObserver maps each result's loadType to
 * either replacing or appending the adapter data, then ends the matching refresh or load-more
 * state. initData starts the first refresh. Two buttons open the order details route or
 * MainActivity.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityMallPaymentSuccessBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.MallAdapter
import com.example.dangerouscargodriver.viewmodel.MallViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Navigator
import com.therouter.router.Route

@Route(path = "norlaren/activity/MallPaymentSuccess")
class MallPaymentSuccessActivity :
    BaseAmazingActivity<ActivityMallPaymentSuccessBinding, MallViewModel>(ActivityMallPaymentSuccessBinding::inflate) {
    /**
     * Filled by router injection under the key "MallPayWalletModel". If nothing is passed it stays
     * null, so the price and method texts get null and the order route receives id 0.
     */
    @Autowired(name = "MallPayWalletModel")
    var mMallPayWalletModel: MallPayWalletModel? = null

    private val mMallAdapter: MallAdapter by lazy {
        MallAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "支付成功"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.tvPrice.text = mMallPayWalletModel?.v_mall_order_amount
        vb.tvPaymentMethod.text = mMallPayWalletModel?.payment_channel_name
        // The first lambda is the refresh callback and passes true. The second is load-more and
        // omits it. Both query with an empty string.
        vb.smlList.init(this, {
            mViewModel.vMallGoodsList("", true)
        }, {
            mViewModel.vMallGoodsList("")
        })
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Every position takes one of the two spans, so each item fills exactly one column.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        vb.rvList.layoutManager = gridLayoutManager
        vb.rvList.adapter = mMallAdapter
        // 添加item分割线
        vb.rvList.addItemDecoration(
            BaseSpacesItemDecorationThree(
                2,
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f),
                0
            )
        )
        mMallAdapter.setEmptyView(R.layout.view_custom_empty)
        // Reads the adapter item at the clicked position. A null v_mall_goods_id is sent as
        // goods_id 0.
        mMallAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("norlaren/activity/MallDetails")
                .withInt("goods_id", mMallAdapter.data[position].v_mall_goods_id ?: 0).navigation(this)
        }
    }

    override fun initData() {
        // The first page is not requested directly. It comes through smlList's refresh, which runs
        // the refresh callback set up in initView.
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.vMallGoodsListLiveData.observe(this, {
            // Only the five listed load types act. Any other value is ignored and leaves the
            // refresh state as it is.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A refresh replaces the whole list. A null list clears it, which shows the
                    // empty view.
                    mMallAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }

                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }

                RefreshData.LOADSUCCESS -> {
                    // Appends only when a list came back, but still ends load-more as successful
                    // when it is null.
                    it.data?.list?.let { it1 -> mMallAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    // Marks the list as exhausted so no further load-more is attempted.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }

                else -> {}
            }
        })
    }

    override fun initListener() {
        setOnClick(
            vb.tvOrder, vb.tvMall
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_order -> {
                TheRouter.build("norlaren/activity/MallOrderDetails")
                    .withInt("orderId", mMallPayWalletModel?.v_mall_order_id ?: 0).navigation(this)
            }

            R.id.tv_mall -> {
                // Opens MainActivity with the extra "index" set to 1. This activity is not
                // finished.
                var intent = Intent(this@MallPaymentSuccessActivity, MainActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
            }
        }
    }
}
