/*
 * Shows a company's products as a vertical list built from a CompanyPortalInfo passed in the
 * fragment arguments, with no loading of its own. newInstance packs the info and an edit flag into
 * a Bundle, and the lazy properties read them back the first time initView's render block touches
 * them. Each product becomes a ProductItem that opens its detail page. A footer follows that opens
 * the full product list and, when edit is true, shows a button to product management. An empty
 * list switches the adapter to the empty state instead.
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
import com.example.dangerouscargodriver.bean.CompanyGoodsModel
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.databinding.FragmentVehicleInformationBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.company.item.ProductItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter

/**
 * 公司详情中产品Fragment
 *
 */
class ProductFragment :
    BaseAmazingFragment<FragmentVehicleInformationBinding, BaseViewModel>(
        FragmentVehicleInformationBinding::inflate
    ) {

    /** 新建实例的公开方法（这是一个伪装的构造方法）　*/
    fun newInstance(info: CompanyPortalInfo?,isEdit:Boolean): ProductFragment {
        // The keys written here, "CompanyPortalInfo" and "edit", must match the ones the lazy
        // properties below read back.
        val args = Bundle()
        args.putSerializable("CompanyPortalInfo", info)
        args.putBoolean("edit",isEdit)
        val fragment = ProductFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onClick(v: View) {

    }
    val edit:Boolean by lazy {
        // Falls back to false when arguments are missing or lack the key, so the management button
        // stays hidden by default.
        arguments?.getBoolean("edit",false)?:false
    }
    /**
     * Holds only the inner list of goods_list; a null goods_list gives null, which the render
     * check treats as no data.
     */
    private val goodsList: ArrayList<CompanyGoodsModel>? by lazy {
            (arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo).goods_list?.list

    }
    val mCompanyPortalInfo:CompanyPortalInfo by lazy {
        arguments?.getSerializable("CompanyPortalInfo") as CompanyPortalInfo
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

        // The else branch selects state 1, which is mapped to view_custom_empty just above, before
        // render runs.
        dslAdapter.render {
            if (goodsList.dlcIsNotEmpty()) {
                goodsList?.forEach { model ->
                    addLastItem(ProductItem(model).apply {
                        // goods_id defaults to 0 when the model has none, so the detail page is
                        // still opened.
                        itemClick = { _ ->
                            TheRouter.build("norlaren/activity/ProductDetails").withInt("goods_id",model.goods_id?:0).navigation(this@ProductFragment)
                        }
                    })
                }
                //底部“查看更多”
                dslItem(R.layout.item_dsl_bottom_text) {
                    // On each bind, ll_edit is shown only when edit is true, and its click opens
                    // product management with the company's co_id, or 0 if the info or company is
                    // missing.
                    itemBindOverride = { itemHolder, position, adapterItem, payloads ->
                        itemHolder.tv(R.id.tv_text)?.text = "查看更多产品 >"
                        itemHolder.view(R.id.ll_edit)?.let { view ->
                            view.visibleOrGone(this@ProductFragment.edit)
                            view.setOnClickListener {
                                TheRouter.build("norlaren/activity/ProductManagement").withInt("co_id",mCompanyPortalInfo?.company_info?.co_id?:0).navigation(this@ProductFragment)
                            }
                        }
                    }
                    // A click elsewhere on the footer opens the full product list for the same
                    // co_id.
                    itemClick = {
                        TheRouter.build("norlaren/activity/ProductList").withInt("co_id",mCompanyPortalInfo?.company_info?.co_id?:0).navigation(this@ProductFragment)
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
