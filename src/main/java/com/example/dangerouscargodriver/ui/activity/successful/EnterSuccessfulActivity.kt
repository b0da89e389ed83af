/*
 * Shows the success screen after settling in: a list drawn over a background image, filled from
 * one of two view-model results chosen by the "type" intent extra. initData asks for a single AMap
 * location fix and passes its adCode to settledSuccessPrompt for the corporation and chemical
 * engineering types, or to getDate for any other value, including a missing extra. The observer
 * for that result rebuilds the adapter with header, section and footer items built by the render
 * classes, then saves a page status of 9 or 8 using the same type test. A scroll listener moves
 * the background image along with the list.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityEnterSuccessfulBinding
import com.example.dangerouscargodriver.ui.activity.recommended.item.SgListDslItem
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.EnterSuccessfulViewModel

/**
 * 类描述：入驻成功
 */
class EnterSuccessfulActivity : BaseAmazingActivity<ActivityEnterSuccessfulBinding, EnterSuccessfulViewModel>(
    ActivityEnterSuccessfulBinding::inflate
) {

    /**
     * Values of the "type" extra; only CORPORATION and CHEMICALENGINEERING are ever compared, so
     * every other value, including INDIVIDUALOWNER and null, takes the getDate branches.
     */
    companion object {
        val INDIVIDUALOWNER = "Individual owner"
        val CORPORATION = "corporation"
        val CHEMICALENGINEERING = "Chemical engineering"
    }

    val dslAdapter = DslAdapter()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "入驻成功"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Either company type gets the company background; an absent or unmatched type gets the
        // default image.
        if (intent.getStringExtra("type") == CORPORATION ||
            intent.getStringExtra("type") == CHEMICALENGINEERING
        ) {
            vb.ivRv.setImageResource(R.mipmap.ic_successful_bg_company)
        } else {
            vb.ivRv.setImageResource(R.mipmap.ic_successful_bg)
        }
        //初始状态
        dslAdapter.render {
            // Status 2 is set before any data arrives; each observer switches it to 0 after adding
            // its items.
            setAdapterStatus(2)
        }
        vb.rvDsl.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The offset is the list's total scrolled distance, so negating it keeps the image
                // pinned to the content: after scrolling 120 px the image sits at translationY
                // -120, and it returns to 0 at the top.
                val offset = (recyclerView.computeVerticalScrollOffset()).toFloat()
                vb.ivRv.translationY = -offset
            }
        })
    }

    override fun initListener() {
    }

    override fun initData() {
        // Only the location's adCode is used. Each of the two requests feeds a different observer
        // in createObserver, so just one of them ever renders for a given type.
        getGaoDeLets {
            if (intent.getStringExtra("type") == CORPORATION ||
                intent.getStringExtra("type") == CHEMICALENGINEERING
            ) {
                mViewModel.settledSuccessPrompt(it.adCode)
            } else {
                mViewModel.getDate(it.adCode)
            }
        }
    }

    override fun createObserver() {
        // Item order: the header, then a title and one row per SG bean, then a title and one row
        // per alliance member, then a closing title if either list passes dlcIsNotEmpty, or else
        // the empty-state item. Example: two SG beans and no members give five items.
        mViewModel.dataLiveData.observe(this) {
            dslAdapter.render {
                dslItem(R.layout.item_successful_people) {
                    itemBindOverride = SuccessfulPeopleItemRender(it, this@EnterSuccessfulActivity)
                }
                if (it.mSgListBeanList.dlcIsNotEmpty()) {
                    dslItem(R.layout.item_title_successful_sg, SuccessfulSgTitleItemRender)
                    it.mSgListBeanList!!.forEach { bean ->
                        val sgListDslItem = SgListDslItem(bean)
                        // SG rows are added as SgListDslItem objects, with a click handler built
                        // from the same bean, rather than as a layout with itemBindOverride.
                        sgListDslItem.itemClick =
                            SuccessfulSgItemRender(
                                this@EnterSuccessfulActivity,
                                bean
                            )
                        addLastItem(sgListDslItem)
                    }
                }

                if (it.mAllianceMemberModelList.dlcIsNotEmpty()) {
                    dslItem(R.layout.item_title_successful_alliance, SuccessfulAllianceTitleItemRender)
                    it.mAllianceMemberModelList?.forEach { bean ->
                        dslItem(R.layout.item_successful_alliance) {
                            itemBindOverride = SuccessfulAllianceItemRender(bean, this@EnterSuccessfulActivity)
                        }
                    }
                }
                if (it.mSgListBeanList.dlcIsNotEmpty() || it.mAllianceMemberModelList.dlcIsNotEmpty()) {
                    dslItem(R.layout.item_title, SuccessfulTitleItemRender(this@EnterSuccessfulActivity))
                }
                if (it.mSgListBeanList.dlcIsEmpty() && it.mAllianceMemberModelList.dlcIsEmpty()) {
                    dslItem(
                        R.layout.item_enter_empty, SuccessfulEmptyItemRender(
                            this@EnterSuccessfulActivity
                        )
                    )
                }
                setAdapterStatus(0)
            }
            // Runs after every emission and saves 9 for the two company types and 8 otherwise.
            mViewModel.promptPageStatusSave(if (intent.getStringExtra("type") == CORPORATION ||
                intent.getStringExtra("type") == CHEMICALENGINEERING
            ) 9
            else 8
            )
        }

        // Item order: the header, an information item carrying the raw type extra and the model,
        // an image-section title, one case row per success case with its zero-based index, then a
        // closing title.
        mViewModel.settledSuccessPromptLiveData.observe(this) {
            dslAdapter.render {
                dslItem(R.layout.item_successful_people) {
                    itemBindOverride = EnterpriseItemRender(
                        it,
                        this@EnterSuccessfulActivity
                    )
                }
                val settledSuccessPromptModel = it
                val information = ItemEnterpriseInformation()
                information.type = intent.getStringExtra("type")
                information.mSettledSuccessPromptModel = settledSuccessPromptModel
                addLastItem(information)
                dslItem(R.layout.item_title_enter_image, EnterpriseImageTitleItemRender)
                // Case rows are added only when success_cases passes dlcIsNotEmpty; the closing
                // title is added in every case.
                if (it.company_data?.success_cases.dlcIsNotEmpty()) {
                    it.company_data?.success_cases!!.forEachIndexed { index, caseModel ->
                        dslItem(
                            R.layout.item_succeess_cases, SuccessCaseItemRender(
                                index,
                                it, caseModel, this@EnterSuccessfulActivity
                            )
                        )
                    }
                }
                dslItem(R.layout.item_title, EnterpriseTitleItemRender(this@EnterSuccessfulActivity))
                setAdapterStatus(0)
            }

            mViewModel.promptPageStatusSave(if (intent.getStringExtra("type") == CORPORATION ||
                intent.getStringExtra("type") == CHEMICALENGINEERING
            ) 9
            else 8
            )
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * 定位
     */
    private fun getGaoDeLets(aMapLocationListener: AMapLocationListener) {
        /** 高德定位信息 */
        var mLocationClient = AMapLocationClient(BaseApp.getAppContext())
        // The listener forwards the first fix, then stops and destroys the client, so each call
        // builds a fresh client that serves one callback.
        mLocationClient?.setLocationListener { location ->
            aMapLocationListener.onLocationChanged(location)
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        var mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        mLocationClient.setLocationOption(mLocationOption)
        // Location starts only after the option is set, so the once-only, high-accuracy settings
        // apply to this request.
        mLocationClient.startLocation()
    }
}
