/*
 * Builds the work screen as a vertical list of tagged DslAdapter items and keeps them filled from
 * LiveData on WorkViewModel, appViewModel and eventViewModel. The pull-to-refresh block and the
 * refreshWorkFragment event both reload user info, manage tools and the banner. They then ask for
 * location permission, either at once or behind LimitsOfAuthorityDialog, and load the source list
 * with the adCode of a one-shot AMap fix, or without it. Each observer finds its item by tag with
 * a safe call and calls updateAdapterItem with a payload string, so data that arrives before an
 * item with that tag exists is dropped. Order buttons in the list come back as label text to
 * goodsOrderChick, contractOrderChick or goCar, which either open a screen or dialog or send a
 * status code through updateOrderStatus, whose result the updateOrderStatus observer turns into a
 * toast and a reload.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.CarrierInfo
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.databinding.FragmentWorkBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.entry.EmployeeEntryActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.DispatchShipmentsActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.ConfigurationFreightActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListUploadActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundOwnCapacityActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepSuccessActivity
import com.example.dangerouscargodriver.ui.activity.scan.QRCodeScanActivity
import com.example.dangerouscargodriver.ui.activity.successful.EnterSuccessfulActivity
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.LimitsOfAuthorityDialog
import com.example.dangerouscargodriver.ui.dialog.NotYetEnteredDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.ReminderOfDepartureDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.ui.dialog.UnboundCardTipsDialog
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.WorkViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.PopNotification
import java.io.Serializable

//  control  控货

class WorkFragment : BaseAmazingFragment<FragmentWorkBinding, WorkViewModel>(
    FragmentWorkBinding::inflate
) {
    /**
     * The single adapter behind rvWork; initView renders the fixed items into it, the user-info
     * observer appends one more item, and every observer reaches items through findItemByTag on
     * it.
     */
    val dslAdapter: DslAdapter by lazy { DslAdapter() }

    /**
     * Replaced as a whole on each recommendList update and handed to the source list item as its
     * recommendedArray.
     */
    private var recommendedTextArray: ArrayList<String> = ArrayList()

    /**
     * The status bar is set on every resume, not only on first creation, so the F2F2F2 colour is
     * applied again each time the fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().immersiveRes(R.color.color_F2F2F2, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mViewModel)
        // Runs on each pull or autoRefresh: user info first, then manage tools (signed in only),
        // banner, and last the permission-gated source list load.
        vb.srlRefresh.init(requireContext()) {
            appViewModel.getUserInfo()
            //先请求  经纪人管理工具
            if (AuthController.Instance().checkLogin()) {
                mViewModel.getManageTool()
            } else {
                vb.srlRefresh.finishRefresh(true)
            }
            mViewModel.getBanner()


            // Only checks the two location permissions without requesting them; when they are not
            // granted, a notification explains why location is needed before any request is made.
            val hasExplainPermissions = XXPermissions.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (!hasExplainPermissions) {
                // The tap listener dismisses the notification and returns true, so the click
                // counts as handled.
                PopNotification.build()
                    .noAutoDismiss()
                    .setMessage("为了找到你您附近的货源，需要访问您的位置权限，您如果拒绝将无法完整使用上述功能")
                    .setOnPopNotificationClickListener { notification: PopNotification, v: View? ->
                        notification.dismiss()
                        true
                    }
                    .autoDismiss(1000000)
                    .show()
            }
            // When the stored flag is true the system request goes out directly; otherwise
            // LimitsOfAuthorityDialog is shown first and its callback makes the same request. The
            // same two branches are repeated in the refreshWorkFragment observer, so a change here
            // should be mirrored there.
            if (SPUtil.getBoolean("show_permissions_dialog")) {
                XXPermissions.with(requireContext())
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request { permissions: MutableList<String>, all: Boolean ->
                        if (all) {
                            // Granted: one location fix is taken, stored app-wide through
                            // setLogAndLat, and its adCode filters the source list.
                            getGaoDeLets { location ->
                                appViewModel.setLogAndLat(location)
                                mViewModel.getSgList(location.adCode)
                            }
                        } else {
                            logd("用户拒绝权限")
                            // Denied: the source list still loads, only without an area code.
                            mViewModel.getSgList(null)
                        }
                    }
            } else {
                LimitsOfAuthorityDialog(){
                    // Same request as the direct branch, run only after the explanation dialog
                    // calls back.
                    XXPermissions.with(this)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .request { permissions: MutableList<String>, all: Boolean ->
                            if (all) {
                                getGaoDeLets { location ->
                                    appViewModel.setLogAndLat(location)
                                    mViewModel.getSgList(location.adCode)
                                }
                            } else {
                                logd("用户拒绝权限")
                                mViewModel.getSgList("")
                            }
                        }
                }.show(parentFragmentManager, "LimitsOfAuthorityDialog")
            }
        }

        // Vertical, not reversed, so items show top to bottom in the order they are rendered
        // below.
        vb.rvWork.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvWork.adapter = dslAdapter
        //添加分割线
        DslItemDecoration().attachToRecyclerView(vb.rvWork)
        // Render order fixes the screen order: user info, source list, banner, management tools,
        // then a plain hint row; the enter items added later by the user-info observer come after
        // these.
        dslAdapter.render {
            //用户信息
            ItemUserInfo(requireContext()).invoke() {
                // Shared tag read by initUserInfo and the unread-count observer to find this item.
                itemTag = TAG_UPDATE_DATA
                // 扫一扫: scan sign-in and scanned goods or company codes
                seanClick = View.OnClickListener { startActivity(Intent(requireContext(), QRCodeScanActivity::class.java)) }
            }
            //货源
            ItemWorkSgList(mViewModel, requireContext(), parentFragmentManager).invoke() {
                itemTag = "ItemWorkSgList"
                // Both handlers get the fragment and the item itself so they can call back into
                // either.
                rvClicks = ItemActionHandler(this@WorkFragment, this)
                mBaseOrderChick = SgItemWalletUpgradeHandler(this@WorkFragment, this)
                // Goods and contract order buttons pass their label text and order here; the label
                // decides the action in goodsOrderChick or contractOrderChick.
                mGoodsOrderChick = { text, item -> goodsOrderChick(text, item) }
                mContractOrderChick = { text, item -> contractOrderChick(text, item) }
            }
            //轮播图
            ItemWorkBanner(requireContext()).invoke() {
                // Must match the tag the bannerList observer searches for.
                itemTag = "ItemWorkBanner"
            }
            //内控列表
            ItemManagementTools(this@WorkFragment).invoke() {
                // Must match the tag used by the manageTool and mAppInitModel observers.
                itemTag = "ItemManagementTools"
            }

            // A layout-only row with no binding code.
            dslItem(R.layout.item_text_hit) {
            }
        }
    }

    /**
     * Records the launch with the device's Android ID, asks for pending submit info, and runs the
     * wallet-upgrade check.
     */
    override fun lazyLoadData() {
        logd("lazyLoadData进来的")
        val androidId =
            Settings.System.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        appViewModel.recordAppLaunch(androidId, requireContext())
        mViewModel.getToSubmitInfo()
        // The second callback receives an Int and a code and passes them to verifyFree; its
        // success comes back through verifyFreeLiveData, which only shows a toast.
        appViewModel.walletUpgrade(requireContext(),
            parentFragmentManager,
            {},
            { it1: Int?, code: String? ->
                mViewModel.verifyFree(it1!!, code)
            },
            false)
    }

    /**
     * Each time the fragment becomes visible, app init and the unread count are reloaded; their
     * observers refresh the tools item and the message badge on the user info item.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) {
            appViewModel.appInit()
            mViewModel.getUnReadCount()
        }
    }


    /**
     * Observers given this follow the fragment's lifecycle; those given viewLifecycleOwner are
     * removed when the view is destroyed.
     */
    override fun createObserver() {

        // A payment reported as successful reloads the order list.
        appViewModel.mOrderPayStatusSuccessful.observe(this){
            mViewModel.getOrder()
        }

        appViewModel.mAppInitModel.observe(this) {
            // App init data only triggers the tools item to redraw its internal-control part
            // through the update_fl_internal_control payload.
            dslAdapter.findItemByTag("ItemManagementTools")?.updateAdapterItem("update_fl_internal_control")
        }
        // Every user-info update refreshes the user and source list items first, then may open the
        // entered-success screen and append an enter item.
        appViewModel.mUserInfo.observe(viewLifecycleOwner) {
            initUserInfo(it)
            logd("user info prompt_page_status---------${it.prompt_page_status}")
            // Status 0 opens EnterSuccessfulActivity with a type extra chosen by accountType; type
            // "1" and any value outside "1" to "5" start nothing.
            if (it.prompt_page_status==0) {
                // The intent is built before the branch but only started inside the matching
                // branches.
                val intent = Intent(requireContext(), EnterSuccessfulActivity::class.java)
                when (it.roleInfo.accountType) {
                    "1" -> { //个人   未入驻

                    }

                    "2" -> {//企业
                        intent.putExtra("type", EnterSuccessfulActivity.CORPORATION)
                        startActivity(intent)
                    }

                    "3" -> {//个人经纪人
                        intent.putExtra("type", EnterSuccessfulActivity.INDIVIDUALOWNER)
                        startActivity(intent)
                    }

                    "4" -> { //化工
                        intent.putExtra("type", EnterSuccessfulActivity.CHEMICALENGINEERING)
                        startActivity(intent)
                    }

                    "5" -> { //快递
                        intent.putExtra("type", EnterSuccessfulActivity.CHEMICALENGINEERING)
                        startActivity(intent)
                    }
                }
            }
            // For account type "1" the enter item, for other types the contract-enter item, is added
            // only once, guarded by its tag.
            if (appViewModel.mUserInfo.value?.roleInfo?.accountType == "1") {
                // The tag check keeps repeated user-info updates from appending the same item
                // again; render adds it after the items from initView.
                if (dslAdapter.findItemByTag("itemWorkEnter")==null)dslAdapter.render {
                    ItemWorkEnter(requireContext()).invoke {
                        itemTag = "itemWorkEnter"
                    }
                }
            }else{
                if (dslAdapter.findItemByTag("itemWorkContractEnter")==null)dslAdapter.render {
                    ItemWorkContractEnter(requireContext()).invoke {
                        itemTag = "itemWorkContractEnter"
                    }
                }
            }
        }
        // A null result leaves mOrderList null; the item is redrawn with the update_banner payload
        // in either case.
        mViewModel.orderList.observe(viewLifecycleOwner) {
            dslAdapter.findItemByTag("ItemWorkSgList")?.apply {
                if (this is ItemWorkSgList) {
                    mOrderList = it?.list
                    updateAdapterItem("update_banner")
                }
            }

        }
        mViewModel.manageTool.observe(viewLifecycleOwner) {
            // The manage-tool list is handed over whole and the item redrawn through update_list.
            dslAdapter.findItemByTag("ItemManagementTools")?.apply {
                if (this is ItemManagementTools) {
                    this.manageToolModelList = it
                    updateAdapterItem("update_list")
                }
            }
            // The pull-to-refresh indicator is closed here, when manage-tool data arrives, or in
            // the refresh block when no one is signed in. The other loads do not end it.
            vb.srlRefresh.finishRefresh(true)
        }
        // Banner data replaces the item's bannerData and redraws it.
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            dslAdapter.findItemByTag("ItemWorkBanner")?.apply {
                if (this is ItemWorkBanner) {
                    bannerData = it
                    updateAdapterItem("update_banner")
                }
            }
        }

        // Carries both recommendations and the order list, so the source list item is updated from
        // one response.
        mViewModel.recommendList.observe(viewLifecycleOwner) {
            recommendedTextArray = it.recommendList
            dslAdapter.findItemByTag("ItemWorkSgList")?.apply {
                if (this is ItemWorkSgList) {
                    recommendedArray = recommendedTextArray
                    mOrderList = it.orderList?.list
                }
                // The redraw call sits outside the type check, so it runs for whatever item
                // carries this tag.
                updateAdapterItem("update_banner")
            }
        }

        // Result codes of updateOrderStatus. 2010, 2020 and 2030 toast and reload orders; 1013 and
        // 2043 only toast; 1005 toasts and reloads; 1015 closes mConfirmDialog and reloads; 1030
        // toasts and runs a full autoRefresh. Several match codes sent from this class, such as
        // 2010 from goCar, 1013 from the remind button and 1030 from confirming a goods payment.
        // Codes not listed, such as the 1060 and 2060 sent by the delete buttons, get no reaction
        // here.
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {
            when (it) {
                1005 -> {
                    toast("拒绝订单成功")
                    mViewModel.getOrder()
                }

                2010 -> {
                    toast("出车成功")
                    mViewModel.getOrder()
                }

                2020 -> {
                    toast("装货完成")
                    mViewModel.getOrder()
                }

                2030 -> {
                    toast("卸货完成")
                    mViewModel.getOrder()
                }

                1013 -> {
                    toast("已提醒司机出车")
                }

                2043 -> {
                    toast("提醒支付成功")
                }

                1015 -> {
                    mConfirmDialog?.dismiss()
                    mViewModel.getOrder()
                }

                1030 -> {
                    toast("确认成功")
                    // Unlike the other codes, confirmation triggers the whole pull-to-refresh, not
                    // just an order reload.
                    vb.srlRefresh.autoRefresh()
                }
            }
        }
        // An event-driven order refresh also closes the rejection dialog, if one was opened from
        // the contract list, before refreshing the whole screen.
        eventViewModel.refreshOrderList.observe(viewLifecycleOwner) {
            mRejectedDialog?.dismiss()
            vb.srlRefresh.autoRefresh()
        }
        // A null result does nothing; notPassSg "1" opens the audit result screen, any other value
        // allows publishing again.
        mViewModel.mFindUserNoAuditSgBean.observe(viewLifecycleOwner) { res ->
            res?.apply {
                if (notPassSg == "1") {
                    val intent = Intent(
                        context, PublishResourceStepSuccessActivity::class.java
                    )
                    intent.putExtra("audit_id", "aaa")
                    startActivity(intent)
                } else {
                    //审核通过了可以继续发布
                    SPUtil.put("sg", "继续发布")
                    startActivity(
                        Intent(
                            context, PublishResourceStepOneNewActivity::class.java
                        )
                    )
                }
            }
        }

        // Type "1" accounts are routed by settlement audit status (1 or 2 shows the personal
        // success page with the special extra, otherwise the platform entry page); other accounts
        // need a bank account count above 0 to reach dispatch, so a null result or a count of 0
        // shows the unbound-card dialog.
        mViewModel.mBankAccountModel.observe(viewLifecycleOwner) {
            val userInfo = appViewModel.mUserInfo.value
            if (userInfo?.roleInfo?.accountType == "1"){
           val  auditStatus = userInfo?.settled?.auditStatus
                if (auditStatus == "1" || auditStatus == "2"){
                    val intent = Intent(requireActivity(), EnterPlatformPersonalSuccessActivity::class.java)
                    intent.putExtra("special", "special")
                    startActivity(intent)
                }else{
                    startActivity(Intent(context, EnterPlatformActivity::class.java))
                }
            }else{
                if (it != null && it.count > 0) {
                    startActivity(Intent(context, DispatchShipmentsActivity::class.java))
                } else {
                    UnboundCardTipsDialog().show(childFragmentManager, "UnboundCardTipsDialog")
                }
            }


        }

        // The unread count becomes the message number on the user info item and is redrawn with
        // the up_message payload.
        mViewModel.mUnReadCount.observe(viewLifecycleOwner) {
            dslAdapter.findItemByTag(TAG_UPDATE_DATA)?.apply {
                if (this is ItemUserInfo) {
                    logd("获取到tag准备开始")
                    messageNumber = it!!
                    updateAdapterItem("up_message")
                }
            }
        }

        mViewModel.mToSubmitInfo.observe(viewLifecycleOwner) {
            // Builds HTML text with the company name in blue and the role name, then a line asking
            // for that role's documents; a null info prints its fields as null.
            val string = "<font size='16' color='#5576FF'>" + it.info?.coName + "</font>" +
                    "<font color='#333333' size='16'>申请添加您为${it.info?.roleName}</font>" + "<br/>" +
                    "为保证系统正常使用，请及时补充您的${it.info?.roleName}证件信息"
            val tip = TipPopupTitleNewWindow(requireContext(), "操作提示", string, {
            }, null)
            // The window is built for every update but shown only when submitId is present and not
            // 0.
            if (it.info?.submitId != null && it.info?.submitId != 0)  tip.showPopupWindow()
        }

        // Signed-out users get no reload. Compared with the pull-to-refresh block this also loads
        // pending matters and the prompt-page status, but shows no permission notification and
        // does not end a refresh itself.
        eventViewModel.refreshWorkFragment.observe(viewLifecycleOwner) {
            if (!AuthController.Instance().checkLogin()) {
                return@observe
            }
            logd("event进来的")
            appViewModel.getPendingMatters()
            mViewModel.promptPageStatus()
            appViewModel.getUserInfo()//刷新个人信息
            //先请求  经纪人管理工具
            if (AuthController.Instance().checkLogin()) {
                mViewModel.getManageTool()
            }
            mViewModel.getBanner()
            // Same permission and location sequence as the refresh block; here the denied path
            // does not log.
            if (SPUtil.getBoolean("show_permissions_dialog")) {
                XXPermissions.with(requireContext())
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request { permissions: MutableList<String>, all: Boolean ->
                        if (all) {
                            getGaoDeLets { location ->
                                appViewModel.setLogAndLat(location)
                                mViewModel.getSgList(location.adCode)
                            }
                        } else {
                            mViewModel.getSgList(null)
                        }
                    }
            } else {
                LimitsOfAuthorityDialog(){
                    XXPermissions.with(this)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .request { permissions: MutableList<String>, all: Boolean ->
                            if (all) {
                                getGaoDeLets { location ->
                                    appViewModel.setLogAndLat(location)
                                    mViewModel.getSgList(location.adCode)
                                }
                            } else {
                                mViewModel.getSgList("")
                            }
                        }
                }.show(parentFragmentManager, "LimitsOfAuthorityDialog")
            }
        }
        // Contract publishing needs a bank account count above 0 too; otherwise the same
        // unbound-card dialog is shown.
        mViewModel.mBankAccountContractModel.observe(this) {
            if (it != null && it.count > 0) {
                startActivity(Intent(context, ContractResourceActivity::class.java))
            } else {
                UnboundCardTipsDialog().show(childFragmentManager, "UnboundCardTipsDialog")
            }
        }

        // Fed by goCar for order_type 4 orders; the popup tells the user an order is in transit,
        // and its confirm action is empty.
        mViewModel.userInTransitOrderLiveDate.observe(this) {
            TipPopupTitleNewWindow(
                requireContext(),
                "系统提示",
                "您当前存在运输中的订单，请完成后再试",
                {
                },
                "立即处理",
                "下次再说"
            ).showPopupWindow()
        }


        mViewModel.verifyFreeLiveData.observe(this){
            toast("安全验证成功")
        }

        // Any wallet-upgrade signal from the app view model shows the unbound-card dialog.
        appViewModel.walletUpgradeLiveData.observe(viewLifecycleOwner) {
            UnboundCardTipsDialog().show(childFragmentManager, "UnboundCardTipsDialog")
        }

        // Only status 0 shows the not-yet-entered dialog; other values are ignored.
        mViewModel.promptPageStatusLiveDate.observe(viewLifecycleOwner) {
            if (it == 0) {
                NotYetEnteredDialog().show(childFragmentManager, "NotYetEnteredDialog")
            }
        }
        // Each entry is copied into SPUtil under its own key, and its order goes on to departure.
        mViewModel.promptPageMapLiveDate.observe(viewLifecycleOwner) {
            it.forEach { s, b ->
                SPUtil.put(s, b)
                // The handler is created per entry and called with 0 and that entry's value.
                OrderItemClickHandler(this)(0, b)
            }
        }

        // Key 1: a value below 3 runs the login/enter check. Keys 2 to 4 (status 0: not seen
        // yet) show their guide.
        mViewModel.promptPageStatusMapLiveDate.observe(viewLifecycleOwner) { map ->
            map.forEach { t, u ->
                when (t) {
                    1 -> {
                        if (u < 3) {
                            AuthController.Instance().checkLoginShowEnter(this, false)
                        }
                    }
                    // For keys 2 to 4 the value is not checked here, so any entry with one of
                    // these keys shows its guide; keys 3 and 4 match the numbers passed to
                    // getPromptPageStatus by the contract departure button.
                    2 -> OrderDeliveryGuideDialog().show(childFragmentManager, "OrderDeliveryGuideDialog")
                    3 -> ContractGuideDialog().show(childFragmentManager, "ContractGuideDialog")
                    4 -> OutsourceContractGuideDialog().show(childFragmentManager, "OutsourceContractGuideDialog")
                }
            }

        }
        // The hint area shows only when onboarding_status is 2 and both the file list and the test
        // paper list are non-empty; for example, status 2 with an empty test paper list hides it,
        // as does any other status.
        appViewModel.mPendingMattersModelLiveData.observe(this) {
            if (it.onboarding_status == 2) {
                if (it.file_list.dlcIsNotEmpty() && it.test_paper_list.dlcIsNotEmpty()) {
                    vb.clHit.isVisible = true
                } else {
                    vb.clHit.isVisible = false
                }
            } else {
                vb.clHit.isVisible = false
            }

        }
    }

    override fun initListener() {
        // Registers both training views with the base class click handling that reaches onClick.
        setOnClick(vb.tvTitleTraining,vb.tvTraining)
    }

    override fun onClick(v: View?) {
        // Only the tv_training id has a branch; it opens the employee entry guide.
        when(v?.id){
            R.id.tv_training->{ //入职指南
                startActivity(Intent(requireContext(),EmployeeEntryActivity::class.java))
            }
        }
    }


    /**
     * Gives the user to the user info item and redraws it; the source list item is only redrawn
     * through update_user_info, with no data passed.
     */
    private fun initUserInfo(userInfo: UserInfo) {
        dslAdapter.findItemByTag(TAG_UPDATE_DATA)?.apply {
            if (this is ItemUserInfo) {
                logd("获取到tag准备开始")
                mUserInfo = userInfo
                updateAdapterItem("ItemUserInfo")
            }
        }

        dslAdapter.findItemByTag("ItemWorkSgList")?.apply {
            if (this is ItemWorkSgList) {
                updateAdapterItem("update_user_info")
            }
        }

    }


    /**
     * Kept as fields so observers can close them later: mRejectedDialog is set by the contract
     * rejection button and closed on refreshOrderList, mConfirmDialog is closed on result code
     * 1015.
     */
    var mConfirmDialog: ConfirmDialog? = null
    var mRejectedDialog: RejectedDialog? = null

    /**
     * 货物订单
     */
    fun goodsOrderChick(text: String?, item: OrderListBean) {
        // The button label picks the action; any label not listed does nothing.
        when (text) {
            "支付运费" -> {
                // Alipay is used only when both the Alipay name and account are present; otherwise
                // the online payment dialog gets the card name, phone, freight as text, code 1020
                // and the order identifiers.
                if (item.payment_info?.aliPay_name.dlcIsNotEmpty()
                    && item.payment_info?.aliPay_account.dlcIsNotEmpty()
                ) {
                    appViewModel.alipayPop(requireActivity(), item)
                } else {
                    PaymentOnlineDialog().newInstance(
                        null,
                        item.payment_info?.card_name,
                        item.payment_info?.card_tel_no,
                        "${item.payment_info!!.freight}",
                        null,
                        1020,
                        item.base_info!!.order_id,
                        item.base_info!!.current_user_type,
                        10,
                        false,
                        null,
                        null,
                        null,
                        item.payment_info?.payee_channel,
                        null,
                        item.payment_info?.payee_bank_account_id
                    ).show(parentFragmentManager, "PaymentOnlineDialog")
                }
            }

            "查看取消进度" -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        CancelOrderActivity::class.java
                    ).apply {
                        // Cancel info, order id, user type and bank account id go to the cancel
                        // screen as extras.
                        putExtra("data", item.cancel_info as Serializable?)
                        putExtra(
                            "order_id",
                            item.base_info?.order_id as Serializable?
                        )
                        putExtra(
                            "current_user_type",
                            item.base_info?.current_user_type as Serializable?
                        )
                        putExtra(
                            "bankAccountId",
                            item.payment_info?.bank_account_id)
                    }
                )
            }

            "确认支付" -> {//我确认支付货物订单
                // Payment is sent as 1030 only after the user confirms the popup; the result
                // observer then runs a full refresh.
                TipPopupTitleNewWindow(
                    requireContext(),
                    "确认付款",
                    "请确认货物已送达后支付，确认后将无法退款，是否立即确认？",
                    {
                        mViewModel.updateOrderStatus(
                            item.base_info!!.order_id!!,
                            item.base_info!!.current_user_type!!,
                            1030
                        )
                    },
                    "立即确认",
                    "暂不确认"
                ).showPopupWindow()
            }

            "删除订单" -> {

                // The delete code depends on the user type: type 3 sends 1060, any other type
                // sends 2060.
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    if (item.base_info!!.current_user_type == 3) 1060 else 2060
                )
            }

            "我已送达" -> {
                // For goods orders, delivery is reported straight away as 2030, without a pound
                // slip screen.
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2030
                )
            }

            "上传磅单" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PoundListUploadActivity::class.java
                    ).apply {
                        // handle_record is cleared on the order object itself before it is put
                        // into the intent, so the object passed in loses it too.
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                    })
            }

            "确认磅单" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ConfigurationFreightActivity::class.java
                    ).apply {
                        // Same clearing as for the upload screen before handing the order to the
                        // freight confirmation screen.
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                    })
            }

        }
    }


    /**
     * 合同订单
     */
    fun contractOrderChick(text: String?, item: OrderListBean) {

        // Shares several labels with goodsOrderChick but some act differently: delivery opens the
        // pound slip upload and payment opens the freight screen with payType.
        when (text) {
            "查看取消进度" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        CancelOrderActivity::class.java
                    ).apply {
                        putExtra("data", item.cancel_info as Serializable?)
                        putExtra(
                            "order_id",
                            item.base_info?.order_id as Serializable?
                        )
                        putExtra(
                            "current_user_type",
                            item.base_info?.current_user_type as Serializable?
                        )
                        putExtra(
                            "bankAccountId",
                            item.payment_info?.bank_account_id)
                    }
                )
            }

            "出车" -> {
                // order_type 4 asks for prompt status 3 and type 5 for status 4, whose guides come
                // through promptPageStatusMapLiveDate; every other type departs through goCar.
                if (item.base_info?.order_type == 4) {
                    mViewModel.getPromptPageStatus(3, item)
                } else if (item.base_info?.order_type == 5) {
                    mViewModel.getPromptPageStatus(4, item)
                } else {
                    goCar(item)
                }
            }

            "卸货完成" -> {
                // A null base_info counts as not type 4 and falls to the direct 2030 update.
                if (item.base_info?.run { order_type == 4 } == true) {
                    startActivity(
                        Intent(
                            requireContext(),
                            PoundOwnCapacityActivity::class.java
                        ).apply {
                            item.handle_record = null
                            putExtra("OrderListBean", item as Serializable)
                        })
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info!!.order_id!!,
                        item.base_info!!.current_user_type!!,
                        2030
                    )
                }

            }

            "确认磅单" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ConfigurationFreightActivity::class.java
                    ).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                    })
            }

            "查看驳回理由" -> {
                // Stored so the refreshOrderList observer can dismiss it; the reject reason and
                // the order go to the dialog with the fixed value 2.
                mRejectedDialog = RejectedDialog().newInstance(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!, 2, item.base_info?.receipt_refuse_reason,
                    null,
                    item
                )
                mRejectedDialog?.show(parentFragmentManager, "RejectedDialog")
            }

            "装货完成" -> {
                // Same rule as unloading: order_type 4 opens the own-capacity pound screen, other
                // types send 2020.
                val fromList = item.base_info?.run { order_type == 4 } == true
                if (fromList) {
                    startActivity(
                        Intent(
                            requireContext(),
                            PoundOwnCapacityActivity::class.java
                        ).apply {
                            item.handle_record = null
                            putExtra("OrderListBean", item as Serializable)
                        })
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info!!.order_id!!,
                        item.base_info!!.current_user_type!!,
                        2020
                    )
                }
            }

            "确认支付" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ConfigurationFreightActivity::class.java
                    ).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                        // payType true is the only extra that sets this apart from the
                        // confirm-slip path to the same screen.
                        putExtra("payType", true)
                    })
            }

            "删除订单" -> {

                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    if (item.base_info!!.current_user_type == 3) 1060 else 2060
                )
            }

            "我已送达" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PoundListUploadActivity::class.java
                    ).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                    })
            }

            "提醒出车" -> {
                // Sends 1013; the result observer only toasts, without a reload.
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1013
                )
            }

            "上传磅单" -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PoundListUploadActivity::class.java
                    ).apply {
                        item.handle_record = null
                        putExtra("OrderListBean", item as Serializable)
                    })
            }
        }
    }

    /**
     * order_type 4 only checks for an order already in transit. For other orders an empty
     * supercargo name with sg_add_way 2 opens a dialog; otherwise departure is sent as 2010.
     * Example: empty supercargo, sg_add_way 2, order_type 2, assistance_enter_way 1 fails the
     * first test (way is not 3) and the second (type is 2), so 2010 is sent.
     */
    fun goCar(item: OrderListBean) {
        if (item.base_info?.run { order_type == 4 } == true) {
            mViewModel.getUserInTransitOrder(item)
        } else {
            val carrierInfo: CarrierInfo? = item.carrier_info
            val supercargoName = carrierInfo?.supercargo_name
            if (supercargoName.isNullOrEmpty() && item.base_info?.sg_add_way == 2 && item.base_info?.order_type == 2 && item.base_info?.assistance_enter_way == 3) {
                ReminderOfDepartureDialog().newInstance(item)
                    .show(childFragmentManager, "ReminderOfDepartureDialog")
            } else if (supercargoName.isNullOrEmpty() && item.base_info?.sg_add_way == 2 && item.base_info?.order_type != 2) {
                SupercargoDialog().newInstance(item)
                    .show(childFragmentManager, "SupercargoDialog")
            } else {
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2010
                )
            }
        }
    }


    //初始化高德
    fun getGaoDeLets(listener: AMapLocationListener) {

        // A new client is made on each call with the application context, so it is not tied to
        // this fragment's lifetime.
        val locationClient = AMapLocationClient(BaseApp.getAppContext())
        // 设置回调监听
        locationClient.setLocationListener { location ->
            listener.onLocationChanged(location)
            // The client is stopped and destroyed inside its own first callback, so each call
            // delivers one location and releases the client.
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
        val locationOption = AMapLocationClientOption()
        locationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn//设置场景模式为签到
        // High accuracy mode combined with one-shot location.
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.isOnceLocation = true
        // 设置为单次获取在线定位，将模式切换成单次模式，并且设置每次都获取在线的网络定位。
        locationOption.isOnceLocationLatest = true
        // Options are set before startLocation so the one-shot settings apply to this request.
        locationClient.setLocationOption(locationOption)
        locationClient.startLocation()
    }

    companion object {
        /**
         * Public so the user info tag can be shared; initView, initUserInfo and the unread-count
         * observer all use it.
         */
        val TAG_UPDATE_DATA = "work_update_data"
    }
}
