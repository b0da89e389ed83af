/*
 * Shows one mall order in a vertical list and drives its single action button. initView sets up
 * the adapter and an interim status, and initData requests the order by orderId, so the injected
 * id must be set before initData runs. Each detail result builds address, goods, time and tip rows
 * and sets the button label. The button either confirms receipt, which clears the list and reloads
 * the detail, or fetches goods details, whose result opens the order creation route.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMallOrderDetailsBinding
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.viewmodel.MallOrderDetailsViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

class MallOrderDetailsActivity : BaseAmazingActivity<ActivityMallOrderDetailsBinding, MallOrderDetailsViewModel>(
    ActivityMallOrderDetailsBinding::inflate
) {

    /**
     * Filled from the route parameter by the autowired injector, and stays 0 when no parser
     * returns a value.
     */
    @Autowired
    var orderId: Int? = 0
    /**
     * Shared by initView and every observer, so each render call works on the same item list.
     */
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "订单详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //初始化DslAdapter
        vb.rvDsl.adapter = dslAdapter
        //使用分割线辅助渲染
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        mViewModel.vMallOrderDetail(orderId)
    }

    override fun createObserver() {
        mViewModel.vMallOrderDetailLiveData.observe(this) {
            // Adds four rows in a fixed order, with the tip row using its layout and no bind
            // override.
            dslAdapter.render {
                setAdapterStatus(0)
                dslItem(R.layout.item_order_details_address) {
                    itemBindOverride = AddressItemRender(it)
                }
                dslItem(R.layout.item_order_details_goods) {
                    itemBindOverride = GoodsItemRender(it)
                }
                dslItem(R.layout.item_order_details_time) {
                    itemBindOverride = TimeItemRender(it)
                }
                dslItem(R.layout.item_order_details_tip)
            }
            // The status 20 check here must match the one in onClick, or the label and the action
            // will disagree.
            vb.tvAgain.text = if (it.v_mall_order_status == 20){
                "确认收货"
            }else{
                "再来一单"
            }
        }
        mViewModel.vMallGoodsDetailLiveData.observe(this) {
            // A null goods id is sent as 0.
            TheRouter.build("norlaren/activity/orderCreation").withInt("goods_id", it.v_mall_goods_id?:0)
                .navigation(this@MallOrderDetailsActivity)
        }
        mViewModel.vMallOrderConfirmReceiptLiveData.observe(this) {
            // Removes every current item before the reload, so the refreshed detail is rendered
            // into an empty list.
            dslAdapter.render {
                setAdapterStatus(2)
                removeItem(dslAdapter.adapterItems)
            }
            mViewModel.vMallOrderDetail(orderId)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvFeedback, vb.tvAgain)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_feedback -> {
                WxUtils.wx(this)
            }
            R.id.tv_again -> {
                // If no detail has loaded yet, the value is null, the check fails, and the goods
                // request is sent with a null id.
                if ((mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_status == 20)){
                    mViewModel.vMallOrderConfirmReceipt(mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_id)
                }else{
                    mViewModel.vMallGoodsDetail(mViewModel.vMallOrderDetailLiveData.value?.v_mall_goods_id)
                }
            }
        }
    }
}
