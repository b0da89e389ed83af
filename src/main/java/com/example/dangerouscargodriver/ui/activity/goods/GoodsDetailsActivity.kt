/*
 * Shows one goods record and lets the user delete it. initData requests the detail for the
 * intent's id, the observer stores the result in GoodsDetailsItem and rebinds it with the
 * "update_data" payload, and the name click opens CargoNameBottomDialog on that same model. Delete
 * goes through a confirmation popup, and the delete result closes the screen and posts
 * "ListOfGoodsActivity" to eventViewModel.refreshData.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityGoodsDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.dialog.CargoNameBottomDialog
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity :
    BaseAmazingActivity<ActivityGoodsDetailsBinding, GoodsDetailsViewModel>(ActivityGoodsDetailsBinding::inflate) {

    /**
     * Without an "id" extra this is 0, and that 0 is still passed to coGoodsDetail.
     */
    val id: Int? by lazy {
        intent.getIntExtra("id", 0)
    }

    val dslAdapter = DslAdapter()

    /**
     * Inside apply, mHazardousGoodsModel and updateAdapterItem belong to the item, so the dialog
     * gets whatever model the observer stored last and its callback rebinds this item.
     */
    private var mGoodsDetailsItem = GoodsDetailsItem().apply {
        tvGoodsNameClick = {
            CargoNameBottomDialog(
                mHazardousGoodsModel = mHazardousGoodsModel,
                callBack = {
                    updateAdapterItem()
                }
            ).show(supportFragmentManager, "CargoNameBottomDialog")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "货物详情"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        // Draws the insert values that items declare, such as itemTopInsert below.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        dslAdapter.render {
            // Render order is display order: the details item comes first, then the title row.
            addLastItem(mGoodsDetailsItem)
            dslItem(R.layout.item_title) {
                itemTag = "GoodsDetailsActivity_1"
                itemData = getString(R.string.hint_delete_current_good_info)
                itemTopInsert = SizeUtils.dp2px(20f)
            }
        }
    }

    override fun initData() {
        mViewModel.coGoodsDetail(id)
    }

    override fun createObserver() {
        mViewModel.coGoodsDetailLiveData.observe(this){
            mGoodsDetailsItem.mHazardousGoodsModel = it
            mGoodsDetailsItem.updateAdapterItem("update_data")
        }

        // The screen closes first, and the refresh event is still posted afterwards because finish
        // does not stop this block.
        mViewModel.delCoGoodsLiveData.observe(this){
            finish()
            eventViewModel.refreshData.value = "ListOfGoodsActivity"
        }
    }

    override fun initListener() {
        setOnClick(vb.tvDelete)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_delete -> {
                TipPopupTitleNewWindow(this,"删除提示","请确认是否删除该货物？",
                    {
                        mViewModel.delCoGoods()
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()
            }
        }
    }

}
