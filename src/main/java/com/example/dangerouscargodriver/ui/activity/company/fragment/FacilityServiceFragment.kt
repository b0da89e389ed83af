/*
 * Lists a company's facility services in a vertical RecyclerView driven by DslAdapter, with an
 * edit entry. When there are no services it shows an empty-state layout. newInstance stores a
 * CompanyPortalInfo and the edit flag. Two lazy properties read that same bundle entry: one keeps
 * the whole object and the other only its service_content list. initView attaches the adapter,
 * maps state 1 to the empty layout and renders one FacilityServiceItem per service. initListener
 * sends clicks on ll_edit through onClick to the service-publishing route.
 */
package com.example.dangerouscargodriver.ui.activity.company.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.bean.CompanyServiceModel
import com.example.dangerouscargodriver.databinding.FragmentFacilityServiceBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.company.item.FacilityServiceItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter

/**
 * @Description: 设施服务
 */
class FacilityServiceFragment : BaseAmazingFragment<FragmentFacilityServiceBinding, BaseViewModel>(FragmentFacilityServiceBinding::inflate) {
    //是否可编辑
    private val edit:Boolean by lazy {
        // A missing bundle or key gives false, so the edit entry stays hidden.
        arguments?.getBoolean("edit", false) ?: false
    }

    /**
     * This is null when the bundle, the CompanyPortalInfo or its service_content is missing, and
     * that case falls through to the empty state below.
     */
    private val companyServiceModelList:ArrayList<CompanyServiceModel>? by lazy {
        (arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo?)?.service_content
    }

    private val companyPortalInfo:CompanyPortalInfo? by lazy {
        arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo?
    }

    fun newInstance(mCompanyPortalInfo: CompanyPortalInfo?,editable: Boolean): FacilityServiceFragment {
        val args = Bundle()
        args.putSerializable("CompanyPortalInfo", mCompanyPortalInfo)
        args.putBoolean("edit",editable)
        val fragment = FacilityServiceFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Created with the fragment, before its view exists. initView only attaches it to the
     * RecyclerView.
     */
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.rvDsl.run {
            adapter = dslAdapter
            layoutManager = LinearLayoutManager(this@FacilityServiceFragment.context,LinearLayoutManager.VERTICAL,false)
            DslItemDecoration().attachToRecyclerView(this)
        }

        // State 1 must be mapped to the custom empty layout before render so that
        // setAdapterStatus(1) can show it.
        dslAdapter.apply {
            // 1: 空状态
            dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.view_custom_empty
            render {
                // For example, three services append three items in list order and set state 0,
                // not the empty state. A null or empty list adds nothing and sets state 1.
                if (dlcIsNotEmpty(companyServiceModelList)){
                    companyServiceModelList?.forEach {
                        addLastItem(FacilityServiceItem(it))
                    }
                    setAdapterStatus(0)
                }else{
                    setAdapterStatus(1)
                }
            }
        }

        vb.llEdit.visibleOrGone(edit)

    }

    override fun initListener() {
        // Registers ll_edit with the base class so that taps reach onClick below.
        setOnClick(vb.llEdit)
    }

    override fun onClick(v: View?) {
        // Only ll_edit is handled, and any other id or a null view is ignored.
        when (v?.id) {
            R.id.ll_edit -> {
                TheRouter.build("norlaren/activity/PublishingService").navigation(this)
            }
        }
    }

    override fun lazyLoadData() {
    }
}
