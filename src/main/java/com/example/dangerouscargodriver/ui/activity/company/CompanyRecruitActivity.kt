/*
 * Lists a company's recruitment posts in a pull-to-refresh list and opens JobWantedActivity for a
 * tapped post. coId arrives through routing. initView wires the refresh layout to
 * CompanyRecruitViewModel.portalRecruitList, and initData starts the first refresh. Results come
 * back through mPortalRecruitListLiveData. Its loadType decides whether rows are replaced,
 * appended or kept, and which adapter status shows: 0 normal, 1 empty, 2 loading, 3 error.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityCompanyRecruitBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.company.item.EnterpriseRecruitmentItem
import com.example.dangerouscargodriver.ui.activity.recruitment.JobWantedActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CompanyRecruitViewModel
import com.therouter.router.Autowired

/**
 * 企业招聘
 */
class CompanyRecruitActivity :
    BaseAmazingActivity<ActivityCompanyRecruitBinding, CompanyRecruitViewModel>(ActivityCompanyRecruitBinding::inflate) {
    /**
     * Filled from the co_id route key by CompanyRecruitActivity__TheRouter__Autowired and sent
     * with every list request. It stays 0 when no parser returns a value.
     */
    @Autowired(name = "co_id")
    var coId: Int = 0

    /**
     * The one adapter that every render in this class changes. The NODATA and FAIL branches check
     * its item list for emptiness.
     */
    var dslAdapter = DslAdapter()


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业招聘"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Both callbacks request this company's list. The first passes true, and the second leaves
        // that argument at the method's default.
        vb.smrList.init(this , { mViewModel.portalRecruitList(coId, true) }, { mViewModel.portalRecruitList(coId) })
        vb.rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = dslAdapter
        // Maps status 1 to the custom empty layout that the NODATA branch shows.
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.view_custom_empty
        // The list starts in the loading status until the first LiveData result replaces it.
        dslAdapter.render {
            // loading
            setAdapterStatus(2)
        }
        val dslItemDecoration = DslItemDecoration()
        dslItemDecoration.attachToRecyclerView(vb.rvList)
    }


    override fun initData() {
        // Triggers the refresh layout, so the list loads when the screen opens without the user
        // pulling.
        vb.smrList.autoRefresh()
    }

    override fun initListener() {
    }

    override fun createObserver() {
        mViewModel.mPortalRecruitListLiveData.observe(this) { recruitListResultState ->
            when (recruitListResultState.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // A refresh replaces everything: old rows are removed before the new page
                        // is added.
                        removeItem(adapterItems)
                        if (recruitListResultState.data?.list.dlcIsNotEmpty()) {
                            for (item in recruitListResultState.data?.list!!) {
                                addLastItem(getEnterpriseRecruitmentItem(item!!))
                            }
                        }
                        // normal
                        setAdapterStatus(0)
                    }
                    vb.smrList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    dslAdapter.render {
                        // A load-more page is appended after the existing rows. The status changes
                        // only when the page has rows.
                        if (recruitListResultState.data?.list.dlcIsNotEmpty()) {
                            for (item in recruitListResultState.data?.list!!) {
                                addLastItem(getEnterpriseRecruitmentItem(item!!))
                            }
                            // normal
                            setAdapterStatus(0)
                        }
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // Ends load-more with the no-more-data state and sets the empty status only
                    // when no rows are listed.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                    dslAdapter.render {
                        if (adapterItems.isEmpty()) {
                            // empty
                            setAdapterStatus(1)
                        }
                    }
                }
                // A failure stops the refresh indicator. Existing rows are kept; with none, the
                // error status (3) replaces the loading one.
                RefreshData.FAIL -> {
                    if (dslAdapter.adapterItems.isEmpty()) dslAdapter.render { setAdapterStatus(3) }
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    // A load-more failure only stops the footer, and rows and status stay as they
                    // were.
                    vb.smrList.finishLoadMore(false)
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Wraps a post in a row. Tapping it opens JobWantedActivity with the post's recruit_id under
     * "id" plus a fixed "company" extra.
     */
    fun getEnterpriseRecruitmentItem(data:RecruitModel): EnterpriseRecruitmentItem{
        return EnterpriseRecruitmentItem(data, true, supportFragmentManager).apply {
            itemClick = {
                val intent = Intent(this@CompanyRecruitActivity, JobWantedActivity::class.java)
                intent.putExtra("id", data.recruit_id)
                intent.putExtra("company", "公司时刻")
                startActivity(intent)
            }
        }

    }
}
