/*
 * Shows one page of recruitment listings whose kind comes from the type argument. Type 1 passes 60
 * to getRecruitList and labels its release button 招人; any other type passes 61 and labels it 发简历.
 * lazyLoadData requests positions. When they arrive, each becomes a TextView in llGroup, the first
 * name becomes mViewModel.positionName, and a refresh starts. recruitListModel results replace or
 * extend the adapter's rows. Picking a position or an area changes shared view model state and
 * calls autoRefresh. Opening a listing or publishing needs a login first.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.JobWantedAdapter
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentRecruitmentListBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.RecruitmentViewModel
import com.therouter.TheRouter

/**
 * 功能：招聘求职列表
 **/
class RecruitmentListFragment : BaseChildSecondLevelFragment<FragmentRecruitmentListBinding, RecruitmentViewModel>(FragmentRecruitmentListBinding::inflate)
{
    /**
     * Built on first use, so rvList and the click handlers share one adapter for this fragment
     * instance.
     */
    private val mJobWantedAdapter: JobWantedAdapter by lazy { JobWantedAdapter() }

    /**
     * Runs on an existing instance but returns a new fragment and leaves the receiver unchanged;
     * getInt reads a missing type as 0, which takes every non-1 branch.
     */
    fun newInstance(type: Int): RecruitmentListFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = RecruitmentListFragment()
        fragment.arguments = args
        return fragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments; refresh passes true to
        // getRecruitList, while load-more leaves that argument at its default.
        vb.srlRefresh.init(requireContext(), refreshListener = {
            mViewModel.getRecruitList(if (requireArguments().getInt("type")==1) 60 else 61,mViewModel.positionName,true)
        }, loadMoreListener = {
            mViewModel.getRecruitList(if (requireArguments().getInt("type")==1) 60 else 61,mViewModel.positionName)
        })

        // With no arguments, arguments?.getInt is null, so the label falls to 发简历.
        vb.tvRelease.text = if (arguments?.getInt("type") == 1) "招人" else "发简历"
        vb.tvRelease.setCompoundDrawables(
            null,
            ContextCompat.getDrawable(
                requireContext(),
                if (arguments?.getInt("type") == 1) R.mipmap.ic_recruit else R.mipmap.ic_job
            )?.apply {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic size or the icon would not show.
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            },
            null,
            null
        )
        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
        vb.rvList.adapter = mJobWantedAdapter

