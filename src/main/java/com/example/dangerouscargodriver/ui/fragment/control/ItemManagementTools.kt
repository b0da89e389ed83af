/*
 * Binds a list row that shows management tools as tabs over a ViewPager2, with one tab and one
 * page fragment for each group in manageToolModelList whose list is non-null. On an "update_list"
 * payload it rebuilds the tabs and fragments together, sets the company and internal-control
 * buttons from the app view model, installs a new pager adapter, and keeps the pager height
 * matched to the current page's content. An "update_fl_internal_control" payload only re-evaluates
 * that button's visibility. manageToolModelList must be set before the "update_list" payload
 * arrives, since it is dereferenced with !!.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.tablayout.DslTabLayout
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ExamineVPAdapter
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.bean.ManageToolModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.PopNotification

/**
 * The host fragment is handed to ExamineVPAdapter, and fragmentList stays index-aligned with the
 * tab views because both are appended in the same loop.
 */
class ItemManagementTools (fragment: Fragment): DslAdapterItem() {
    var fragment = fragment
    var fragmentList = arrayListOf<Fragment>()
    /**
     * A group whose list is null produces neither a tab nor a page, and a null field makes the
     * "update_list" bind throw.
     */
    var manageToolModelList: ArrayList<BasePagination<ManageToolModel>>? = null

    init {
        itemTag = "ItemManagementTools"
        itemLayoutId = R.layout.item_management_tools
    }

