/*
 * Lists a company's trucks from the truck_list page inside a CompanyPortalInfo carried in the
 * fragment arguments. newInstance stores the info and an edit flag in a Bundle, and the lazy
 * properties read them on first use inside initView's render block. Each truck becomes a
 * VehicleInformationItem that opens its detail page. A footer follows that opens the company's
 * full vehicle list. When the page holds no trucks, the adapter switches to state 1, which is
 * mapped to the custom empty layout.
 */
package com.example.dangerouscargodriver.ui.activity.company.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.bean.CompanyTruckModel
import com.example.dangerouscargodriver.databinding.FragmentVehicleInformationBinding
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.ui.activity.company.item.VehicleInformationItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter

/**
 * 企业展示车辆
 *
 */
class VehicleInformationFragment :
    BaseAmazingFragment<FragmentVehicleInformationBinding, BaseViewModel>(
        FragmentVehicleInformationBinding::inflate
    ) {
    /** 新建实例的公开方法（这是一个伪装的构造方法）　*/
    fun newInstance(info: CompanyPortalInfo?,isEdit:Boolean): VehicleInformationFragment {
        // The keys written here must match the ones read by edit, truckList and
        // mCompanyPortalInfo.
        val args = Bundle()
        args.putSerializable("CompanyPortalInfo", info)
        args.putBoolean("edit",isEdit)
        val fragment = VehicleInformationFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onClick(v: View) {

    }
    val edit:Boolean by lazy {
        arguments?.getBoolean("edit",false)?:false
    }
    /**
     * Keeps the whole BasePagination; only its list is rendered below.
     */
    val truckList: BasePagination<CompanyTruckModel>? by lazy {
            (arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo).truck_list

    }
    /**
     * The nullable cast lets a missing info leave this null, and the footer then falls back to
     * co_id 0.
     */
    val mCompanyPortalInfo:CompanyPortalInfo? by lazy {
        arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo?
    }
    val dslAdapter: DslAdapter = DslAdapter()
    /**初始化视图*/
    override fun initView(savedInstanceState: Bundle?) {
        //列表
        vb.rvDsl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        //设置空布局
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        dslAdapter.render {
            // Checks the inner list rather than the pagination, so a page object with an empty
            // list still counts as no data.
            if (this@VehicleInformationFragment.truckList?.list.dlcIsNotEmpty()) {
                truckList?.list?.forEach {model->
                    addLastItem(VehicleInformationItem(model).apply {
                        // tid defaults to 0 when absent, so the detail page is still opened.
                        itemClick ={ _ ->
                            TheRouter.build("norlaren/activity/PortalTruckDetail").withInt("truck_id",model.tid?:0).navigation(this@VehicleInformationFragment)
                        }
                    })
                }
                //底部“查看更多”
                dslItem(R.layout.item_dsl_bottom_text) {
                    // This footer has no bind hook and therefore no edit button; a click opens the
                    // vehicle list for co_id, or 0 if the info or company is missing.
                    itemClick = {
                        TheRouter.build("norlaren/activity/CompanyVehicleInformation").withInt("co_id",mCompanyPortalInfo?.company_info?.co_id?:0).navigation(this@VehicleInformationFragment)
                    }
                }
                //有数据
                setAdapterStatus(0)
            } else {
                //无数据
                setAdapterStatus(1)
            }
        }

    }

    override fun initListener() {
    }
    /**
     * Nothing to load here, since all data arrives through the arguments.
     */
    override fun lazyLoadData() {}
}
