/*
 * Renders a staff member's detail data as titled sections, each holding a nested three-column grid
 * of key/value cells. The StaffDetailBean arrives serialized in the arguments, and
 * mStaffDetailBean reads it lazily the first time initView touches it. The outer DslAdapter gets
 * one item per dataInfo section. Binding that item wires its inner RecyclerView to a child adapter
 * made for that section and refills the child adapter from the section's data.
 */
package com.example.dangerouscargodriver.ui.activity.staff.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.databinding.FragmentUserDataKtBinding

class UserDataKtFragment :
    BaseAmazingFragment<FragmentUserDataKtBinding, BaseViewModel>(FragmentUserDataKtBinding::inflate) {
    /**
     * Outer adapter holding one item per section; it is filled once, in initView.
     */
    val dslAdapter = DslAdapter()
    /**
     * Returns a separate instance that carries the bean under "StaffDetailBean", the same key
     * mStaffDetailBean reads back.
     */
    fun newInstance(data: StaffDetailBean): UserDataKtFragment {
        val args = Bundle()
        args.putSerializable("StaffDetailBean", data)
        val fragment = UserDataKtFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rvDsl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        // The first read of mStaffDetailBean happens here, so missing arguments throw at this
        // point.
        dslAdapter.render {
            for (dataInfo in mStaffDetailBean.dataInfo) {
                // One child adapter per section, so the bind lambda and the span lookup read the
                // same instance.
                val childAdapter = DslAdapter()

                dslItem(R.layout.item_user_data_kt) {
                    // Runs on every bind of the section row, including rebinds after scrolling, so
                    // the adapter, grid and cells below are rebuilt each time.
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_title)?.let {
                            it.text = dataInfo.title
                        }
                        itemHolder.rv(R.id.rv_list)?.apply {
                            adapter = childAdapter
                            // The grid has three columns: each item takes its own span count.
                            layoutManager = GridLayoutManager(context, 3).apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    // Falls back to one column when the child adapter has no item
                                    // at the position.
                                    override fun getSpanSize(position: Int) =
                                        childAdapter.getItemData(position)?.itemSpanCount ?: 1
                                }
                            }

                            // Clearing first stops repeated binds from adding the section's cells
                            // again; without it, a second bind of a four-cell section would leave
                            // eight.
                            childAdapter.dataItems.clear()
                            childAdapter.render {
                                for (data in dataInfo.data) {
                                    // Each cell gets its own key, value and date, plus the
                                    // section-level insurance type, periods, unit price and pay
                                    // month; null strings become empty.
                                    val model = when (dataInfo.title) {
                                        "合同信息" -> DataShowViewModel(
                                            dataInfo.title,
                                            data.key,
                                            data.value,
                                            data.date.orEmpty(),
                                            dataInfo.insuranceType.orEmpty(),
                                            dataInfo.effectivePeriod.orEmpty(),
                                            dataInfo.validityPeriod.orEmpty(),
                                            dataInfo.unitPrice.orEmpty(),
                                            dataInfo.payMonth.orEmpty(),
                                        )
                                        else -> DataShowViewModel(
                                            dataInfo.title,
                                            data.key,
                                            data.value,
                                            data.date.orEmpty(),
                                            dataInfo.insuranceType.orEmpty(),
                                            dataInfo.effectivePeriod.orEmpty(),
                                            dataInfo.validityPeriod.orEmpty(),
                                            dataInfo.unitPrice.orEmpty(),
                                            dataInfo.payMonth.orEmpty(),
                                        )
                                    }
                                    dslItem(R.layout.item_data_show_kt) {
                                        // A personal cell fills the whole row of three columns,
                                        // and any other cell takes one column, so three such cells
                                        // share a row.
                                        itemSpanCount = if (data.personal) 3 else 1
                                        // The model is attached as item data only when the cell is
                                        // bound.
                                        itemBindOverride = { _, _, _, _ ->
                                            itemData = model
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws if the arguments are missing or hold no bean under this key, because the cast is to a
     * non-null type.
     */
    val mStaffDetailBean by lazy { requireArguments().getSerializable("StaffDetailBean") as StaffDetailBean }
    override fun initListener() {
    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
    }

}