    /**
     * If neither named payload is present, the only work done is creating the delegate.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        val viewPager = itemHolder.v<ViewPager2>(R.id.vp_tools)!!
        val tab_dsl = itemHolder.v<DslTabLayout>(R.id.tab_dsl)!!
        //创建Delegate
        ViewPager2Delegate(viewPager, tab_dsl)
        if (payloads.containsPayload("update_list")){
            // Cleared first so that repeated "update_list" binds do not append duplicate
            // fragments, because page indexes must match the freshly rebuilt tabs.
            fragmentList.clear()
            //第一步：给Tab数据分组
            itemHolder.v<DslTabLayout>(R.id.tab_dsl)?.run {
                val tabs = this
                tabs.removeAllViews() //必须要移除所有的子view
                for (info in manageToolModelList!!) {
                    // For example, groups [A(list), B(null), C(list)] give two tabs, A and C, with
                    // fragments at indexes 0 and 1.
                    if (info.list != null) {
                        val textView = TextView(itemHolder.context)
                        textView.text = info.title
                        textView.textSize = 16F
                        textView.setPadding(0, 0, SizeUtils.dp2px(20F), 0)
                        tabs.addView(textView)

                        //一个List 创建一个Fragment
                        fragmentList.add(ManagementToolsListFragment().newInstance(info.list!!))
                    }

                }
            }
            //添加企业主体按钮
            itemHolder.view(R.id.fl_company)?.run {
                // A missing user info makes the first test false, which hides the button, and
                // accountType is compared as the string "7".
                val show = getAppViewModel().mUserInfo.value?.roleInfo?.company?.isSettled == 1 && getAppViewModel().mUserInfo.value?.roleInfo?.accountType != "7"//1是已经入住
                visibleOrGone(show)
                this.setOnClickListener {
                    itemHolder.context.run {
                        val intent = Intent(itemHolder.context, CompanyNewDetailsActivity::class.java)
                        // co_id is put as a nullable Int, so a coId that is not numeric is sent as
                        // null.
                        intent.putExtra(
                            "co_id",
                            getAppViewModel().mUserInfo.value?.roleInfo?.company?.coId?.toIntOrNull()
                        )
                        intent.putExtra(
                            "edit",
                            "edit"
                        )
                        startActivity(intent)
                    }
                }
            }
            //进入详情网页
            itemHolder.view(R.id.fl_internal_control)?.run {
                val show = getAppViewModel().mAppInitModel.value?.neikong==1
                // The test is inverted, so the button is visible whenever neikong is anything but
                // 1, including while the init model is still null.
                visibleOrGone(show.not())
                this.setOnClickListener {
                    // When location is not yet granted, a notice is shown that closes on tap or
                    // after 10 seconds, and the permission request below runs whether or not this
                    // branch was taken.
                    if (!XXPermissions.isGranted(itemHolder.context,
                            *arrayOf(
                                Permission.ACCESS_FINE_LOCATION,
                                Permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    ){
                        PopNotification.build()
                            .noAutoDismiss()
                            .setMessage("为了实现风控系统功能，需要访问您的位置权限，您如果拒绝将无法完整使用上述功能")
                            .setOnPopNotificationClickListener { popNotification, view ->
                                popNotification.dismiss()
                                true
                            }
                            .autoDismiss(10000).show()
                    }
                    // The web page opens on grant, or on denial only when never is true, so an
                    // ordinary denial leaves the user on this screen.
                    XXPermissions.with(itemHolder.context)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                itemHolder.context.run {
                                    var intent = Intent(itemHolder.context, WebActivity::class.java)
                                    // The timestamp parameter changes on each launch, and the
                                    // current auth token is appended to the address.
                                    intent.putExtra("Url", "https://driver.example/jump_url/securityinternalcontrol?v=${System.currentTimeMillis()}&token=${AuthController.Instance().getToken()}&appType=Android&version=4.7.18&type=6&title=fenkon")
                                    startActivity(intent)
                                    // The logged address leaves out the token parameter.
                                    logd("风控的链接------- https://driver.example/jump_url/securityinternalcontrol?v=${System.currentTimeMillis()}&appType=Android&version=4.7.18&type=6&title=fenkon")
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                            ) {
                                super.onDenied(permissions, never)
                                if(never){
                                    itemHolder.context.run {
                                        var intent = Intent(itemHolder.context, WebActivity::class.java)
                                        intent.putExtra("Url", "https://driver.example/jump_url/securityinternalcontrol?v=${System.currentTimeMillis()}&token=${AuthController.Instance().getToken()}&appType=Android&version=4.7.18&type=6")
                                        startActivity(intent)
                                    }
                                }
                            }
                        })
                }
            }
            itemHolder.v<ViewPager2>(R.id.vp_tools)?.run {
                val list = arrayListOf<String>()
                // An empty title list is passed, so the tab labels come only from the TextViews
                // added above.
                this.adapter = ExamineVPAdapter(fragmentList, list, fragment)
            }
            //监听rv高度的变化
            itemHolder.v<ViewPager2>(R.id.vp_tools)?.run {
                this.viewTreeObserver?.apply {
                    // On every layout pass, the current page's fragment view is measured so the
                    // pager wraps its content. getOrNull guards an index beyond fragmentList, and
                    // the view check stops requireView from throwing before the page exists.
                    addOnGlobalLayoutListener{
                        itemHolder.v<ViewPager2>(R.id.vp_tools)?.run {
                            if (fragmentList.getOrNull(currentItem)?.view != null){
                                updatePagerHeightForChild(fragmentList[itemHolder.v<ViewPager2>(R.id.vp_tools)!!.currentItem].requireView(), itemHolder.v<ViewPager2>(R.id.vp_tools)!!)
                            }
                        }
                    }

                }
            }
        }else if (payloads.containsPayload("update_fl_internal_control")){
            //添加风控管理按钮
            itemHolder.view(R.id.fl_internal_control)?.run {
                // Only the visibility is recomputed here, using the same inverted test, while the
                // click handling stays from the last "update_list" bind.
                val show = getAppViewModel().mAppInitModel.value?.neikong==1
                visibleOrGone(show.not())
            }
        }
    }

    /**
     * 高度更新*/
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so the child already has its laid-out width. It is then measured at exactly that
        // width with unbounded height, so a 1080px-wide page whose content needs 900px reports a
        // measuredHeight of 900.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            )
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

            view.measure(wMeasureSpec, hMeasureSpec)
            // The params are reassigned only when the height differs, because setting them
            // requests a new layout, which fires the global layout listener again.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            }
        }
    }
}
