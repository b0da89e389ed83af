/*
 * Shows the user's goods list with a search box, a category filter popup and a batch-delete mode.
 * The view model drives the screen through LiveData: initData requests the attribute list and the
 * goods list, the observers rebuild the adapter, footer and filter popup, and clicks either toggle
 * deleteModel or act on it. deleteModel is the shared switch: when true, item taps toggle each
 * row's click flag and the confirm button deletes the selected ids; when false, taps open details
 * and the confirm button opens the add-goods dialog. Each delete, filter change, add or matching
 * refreshData event reloads using the current search text.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityListOfGoodsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.dialog.CargoNameBottomDialog
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.ListOfGoodsViewModel

/**描述：货物列表*/
class ListOfGoodsActivity :
    BaseAmazingActivity<ActivityListOfGoodsBinding, ListOfGoodsViewModel>({
        ActivityListOfGoodsBinding.inflate(it)
    }) {
    //条件筛选弹出窗
    private var mTipPopupGoodsScreen: TipPopupGoodsScreen? = null

    //货物列表适配器
    private val mListOfGoodsAdapter = ListOfGoodsAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "货物列表"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mListOfGoodsAdapter
        mListOfGoodsAdapter.setEmptyView(R.layout.view_custom_empty)
        // In delete mode the selection count is recomputed over the whole list after each toggle,
        // so the confirm label and colour always match the flags; two flagged rows give "确认删除(2)"
        // with the yellow background, zero gives the grey one.
        mListOfGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.deleteModel.value == true) {
                mListOfGoodsAdapter.data[position].click =
                    !mListOfGoodsAdapter.data[position].click
                adapter.notifyItemChanged(position)
                var delNum = 0
                for (model in mListOfGoodsAdapter.data) {
                    if (model.click) {
                        delNum++
                    }
                }
                vb.tvConfirm.text = "确认删除($delNum)"
                if (delNum == 0) {
                    vb.tvConfirm.setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_8)
                } else {
                    vb.tvConfirm.setBackgroundResource(R.drawable.bg_log_rounded_yellow_8)

                }
            } else {
                val intent = Intent(this, GoodsDetailsActivity::class.java)
                // The details screen receives the goods id under the "id" extra.
                intent.putExtra("id",mListOfGoodsAdapter.data[position].goods_id)
                startActivity(intent)
            }
        }

        //搜索输入框
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    override fun initData() {
        mViewModel.attrList()
        // Queries with whatever text the search box currently holds.
        mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
    }

    override fun createObserver() {
        // Fires on each toggle and also when the list observer re-assigns true; it copies the mode
        // onto every row's showClick and recounts selected rows, because click flags can remain
        // set across reloads.
        mViewModel.deleteModel.observe(this) { delete ->
            for (model in mListOfGoodsAdapter.data) {
                model.showClick = delete
            }
            mListOfGoodsAdapter.notifyDataSetChanged()
            if (delete) {
                vb.tvDelete.text = "取消"
                var delNum = 0
                for (model in mListOfGoodsAdapter.data) {
                    if (model.click) {
                        delNum++
                    }
                }
                vb.tvConfirm.text = "确认删除($delNum)"
                if (delNum == 0) {
                    vb.tvConfirm.setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_8)
                } else {
                    vb.tvConfirm.setBackgroundResource(R.drawable.bg_log_rounded_yellow_8)

                }

            } else {
                // Leaving delete mode restores the add action; row click flags are not cleared
                // here.
                vb.tvDelete.text = "批量删除"
                vb.tvConfirm.text = "添加货物"
                vb.tvConfirm.setBackgroundResource(R.drawable.bg_log_rounded_yellow_8)
            }

        }
        mViewModel.sgClassList.observe(this) {
            // The popup exists only after the attribute list arrives, so until then tapping the
            // filter button does nothing; its selection callback ignores its arguments and just
            // reloads with the current search text.
            mTipPopupGoodsScreen = TipPopupGoodsScreen(this, vb.tvScreen, it, { _, _ ->
                mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
            }, {})
        }
        mViewModel.hazardousGoodsListLiveData.observe(this) {
            mListOfGoodsAdapter.setList(it)
            // New rows arrive without showClick applied, so re-assigning true (LiveData notifies
            // even for an equal value) makes the deleteModel observer mark them and refresh the
            // count.
            if (mViewModel.deleteModel.value == true) {
                mViewModel.deleteModel.value = true
            }
            // The old footer is removed first so repeated loads don't stack footers; the new one
            // shows the total, e.g. 5 items give "已添加5个货物".
            mListOfGoodsAdapter.removeAllFooterView()
            mListOfGoodsAdapter.addFooterView(
                LayoutInflater.from(this).inflate(R.layout.layout_no_more, vb.rvList, false).apply {
                    findViewById<TextView>(R.id.tv_text)?.text = "已添加${it.size}个货物"
                })
        }
        // After a delete completes, the list is reloaded from the view model rather than edited
        // locally.
        mViewModel.delCoGoodsLiveData.observe(this) {
            mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
        }
        eventViewModel.refreshData.observe(this){
            // Other screens request a reload by posting this class name.
            if(it == "ListOfGoodsActivity"){
                mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvDelete,vb.tvScreen,vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_delete -> {//点击删除按钮
                // A null mode counts as false, so the first tap enters delete mode.
                mViewModel.deleteModel.value = !(mViewModel.deleteModel.value ?: false)
            }

            R.id.tv_screen -> {//点击筛选按钮
                mTipPopupGoodsScreen?.showPop()
            }

            R.id.tv_confirm -> {//点击确认按钮
                if (mViewModel.deleteModel.value == true) {//确认删除按钮
                    var delNum = 0
                    for (model in mListOfGoodsAdapter.data) {
                        if (model.click) {
                            delNum++
                        }
                    }
                    // With nothing selected, the confirm tap does nothing.
                    if (delNum > 0) {
                        TipPopupTitleNewWindow(
                            this,
                            "删除提示",
                            "请确认是否删除已选 <font size=\'16\' color=\'#FF7F2F\'>$delNum" + "个</font> 货物",
                            {
                                // Ids of flagged rows are joined with commas, e.g. rows with
                                // goods_id 3 and 7 give "3,7".
                                val filter = mListOfGoodsAdapter.data.filter { model ->
                                    model.click
                                }
                                mViewModel.delCoGoods(filter.map { model ->
                                    model.goods_id
                                }.joinToString ( "," ))
                            },
                            "确定",
                            "取消"
                        ).showPopupWindow()
                    }
                } else {
                    // The dialog's callback reloads the list after goods are added.
                    CargoNameBottomDialog(callBack = {
                        mViewModel.hazardousGoodsList(vb.etSearch.text.toString())
                    }).show(
                        supportFragmentManager, "CargoNameBottomDialog"
                    )
                }


            }
        }
    }

}
