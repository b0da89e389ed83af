/*
 * Shows a staff member's details as a DslAdapter row that holds a three-page ViewPager2 tied to a
 * DslTabLayout. The pages are a user-data fragment, an order list keyed by staffId and an
 * operation log keyed by staffId. All three are built from mStaffDetailBean, which must be
 * assigned before the pager first creates its pages. Each bind installs a fresh pager adapter and
 * a fresh ViewPager2Delegate on the same views.
 */
package com.example.dangerouscargodriver.ui.activity.staff.item

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.tablayout.DslTabLayout
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderManagerFragment
import com.example.dangerouscargodriver.ui.activity.staff.fragment.OperationLogFragment
import com.example.dangerouscargodriver.ui.activity.staff.fragment.UserDataKtFragment

class ItemStaffViewPager(var activity: FragmentActivity) : DslAdapterItem() {

    /**
     * Every branch of createFragment dereferences this with !!, so a null value throws when a page
     * is first built, not at bind time.
     */
    var mStaffDetailBean: StaffDetailBean? = null

    init {
        itemTag = "ItemStaffViewPager"
        itemLayoutId = R.layout.item_staff_view_pager
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.v<ViewPager2>(R.id.view_pager)?.apply {
            // With only three pages, a limit of 2 keeps every page attached from any position;
            // from page 0, pages 1 and 2 are both kept.
            offscreenPageLimit = 2
            // The adapter is bound to the hosting activity, not a fragment, so the page fragments
            // live in the activity's fragment manager.
            adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int = 3
                // A getItemCount of 3 keeps positions to 0..2; the else branch exists because an
                // expression-bodied when must be exhaustive over Int.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> UserDataKtFragment().newInstance(mStaffDetailBean!!)
                    1 -> {
                        // The first argument is passed as an empty string and the third as null;
                        // only the staffId narrows this page.
                        OrderManagerFragment().newInstance(
                            "",
                            mStaffDetailBean!!.baseInfo.staffId,
                            null
                        )
                    }
                    2 -> {
                        OperationLogFragment().newInstance(mStaffDetailBean!!.baseInfo.staffId)
                    }
                    else -> UserDataKtFragment().newInstance(mStaffDetailBean!!)
                }
            }
        }

        // Links the tab layout to the pager
        ViewPager2Delegate(
            itemHolder.v<ViewPager2>(R.id.view_pager)!!,
            itemHolder.v<DslTabLayout>(R.id.tab_dsl)!!
        )
    }
}
