/*
 * Shows the pound slips of one order and reloads them from PoundListViewModel on every resume, so
 * edits made in PoundEditActivity appear on return. When order type is 4, PoundAdapter lists the
 * slips as images that open in a photo viewer, and the edit button is shown only to user type 3.
 * Other order types show one DslAdapter row that displays the unload weight total through
 * UnloadWeightBinder. Edit passes the view model's current model to PoundEditActivity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityPoundListBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.PoundListViewModel

class PoundListActivity :
    BaseAmazingActivity<ActivityPoundListBinding, PoundListViewModel>(ActivityPoundListBinding::inflate) {

    private var mPoundAdapter = PoundAdapter()
    var dslAdapter = DslAdapter()

    /**
     * 当前用户角色
     */
    val currentUserType by lazy { intent.getIntExtra("current_user_type", 0) }
    /**
     * Read in both initView and the observer, so the adapter that is attached and the adapter that
     * is filled always agree.
     */
    val orderType by lazy {
        intent.getIntExtra("order_type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //头部
        vb.title.headTitle.text = "磅单列表"
        vb.title.ibBack.setOnClickListener {
            this.finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //订单类型为 4 时以图片列表展示磅单
        if (orderType == 4) {
            vb.rvList.adapter = mPoundAdapter
            // The position indexes mViewModel.imageList, not the adapter's data.
            mPoundAdapter.setOnItemClickListener { _, _, position ->
                PhotoViewerActivity.startPhotoViewerActivity(
                    this, mViewModel.imageList, position
                )
            }
            // Only user type 3 gets the edit entry, and only for order type 4.
            vb.tvEdit.visibleOrGone(currentUserType == 3)
        } else {
            vb.rvList.adapter = dslAdapter
            DslItemDecoration().attachToRecyclerView(vb.rvList)
            vb.tvEdit.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches, including the first one after initView.
        mViewModel.getOrderPoundList(intent.getIntExtra("order_id", 0))
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.orderPoundListLiveData.observe(this) {
            if (orderType == 4) {
                mPoundAdapter.setList(it)
            } else {
                dslAdapter.render {
                    // Clearing first keeps repeated emissions from stacking rows. The row reads
                    // its value from the view model, not from the emitted list.
                    clearAllItems()
                    addLastItem(DslAdapterItem().apply {
                        itemLayoutId = R.layout.item_pound_weight
                        itemBindOverride = UnloadWeightBinder(this@PoundListActivity)
                    })
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvEdit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> {
                Intent(this, PoundEditActivity::class.java).apply {
                    putExtra("order_id", intent.getIntExtra("order_id", 0))
                    // Passes the latest loaded model, which PoundEditActivity casts to a non-null
                    // type.
                    putExtra("OrderPoundListModel", mViewModel.mOrderPoundListModel)
                    putExtra("title", "修改磅单")
                }.let {
                    startActivity(it)
                }
            }
        }
    }

}
