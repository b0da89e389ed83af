/*
 * Lists one category of a company's surroundings, chosen by the type argument: scenic areas,
 * supporting areas or traffic hubs. newInstance stores a CompanyAroundTheRegion and the type
 * string. initView builds a PeripheralAdapter for that type and sets an empty layout. It then
 * hands the adapter only the list in the region object that matches the type. An unknown type, a
 * missing region or an empty list leaves the adapter without data. The listener, load and click
 * hooks are left empty.
 */
package com.example.dangerouscargodriver.ui.activity.company.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyAroundTheRegion
import com.example.dangerouscargodriver.databinding.FragmentPeripheralSupportBinding
import com.example.dangerouscargodriver.ui.activity.company.adapter.PeripheralAdapter
import com.example.dangerouscargodriver.R

/**
 * @Description: 周边配套
 */
class PeripheralSupportFragment :
    BaseAmazingFragment<FragmentPeripheralSupportBinding, BaseViewModel>(FragmentPeripheralSupportBinding::inflate) {
    /**
     * This is null without arguments, and then none of the branches below sets a list.
     */
    private val mCompanyAroundTheRegion: CompanyAroundTheRegion? by lazy {
        arguments?.getSerializable("CompanyAroundTheRegion") as CompanyAroundTheRegion?
    }

    /**
     * The same value picks both the adapter's mode and which region list is shown.
     */
    val type: String? by lazy {
        arguments?.getString("type")
    }

    /**
     * Assigned only in initView, so it is null before the view is created. All uses go through
     * safe calls.
     */
    var mPeripheralAdapter: PeripheralAdapter? = null

    fun newInstance(region: CompanyAroundTheRegion?, type: String?): PeripheralSupportFragment {
        val args = Bundle()
        args.putSerializable("CompanyAroundTheRegion", region)
        args.putString("type", type)
        val fragment = PeripheralSupportFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.rvList.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            // A missing type throws here, so newInstance must be given a non-null type.
            mPeripheralAdapter = PeripheralAdapter(type!!)
            adapter = mPeripheralAdapter
        }
        // The empty layout is set before any data, so it covers every case where no branch below
        // calls setList.
        mPeripheralAdapter?.setEmptyView(R.layout.view_custom_empty) //设置空布局

        //设置周边配套信息--景区\园区\交通枢纽
        when (type) {
            "scenic_area" -> {//景区
                // Null and size 0 both skip setList. A list of two scenic areas, for example, is
                // passed to the adapter whole.
                if (mCompanyAroundTheRegion?.scenic_area != null && (mCompanyAroundTheRegion?.scenic_area?.size ?: 0) > 0) {
                    mPeripheralAdapter?.setList(mCompanyAroundTheRegion?.scenic_area)
                }
            }
            "supporting_area" -> {//园区
                // Same rule as the scenic branch, applied to supporting_area.
                if (mCompanyAroundTheRegion?.supporting_area != null && (mCompanyAroundTheRegion?.supporting_area?.size
                        ?: 0) > 0
                ) {
                    mPeripheralAdapter?.setList(mCompanyAroundTheRegion?.supporting_area)
                }
            }
            "traffic_area" -> {//交通枢纽
                // Same rule again, applied to traffic_area.
                if (mCompanyAroundTheRegion?.traffic_area != null && (mCompanyAroundTheRegion?.traffic_area?.size
                        ?: 0) > 0
                ) {
                    mPeripheralAdapter?.setList(mCompanyAroundTheRegion?.traffic_area)
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun lazyLoadData() {

    }

    override fun onClick(v: View?) {
    }

}
