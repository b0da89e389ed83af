/*
 * Lists a company's products in a pull-to-refresh list. The company id arrives as coId, and both
 * refresh and load-more ask the view model for that company's goods. Each list the view model
 * publishes is rendered into the DslAdapter through addSections.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityProductListBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.ProductListViewModel
import com.therouter.router.Autowired

class ProductListActivity :
    BaseAmazingActivity<ActivityProductListBinding, ProductListViewModel>(
        ActivityProductListBinding::inflate
    ) {
    /**
     * 公司id
     */
    @Autowired(name = "co_id")
    var coId: Int = 0

    /**
     * The activity keeps one adapter for its whole lifetime, and every emission re-renders it.
     */
    var dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "产品信息"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Refresh passes true as the second argument while load-more leaves it out, so the view
        // model can tell the two requests apart.
        vb.smrList.init(this,
            refreshListener = {
                mViewModel.portalGoodsList(coId,true)
            },
            loadMoreListener = {
                mViewModel.portalGoodsList(coId)
            }
        )
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter

    }

    override fun initData() {
        // Starts the list's refresh, which runs the refresh listener set in initView, so the first
        // load takes the same path as a pull.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.portalGoodsListLiveData.observe(this) {
            // Each emission rebuilds the adapter's items from the list. This activity is passed
            // along so item handlers can navigate from it.
            dslAdapter.render {
                addSections(it,this@ProductListActivity)
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

}
