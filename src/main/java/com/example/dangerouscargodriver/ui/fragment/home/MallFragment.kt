/*
 * Shows mall goods in a two-column grid from MallViewModel, filtered by the search box text. Every
 * load goes through the refresh layout smlList: lazy loading, refreshData and the search button
 * all call autoRefresh, whose callbacks ask the view model for goods. The observer in
 * createObserver then turns each result's loadType into adapter updates and finish calls on the
 * layout. Tapping a goods item opens the details route with its id.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentMallBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.fragment.home.adapter.MallAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.MallViewModel
import com.therouter.TheRouter

class MallFragment :
    BaseChildSecondLevelFragment<FragmentMallBinding, MallViewModel>(FragmentMallBinding::inflate) {

    private val mMallAdapter by lazy { MallAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.flSearch.visible()
        vb.smlList.run {
            // Both callbacks send the search text, or "" when dlcIsNotEmpty rejects it, and only
            // the first passes true as the second argument.
            init(requireContext(), {
                mViewModel.vMallGoodsList(
                    if (vb.etSearch.text.dlcIsNotEmpty()) {
                        vb.etSearch.text.toString()
                    } else {
                        ""
                    },
                    true
                )
            }, {
                mViewModel.vMallGoodsList(
                    if (vb.etSearch.text.dlcIsNotEmpty()) {
                        vb.etSearch.text.toString()
                    } else {
                        ""
                    }
                )
            })
        }

        vb.rvList.run {
            // The empty view takes the whole row, goods take one column each
            val mallSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // While the adapter has no goods its only cell is the empty view, so that cell
                // spans both columns; five goods, for example, fill rows of 2, 2 and 1.
                override fun getSpanSize(position: Int): Int =
                    if (mMallAdapter.data.isEmpty()) 2 else 1
            }
            layoutManager =
                GridLayoutManager(context, 2).apply { spanSizeLookup = mallSpanSizeLookup }
            adapter = mMallAdapter
            addItemDecoration(
                BaseSpacesItemDecorationThree(2, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
            )

            mMallAdapter.run {
                setEmptyView(R.layout.view_custom_empty)
                setOnItemClickListener { _, _, position ->
                    TheRouter.build("norlaren/activity/MallDetails")
                        .withInt("goods_id", mMallAdapter.data[position].v_mall_goods_id ?: 0)
                        .navigation(this@MallFragment)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Going through autoRefresh runs the same query as a manual pull, including the current
        // search text.
        vb.smlList.autoRefresh()
    }

    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.vMallGoodsListLiveData.observe(viewLifecycleOwner) {
            // SUCCESS replaces the whole list and FAIL keeps it, each ending the refresh;
            // LOADSUCCESS appends a page and LOADFAIL keeps the list, each ending the load-more;
            // any other loadType changes nothing.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mMallAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    // A null list still ends the load-more as successful but appends nothing.
                    it.data?.list?.let { it1 -> mMallAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // This only marks the layout as having no more data and leaves the adapter
                    // untouched.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
                else -> {}
            }
        }
    }

    override fun initListener() {
        this.setOnClick(vb.tvSearch)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // A search replaces the grid with fresh results for the current text rather than
                // filtering the loaded goods.
                vb.smlList.autoRefresh()
            }
        }
    }
}
