/*
 * Shows a paged company list for one category, chosen by the "type" argument, filtered by an area
 * and by category options, with entry points to a company's details and to the platform entry
 * flow. On first load it asks for location permission. If no area is stored yet, it takes one AMap
 * fix, and the view model turns that fix into an area. That area is written to
 * appViewModel.mCompanyListFragmentAreaId, whose observer updates the address label and calls
 * autoRefresh. The refresh layout's callbacks call portalCompanyList, and the results come back
 * through portalCompanyListLiveData, which replaces or appends adapter rows and ends the refresh
 * or load-more state. Filter choices are stored on the view model as comma-joined strings before
 * each reload, so every request after that carries them.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.GsonUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.AddressKeyModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.databinding.FragmentCompanyListBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.fragment.home.adapter.CompanyListAdapter
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.CompanyListViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.PopNotification

/**
 * 企业列表（Fragment）
 */
class CompanyListFragment : BaseChildSecondLevelFragment<FragmentCompanyListBinding, CompanyListViewModel>(FragmentCompanyListBinding::inflate) {

    /**
     * Read once, on first access; it is 0 when no arguments were set. It selects the request, the
     * filter options, the dialog title and the dialog layout.
     */
    val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Builds a separate fragment whose arguments hold the "type" key that the lazy property above
     * reads; the receiver it is called on is left unchanged.
     */
    fun newInstance(type: Int): CompanyListFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = CompanyListFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Lives as long as the fragment object, so the same adapter and its rows are reused whenever
     * the view is rebuilt.
     */
    private val mCompanyListAdapter by lazy {
        CompanyListAdapter()
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        /**
         * 初始化列表
         */
        vb.smlList.init(requireContext(), {
            // The two callbacks differ only in the trailing true passed to portalCompanyList. The
            // observer in createObserver tells their results apart: SUCCESS replaces the rows and
            // LOADSUCCESS appends them.
            mViewModel.portalCompanyList(type , true)
        }, {
            mViewModel.portalCompanyList(type)
        })
        vb.rvList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mCompanyListAdapter
        // Shown whenever the adapter's data is empty, including after a refresh that returns no
        // rows.
        mCompanyListAdapter.setEmptyView(R.layout.view_custom_empty)

        mCompanyListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(getContext(), CompanyNewDetailsActivity::class.java)
            // Indexes the adapter's current data, so the id matches the tapped row even after rows
            // were replaced or appended.
            intent.putExtra("co_id", mCompanyListAdapter.data[position].co_id)
            startActivity(intent)
        }
        // A first guess from login state alone; the mUserInfo observer later resets both the text
        // and the visibility once user info arrives.
        vb.tvRelease.visibleOrGone(AuthController.Instance().checkLogin())
    }

    override fun lazyLoadData() {
        showLoading()
        // 是否已获取定位权限
        if(!XXPermissions.isGranted(requireContext(),  Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)){
            // The rationale is shown only when location is not yet granted. It is tapped away by
            // the user, since noAutoDismiss is followed by a 1000 * 1000 ms (1,000,000 ms)
            // timeout.
            PopNotification.build()
                .noAutoDismiss()
                .setMessage("为了实现危化黄页的定位，需要访问您的位置权限，您如果拒绝将无法完整使用上述功能")
                .setOnPopNotificationClickListener { notification, view ->
                    notification.dismiss()
                    true
                }
                .autoDismiss((1000 * 1000).toLong()) // 超时时长
                .show()
        }
        // The request runs whether or not the rationale was shown, so the list is loaded from one
        // of the callbacks below in every case.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when both location permissions are granted. With a partial
                    // grant the stored area is used, and the label may be set to null if none is
                    // stored.
                    if (all) {
                        // A location fix is taken only when no area address is stored, so an area
                        // picked earlier in the dialog is kept across loads.
                        if (dlcIsEmpty(appViewModel.mCompanyListFragmentAreaId.value?.address)){
                            getGaoDeLets {
                                // Both coordinates must be above zero. A fix with latitude 0.0, or
                                // any negative coordinate, skips the area lookup and loads the
                                // list without a new area.
                                if (formDoubleGreaterThanZero(it.longitude) && formDoubleGreaterThanZero(it.latitude)){
                                    // 通过经纬度获取区域Id
                                    mViewModel.getAreaByCoordinate(it.longitude, it.latitude)
                                } else {
                                    // 获取经纬度失败，直接刷新列表
                                    vb.smlList.autoRefresh()
                                }
                            }
                        } else {
                            // The label is set here because this path does not write the LiveData,
                            // so its observer does not fire from this call.
                            vb.tvAddress.text = appViewModel.mCompanyListFragmentAreaId.value?.address
                            vb.smlList.autoRefresh()
                        }
                    } else {
                        vb.tvAddress.text = appViewModel.mCompanyListFragmentAreaId.value?.address
                        vb.smlList.autoRefresh()
                    }
                }

                // On denial the list loads with whatever area and filters are already set, and the
                // label is left as it was.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // 直接刷新列表
                    vb.smlList.autoRefresh()
                }
            })

        // 其他数据
        mViewModel.attrList(type)

        // 获取账号详情信息
        appViewModel.getUserInfo()
    }

    /**
     * Lets the parent ask for a reload; it goes through the same refresh callback as a pull.
     */
    override fun refreshData() {
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.portalCompanyListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A refresh replaces all rows; load-more results are handled in the
                    // LOADSUCCESS branch.
                    mCompanyListAdapter.setList(it.data?.list)
                    // The label is blue with a blue arrow when it differs from "全国", and grey with
                    // a grey arrow otherwise, to show whether an area narrows the list.
                    if (vb.tvAddress.text != "全国") {
                        vb.tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5576FF))
                        val drawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_down_arrow_blue
                        )
                        // setCompoundDrawables draws using the drawable's bounds, so without
                        // setBounds the arrow would have zero size.
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        vb.tvAddress.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        vb.tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                        val drawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_down_arrow
                        )
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        vb.tvAddress.setCompoundDrawables(null, null, drawable, null)
                    }
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    // Appends the next page; a null list adds nothing but still ends load-more as
                    // successful.
                    it.data?.list?.let { it1 -> mCompanyListAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // Stops further load-more requests until the next refresh resets the footer.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // LiveData passes its current value to a new observer, so a stored area reloads the list
        // as soon as the view is created. Any later write, from the location lookup or the area
        // dialog, reloads it again.
        appViewModel.mCompanyListFragmentAreaId.observe(viewLifecycleOwner) {
            vb.tvAddress.text = it.address
            vb.smlList.autoRefresh()
        }
        mViewModel.mAreaBean.observe(viewLifecycleOwner) {
            // The id joins province and city with a comma (province "P" and city "C" give "P,C"),
            // and the city name becomes the label through the observer above.
            appViewModel.mCompanyListFragmentAreaId.value = AddressKeyModel().apply {
                address_id = it.province_id + "," + it.city_id
                address = it.city_name
            }
        }

        // Logged in with an accountType other than "1" shows "我的企业"; logged out, or accountType
        // "1", shows "入驻". A null accountType while logged in counts as not "1".
        appViewModel.mUserInfo.observe(viewLifecycleOwner) {
            vb.tvRelease.text = if (AuthController.Instance().checkLogin()){
                if (appViewModel.mUserInfo.value?.roleInfo?.accountType != "1") "我的企业" else "入驻"
            } else "入驻"
            // "入驻" is always visible. "我的企业" is hidden for accountType "3" or "7", so a logged-in
            // accountType "3" gets the "我的企业" text and then goes hidden.
            if (vb.tvRelease.text.toString() == "入驻"){
                vb.tvRelease.visible()
            } else {
                vb.tvRelease.visibleOrGone(
                    if (AuthController.Instance().checkLogin()) {
                        it.roleInfo?.accountType != "3" && it.roleInfo?.accountType != "7"
                    } else {
                        false
                    }
                )
            }
        }
    }

    /**
     * 发起一次高德定位
     */
    private fun getGaoDeLets(mAMapLocationListener: AMapLocationListener){
        //初始化client
        val mLocationClient = AMapLocationClient(BaseApp.getAppContext())
        //设置定位监听
        mLocationClient.setLocationListener { location ->
            mAMapLocationListener.onLocationChanged(location)
            // Stopping and destroying inside the callback releases the client after its single
            // result; without this the client would stay alive.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        //设置定位参数
        val option = AMapLocationClientOption()
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        // 高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //  单次定位
        option.setOnceLocation(true)
        //  是使用设备最后一次的定位结果，还是等待设备上报一次新的定位结果后，返回新结果。
        option.setOnceLocationLatest(true)
        // 设置定位参数
        mLocationClient.setLocationOption(option)
        // 启动定位
        mLocationClient.startLocation()
    }

    /**
     * All four views send clicks to onClick, which switches on the view id.
     */
    override fun initListener() {
        setOnClick(
            vb.tvRelease
            , vb.tvAddress
            , vb.tvScreen
            , vb.ivScreen
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_release -> {
                // 我的企业 / 入驻
                if (vb.tvRelease.text == "我的企业"){
                    val intent = Intent(getContext(), CompanyNewDetailsActivity::class.java)
                    // coId is parsed to an Int, and text that is not a number gives a null extra.
                    intent.putExtra("co_id", appViewModel.mUserInfo.value?.roleInfo?.company?.coId?.toIntOrNull())
                    startActivity(intent)
                } else {
                    if (AuthController.Instance().checkLogin()){
                        // An auditStatus of "1" or "2" opens the status page with the "special"
                        // extra; any other value, including null, starts the entry flow.
                        when (appViewModel.mUserInfo.value?.settled?.auditStatus) {
                            "1", "2" -> {
                                val intent = Intent(requireActivity(), EnterPlatformPersonalSuccessActivity::class.java)
                                intent.putExtra("special" , "special")
                                startActivity(intent)
                            }
                            else -> {
                                // 去入驻
                                startActivity(Intent(getContext(), EnterPlatformActivity::class.java))
                            }
                        }
                    } else {
                        // Shown in the child fragment manager, so it belongs to this fragment.
                        NotLoggedInDialog().show(getChildFragmentManager(), "NotLoggedInDialog")
                    }
                }
            }
            R.id.tv_address -> {
                // 选择区域
                AddressSelectorDialog.show(
                    this,
                    { },
                    listener = { province: ProvinceModel?, city: ProvinceModel?, district: ProvinceModel? ->
                        if (district != null && district.id != "0"){
                            appViewModel.mCompanyListFragmentAreaId.value = AddressKeyModel().apply {
                                // Writing the LiveData also fires the area observer, which sets
                                // the label again and reloads the list.
                                address_id = province?.id+","+city?.id+","+district.id
                                address = district.name
                            }
                            vb.tvAddress.text = district.name
                        } else if (city != null && city.id != "0"){
                            appViewModel.mCompanyListFragmentAreaId.value = AddressKeyModel().apply {
                                address_id = province?.id+","+city.id
                                address = city.name
                            }
                            vb.tvAddress.text = city.name
                        } else if (province != null){
                            appViewModel.mCompanyListFragmentAreaId.value = AddressKeyModel().apply {
                                address_id = province.id.toString()
                                address = province.name
                            }
                            vb.tvAddress.text = province.name
                        }
                    },
                    cities = arrayListOf(true, true, true)
                )
            }
            // Tapping the text or the icon opens the same filter dialog for this fragment's type.
            R.id.tv_screen, R.id.iv_screen -> {
                // 筛选
                logd("筛选项--------------------- " + mViewModel.screenDialogData(type))
                val dialog = SelectDialog<SgClass>()
                dialog.setPitchOn(R.drawable.bg_log_rounded_yellow_10) //单选item选中后的背景,多选的选中区分,不要和单选的素材设置同一个，否者不会区分多选和单选
                    .setSelectCancelable(true) //是否可以选择全部,只针对根节点,多选和单选都会出现,但是只有单选才可以进行选中,多选是当前分组下的所有item都选中了才会将其选中
                    .setMaxDialogHeight(550) //设置dialog的最大高度
                    .setDialogStyle(DialogStyle.BOTTOM) //设置dialog显示的中止对齐方式,只针对于横向,纵向不进行设置
                    .setSpanCount(if (type == 3) 4 else 3) //设置列表的一行显示多个
                    .setItemMarginEnd(if (type == 3) 11f else 23f) //设置每个item之间的间距
                    .setItemMarginBottom(10f) //设置每个item之间的垂直距离
                    .setMaximumHeight(if (type == 3) 120f else 0f)   //item的最大高度,当内容过少时,这个需要设置item的高度，否则当item只有一行,item的高度会自适应填充全部,进而撑开item的高度
                    .setItemPaddingAbout(if (type == 3) 7f else 0f)
                    .setGetTitle{
                        // Any type outside 0–3 gets the generic "筛选项" title.
                        it.text = when (type) {
                            0 -> "营运类别"
                            1 -> "仓储范围"
                            2 -> "营运范围"
                            3 -> "处置类别"
                            else -> "筛选项"
                        }
                    }
                    .setTreeArray(false)
                    .setRvCornerManager(0)
                    .setData(mViewModel.screenDialogData(type))
                    .setGetConfirmBottom { }
                    .setBackchickList {
                        // Each type writes its own view model fields as comma-joined strings,
                        // which the next portalCompanyList request uses.
                        when (type) {
                            0 -> {
                                mViewModel.sgClassId = it.map { it.class_id }.joinToString(",")
                            }
                            1 -> {
                                logd("转换出来的JSON-----" + GsonUtils.toJson(it))
                                // Type 1 splits the selection by subordination: 0 takes names and
                                // 1 takes ids. A selection of A (0, name "X"), B (1, id 5) and C
                                // (1, id 7) gives storageClassId "X" and sgClassId "5,7".
                                mViewModel.storageClassId = it.filter { it.subordination == 0 }.map { it.class_name }.joinToString(",")
                                mViewModel.sgClassId = it.filter { it.subordination == 1 }.map { it.class_id }.joinToString(",")
                            }
                            2 -> {
                                mViewModel.businessClassId = it.map { it.class_id }.joinToString(",")
                            }
                            3 -> {
                                mViewModel.businessScopeId = it.map { it.class_id }.joinToString(",")
                            }
                        }
                        // A non-empty selection tints the filter text and icon blue, and an empty
                        // one sets them back to grey; either way the list reloads.
                        if (it.size > 0) {
                            vb.tvScreen.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.color_5576FF))
                            vb.ivScreen.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(), R.color.color_5576FF))
                        } else {
                            vb.tvScreen.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.color_333333))
                            vb.ivScreen.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(), R.color.color_333333))
                        }
                        vb.smlList.autoRefresh()
                    }
                    .setTvDeleteIsShow(true)
                    .setClearBackChick {
                        // Clearing resets all four filter fields for every type, not only the ones
                        // this type sets, and then reloads.
                        mViewModel.sgClassId = ""
                        mViewModel.storageClassId = ""
                        mViewModel.businessClassId = ""
                        mViewModel.businessScopeId = ""
                        vb.tvScreen.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color.color_333333))
                        vb.ivScreen.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(), R.color.color_333333))
                        vb.smlList.autoRefresh()
                    }

                // Shown under a fixed tag in the child fragment manager.
                getChildFragmentManager().let {
                    dialog.show(it, "truckClassSelectDialog")
                }
            }
        }
    }
}
