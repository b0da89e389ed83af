/*
 * Shows one company's products as a paged list and lets the user add, edit, delete or switch the
 * status of each product. The company id in coId is passed into every portalGoodsList request.
 * That request is first made when initData calls autoRefresh. Its answers arrive on
 * portalGoodsListLiveData, where loadType decides whether the list is replaced, extended or only
 * has its refresh or load-more state closed. A successful delete and a matching refreshData event
 * both start the same refresh again.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityProductManagementBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.company.adapter.ProductManagementAdapter
import com.example.dangerouscargodriver.viewmodel.ProductManagementViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

class ProductManagementActivity : BaseAmazingActivity<ActivityProductManagementBinding, ProductManagementViewModel>(
    ActivityProductManagementBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="产品管理"
        vb.title.ibBack.setOnClickListener { finish() }
        // The first callback asks for the list with true as the second argument, and the second
        // callback leaves that argument out. Both answers come back through the observer in
        // createObserver.
        vb.smlList.init(this,{
            mViewModel.portalGoodsList(coId,true)
        },{
            mViewModel.portalGoodsList(coId)
        })
        vb.rvList.layoutManager=LinearLayoutManager(this)
        vb.rvList.adapter=mProductManagementAdapter
        // The footer is inflated with the list as parent but not attached, so it gets RecyclerView
        // layout params. The adapter adds it as its footer below.
        val footer = LayoutInflater.from(this).inflate(R.layout.item_product_management_footer, vb.rvList, false)

        footer.findViewById<FrameLayout>(R.id.fl_add)?.setOnClickListener {
            TheRouter.build("norlaren/activity/AddProduct").navigation(this)
        }
        mProductManagementAdapter.addFooterView(footer)
        // The item child click listener below only fires for views registered here. An id added to
        // the when block must also be listed in this call.
        mProductManagementAdapter.addChildClickViewIds(R.id.tv_delete,R.id.tv_edit,R.id.tv_status)
        mProductManagementAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_delete->{
                    // The row is not removed here. The delPortalGoodsLiveData observer reloads the
                    // whole list instead.
                    mViewModel.delPortalGoods(mProductManagementAdapter.data[position].goods_id)
                }
                R.id.tv_edit->{
                    // The edit route is the same one the footer's add button uses, but it also
                    // carries goods_id, and a null id is sent as 0.
                    TheRouter.build("norlaren/activity/AddProduct").withInt("goods_id",mProductManagementAdapter.data[position].goods_id ?: 0).navigation(this)
                }
                R.id.tv_status->{
                    val goodsId: Int? = mProductManagementAdapter.data[position].goods_id
                    // The new status is 2 when the current status is 1. Any other value, including
                    // 2 or null, becomes 1.
                    val status = mProductManagementAdapter.data[position].status
                    // switch status between 1 and 2
                    mViewModel.setPortalGoodsStatus(goodsId,if(status==1){2}else{1})
                }
            }

        }
    }
    /**
     * Filled from the "co_id" route extra by ProductManagementActivity__TheRouter__Autowired. It
     * stays 0 when no parser supplies a value.
     */
    @Autowired(name = "co_id")
    var coId: Int= 0
    /**
     * Created when the activity is constructed, so it already exists when initView attaches it and
     * adds the footer.
     */
    private val mProductManagementAdapter= ProductManagementAdapter()
    override fun initData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.portalGoodsListLiveData.observe(this){
            when(it.loadType){
                // SUCCESS replaces the whole list and closes the refresh, while LOADSUCCESS
                // appends the page and closes the load-more.
                RefreshData.SUCCESS->{
                    mProductManagementAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS->{
                    it.data?.list?.let { it1 ->
                        mProductManagementAdapter.addData(it1)
                    }
                    vb.smlList.finishLoadMore(true)
                }
                // NODATA closes only the load-more state and marks it as having no more data. The
                // refresh state is not touched.
                RefreshData.NODATA->{
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL->{
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL->{
                    vb.smlList.finishLoadMore(false)
                }
                else->{}
            }
        }
        mViewModel.delPortalGoodsLiveData.observe(this){
            vb.smlList.autoRefresh()
        }
        // Only the exact string "ProductManagementActivity" reloads this list. Other values on the
        // shared event are ignored.
        eventViewModel.refreshData.observe(this){
            if(it=="ProductManagementActivity"){
                vb.smlList.autoRefresh()
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {

    }


}
