/*
 * Shows a company's portal as one RecyclerView list built by a DslAdapter. initView shows a
 * loading status, and initData asks the view model for the portal of coId. Each time the portal
 * LiveData emits, createObserver clears and rebuilds every row, so a reload replaces the list
 * instead of adding to it. The edit flag is read once from the intent and decides the labels, the
 * route targets and whether the service row appears. Sharing reads the last portal that was
 * emitted: a moments share goes out only when the applet URL LiveData emits, and the poster screen
 * opens only when the poster LiveData emits.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCompanyNewDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.company.item.EnterpriseInformationItem
import com.example.dangerouscargodriver.ui.activity.company.item.EnterpriseRecruitmentItem
import com.example.dangerouscargodriver.ui.activity.company.item.InformationItem
import com.example.dangerouscargodriver.ui.activity.company.item.ItemCompanyMap
import com.example.dangerouscargodriver.ui.activity.company.item.MessageBoardCompanyItem
import com.example.dangerouscargodriver.ui.dialog.EditContactInformationDialog
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.viewmodel.CompanyNewDetailsViewModel
import com.therouter.TheRouter

/**
 * 企业门户: the company's card, its album, products or vehicles and services, its job postings,
 * its message board and its place on the map. Opened with "co_id"; with "edit" set to "edit" (the
 * user's own company) the contact button edits the company's contacts, introduction and logo and
 * the tabs and the invoice and service rows offer their editing entries.
 */
class CompanyNewDetailsActivity :
    BaseAmazingActivity<ActivityCompanyNewDetailsBinding, CompanyNewDetailsViewModel>(
        ActivityCompanyNewDetailsBinding::inflate
    ) {

    /**
     * A missing "co_id" extra gives 0, and that 0 is then passed to the portal request and to
     * every route below.
     */
    private val coId by lazy { intent.getIntExtra("co_id", 0) }

    /**
     * Only the exact string "edit" turns this on; a missing or different extra opens the screen in
     * view mode.
     */
    private val edit by lazy { intent.getStringExtra("edit") == "edit" }

    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        vb.tvContact.text = if (edit) "编辑资料" else "联系企业"
        // This status holds until the first portal arrives, when the rebuild sets status 0.
        dslAdapter.render { setAdapterStatus(2) }
    }

    override fun initData() {
        // The refresh event below calls this again; the observer then rebuilds the rows from
        // whatever the view model posts.
        mViewModel.companyPortalInfo(coId, "")
    }

    override fun createObserver() {
        mViewModel.mCompanyPortalInfoLiveData.observe(this) { info ->
            vb.tvCompanyName.text = info.company_info?.co_name
            // render only appends rows with addLastItem, so without this clear every reload would
            // repeat each section below the old one.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
            dslAdapter.render {
                addLastItem(EnterpriseInformationItem(info.company_info, supportFragmentManager))
                // Inside apply a bare edit would mean the item's own property, so the activity's
                // flag is named with a label.
                addLastItem(InformationItem(info).apply { edit = this@CompanyNewDetailsActivity.edit })
                entryRow("企业招聘", "更多") {
                    TheRouter.build("norlaren/activity/CompanyRecruit").withInt("co_id", coId).navigation(this@CompanyNewDetailsActivity)
                }
                // A null recruit or interaction list adds no rows, but its title row still shows.
                info.recruit_list?.list?.forEach {
                    addLastItem(EnterpriseRecruitmentItem(it, false, supportFragmentManager))
                }
                entryRow("企业互动", "更多") {
                    TheRouter.build("norlaren/activity/CompanyInteraction").withInt("co_id", coId).navigation(this@CompanyNewDetailsActivity)
                }
                info.interact_list?.list?.forEach { addLastItem(MessageBoardCompanyItem(it)) }
                // With no invoice the id is 0, and 0 is passed to both the edit route and the view
                // route.
                val invoiceId = info.invoice_detail?.invoice_id ?: 0
                entryRow("开票资料", if (edit) "编辑" else "查看") {
                    TheRouter.build(if (edit) "norlaren/activity/EditSavePortalInvoice" else "norlaren/activity/InvoiceDetails")
                        .withInt("invoice_id", invoiceId).navigation(this@CompanyNewDetailsActivity)
                }
                if (edit) {
                    entryRow("设施服务", "管理") {
                        TheRouter.build("norlaren/activity/ServiceConfiguration").navigation(this@CompanyNewDetailsActivity)
                    }
                }
                addLastItem(ItemCompanyMap(info, baseSavedInstanceState))
                setAdapterStatus(0)
            }
        }
        // Edits made elsewhere (contacts, pictures, products, services) reload the portal.
        eventViewModel.refreshData.observe(this) {
            // Refresh events that carry any other screen name are ignored.
            if (it == "CompanyNewDetailsActivity") initData()
        }
        mViewModel.appletWebUrlLiveData.observe(this) {
            val info = mViewModel.mCompanyPortalInfoLiveData.value?.company_info
            // If the portal has not loaded yet, info is null and null is passed as the share
            // company.
            ShareUtils.shareWechatMoments(mViewModel.getShareTitle(), "", info?.getShareCompany(), it)
        }
        mViewModel.generatePortalPosterLiveData.observe(this) {
            TheRouter.build("norlaren/activity/Placard").withString("image", it).navigation(this)
        }
    }

    /** A section row of the portal: its title and, at the end, the entry it opens. */
    private fun DslAdapter.entryRow(title: String, entry: String, open: () -> Unit) {
        // Each call adds one row. Every bind sets the title and entry text again and replaces the
        // click listener, so a recycled row runs this row's open action.
        dslItem(R.layout.item_title_text_both) {
            itemBindOverride = { itemHolder, _, _, _ ->
                itemHolder.tv(R.id.tv_title)?.text = title
                itemHolder.tv(R.id.tv_content)?.apply {
                    text = entry
                    setOnClickListener { open() }
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.icBack, vb.tvContact, vb.tvShare)
    }

    override fun onClick(v: View?) {
        // The portal is read at click time; before the first load it is null, so the dialog and
        // the intent get null values.
        val info = mViewModel.mCompanyPortalInfoLiveData.value?.company_info
        when (v?.id) {
            R.id.ic_back -> finish()
            R.id.tv_contact -> {
                if (edit) {
                    EditContactInformationDialog().newInstance(info).show(supportFragmentManager, "EditContactInformationDialog")
                } else {
                    // co_name and phone may be put as null extras when the portal has not loaded.
                    startActivity(Intent(this, ContactEnterpriseActivity::class.java).putExtra("co_name", info?.co_name).putExtra("co_id", coId).putExtra("show_job_phone", info?.phone))
                }
            }
            // Only the WeChat share runs at once; the moments and poster choices start requests
            // whose results arrive through the observers in createObserver.
            R.id.tv_share -> ShareCustomDialog(
                shareWechatClick = {
                    ShareUtils.shareWechat(mViewModel.getShareTitle(), "", info?.getShareCompany())
                },
                shareMomentClick = { mViewModel.getAppletWebUrl() },
                generatePoster = { mViewModel.generatePortalPoster(coId) }
            ).show(supportFragmentManager, "shareDialog")
        }
    }
}