        mJobWantedAdapter.setEmptyView(getEmptyDataView())
        // Opening details needs a login; the tapped row's recruit_id goes out as the id extra.
        mJobWantedAdapter.setOnItemClickListener { adapter, view, position ->
            if (AuthController.Instance().checkLogin()) {

                val intent = Intent(requireActivity(), JobWantedActivity::class.java)
                intent.putExtra("id", mJobWantedAdapter.data[position].recruit_id)
                startActivity(intent)
            } else {
                NotLoggedInDialog().show(
                    childFragmentManager,
                    "NotLoggedInDialog"
                )
            }

        }


    }

    /**
     * Only positions are fetched here; the list itself loads once the position observer calls
     * autoRefresh.
     */
    override fun lazyLoadData() {
        mViewModel.getAttrList()
    }


    override fun refreshData() {
        vb.srlRefresh.autoRefresh()
    }
    override fun createObserver() {
        super.createObserver()
        // Views are appended to llGroup; existing children are not removed here.
        mViewModel.recruitPositionModel.observe(viewLifecycleOwner) {
            it.forEachIndexed { index, sgClass ->
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, SizeUtils.dp2px(10f), 0)
                val rb = TextView(requireContext())
                rb.text = sgClass.class_name
                rb.setPadding(
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(4f)
                )
                rb.layoutParams = params
                rb.textSize = 14f
                rb.setTextColor(ContextCompat.getColor(rb.context,R.color.color_333333))
                // Only the first tab starts highlighted, which matches the positionName set after
                // the loop.
                rb.setBackgroundResource(if (index == 0) R.drawable.bg_lin_job_8 else R.drawable.bg_log_rounded_white_8)
                // getIdentifier returns 0 when no id resource named rb_chick plus the index
                // exists, and the view then gets id 0.
                rb.id = rb.context.resources.getIdentifier("rb_chick" + index, "id", rb.context.packageName)
                rb.setOnClickListener {
                    logd("选中的NAME ${sgClass.class_name}---------------->去发起对应的请求")
                    // positionName is set before autoRefresh so that the refresh listener reads
                    // the new position.
                    mViewModel.positionName = sgClass.class_name
                    vb.srlRefresh.autoRefresh()
                    //获取当前上的rb按钮
                    for (i in 0 until vb.llGroup.childCount) {
                        if (vb.llGroup.getChildAt(i) == it) {
                            vb.llGroup.getChildAt(i)
                                .setBackgroundResource(R.drawable.bg_lin_job_8)
                        } else {
                            vb.llGroup.getChildAt(i)
                                .setBackgroundResource(R.drawable.bg_log_rounded_white_8)
                        }
                    }
                }
                vb.llGroup.addView(rb)


            }
            // With no positions, positionName keeps its current value.
            it.firstOrNull()?.let { first -> mViewModel.positionName = first.class_name }
            // First list load for this page, made after positionName holds the first position.
            vb.srlRefresh.autoRefresh()
        }
        mViewModel.recruitListModel.observe(viewLifecycleOwner) {
            // SUCCESS replaces rows and LOADSUCCESS appends a page; FAIL and LOADFAIL only stop
            // their spinner and keep the current rows; NODATA stops further load-more.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A null list clears the adapter, which shows the empty view.
                    mJobWantedAdapter.setList(it.data?.list ?: arrayListOf())
                    vb.srlRefresh.finishRefresh(true)
                    vb.srlRefresh.finishLoadMore(true)
                }

                RefreshData.FAIL -> {
                    vb.srlRefresh.finishRefresh(false)
                }

                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> mJobWantedAdapter.addData(it1) }
                    vb.srlRefresh.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.srlRefresh.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    vb.srlRefresh.finishLoadMoreWithNoMoreData()
                }

                else -> {}
            }

        }
    }

    override fun initListener() {
        setOnClick(vb.tvAddress, vb.tvRelease)
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_address ->
            {
                // 选择地区
                AddressSelectorDialog.show(
                    this,
                    { },
                    listener = { provinceModel, cityModel, townModel ->
                            if (townModel != null && townModel.id != "0") {
                                // The chosen levels are joined by commas; for example province 11,
                                // city 1101 and town 110101 give 11,1101,110101. A town or city id
                                // of "0" counts as no choice and drops that level. The refresh
                                // after these branches runs even when none matched.
                                mViewModel.mAddressId = "${provinceModel?.id},${cityModel?.id},${townModel.id}"
                                vb.tvAddress.text =townModel.name
                            } else if (cityModel != null && cityModel.id != "0") {
                                mViewModel.mAddressId = "${provinceModel?.id},${cityModel?.id}"
                                vb.tvAddress.text = cityModel.name
                            } else if (provinceModel != null) {
                                mViewModel.mAddressId = "${provinceModel.id}"
                                vb.tvAddress.text = provinceModel.name
                            }
                            vb.srlRefresh.autoRefresh()

                    },
                    cities = arrayListOf(true, true, true)
                )
            }

            R.id.tv_release -> {
                // 发布信息
                if (AuthController.Instance().checkLogin()) {
                    // exists comes from the latest list response: 1 opens AJobPostingActivity with
                    // this page's type; anything else, including no response yet, goes to the
                    // JobSearchAndRecruitment route.
                    if(mViewModel.recruitListModel.value?.data?.exists==1)
                    {
                        val intent = Intent(requireActivity(), AJobPostingActivity::class.java)
                        intent.putExtra("type", arguments?.getInt("type"))
                        startActivity(intent)
                    }else{
                        // The string passed as type is the route key that
                        // JobSearchAndRecruitmentActivity's injector reads into its type property.
                        TheRouter.build("norlaren/activity/JobSearchAndRecruitment")
                            .withString("type", if (arguments?.getInt("type") == 1) "招聘" else "求职")
                            .navigation(this)
                    }
                } else {
                    NotLoggedInDialog().show(
                        childFragmentManager,
                        "NotLoggedInDialog"
                    )
                }
            }
        }
    }
    /**
     * Inflated with rvList as parent only for its layout params; tapping the empty view retries by
     * starting a refresh.
     */
    private fun getEmptyDataView(): View {
        val inflate = layoutInflater.inflate(R.layout.view_custom_empty, vb.rvList, false)
        inflate.setOnClickListener {
            vb.srlRefresh.autoRefresh()
        }
        return inflate
    }

}
