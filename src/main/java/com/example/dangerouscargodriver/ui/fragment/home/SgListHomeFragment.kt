/*
 * Shows a pull-to-refresh home list in one of two modes picked by the "type" argument: type 1
 * lists cargo sources with banner rows mixed in, fetched through getSgList, and any other type
 * lists truck sources through getTruckSourceHall. The filter fields (origin, destination, time,
 * weight, payment, class ids) are read each time a refresh or load-more request goes out. Address
 * dialogs, the side-filter event and the reset event change those fields and then call
 * autoRefresh, which runs the refresh callback set in initView again. Results come back as
 * LiveData handled in createObserver: a first page replaces all rows, a later page appends, and
 * the list widget's refresh or load-more state is closed to match. Row clicks and the floating
 * button check login first, then open a detail, similar-source or publishing screen, or else show
 * the not-logged-in dialog.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslItemDecoration
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseChildSecondLevelFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.databinding.FragmentSgListHomeBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.recommended.item.AdvertisementItem
import com.example.dangerouscargodriver.ui.activity.recommended.item.SgListDslItem
import com.example.dangerouscargodriver.ui.activity.recommended.item.TruckSourceHallHomeItem
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceDetailsActivity
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.NotYetEnteredDialog
import com.example.dangerouscargodriver.ui.dialog.SideDialog
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.SgListHomeViewModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SgListHomeFragment :
    BaseChildSecondLevelFragment<FragmentSgListHomeBinding, SgListHomeViewModel>(FragmentSgListHomeBinding::inflate) {
    /**
     * One adapter serves both modes, so only one kind of row is ever shown, depending on type.
     */
    val adapter = DslAdapter()
    /**
     * In type 1 this holds a single region id, or an empty string for the nationwide choice. In
     * other types it holds "province,city,district" with 0 for any unset level, e.g. "11,0,0". It
     * stays null until the user first picks an origin.
     */
    var from_id: String? = null
    var to_id: String? = null
    /**
     * load_start_time, weight, payment_form and the two class ids come from the sgSide event and
     * are cleared by removeSide. weight and payment_form are only sent in type 1 requests.
     */
    var load_start_time: String? = null
    var weight: String? = null
    var payment_form: String? = null
    var sg_class_id: String? = null
    var truck_class_id: String? = null
    private var truckClassSelectDialog: SelectDialog<TruckClass>? = null
    /**
     * The side dialog is kept once built so that reopening it shows the same instance. removeSide
     * sets it to null, so the next tap on the filter button builds a fresh one from the view
     * model's current lists.
     */
    var mSideDialog: SideDialog? = null
    /**
     * Read lazily from the arguments. It falls back to 1 when the arguments or the key are
     * missing, so a fragment created without arguments acts as the cargo-source list.
     */
    private val type: Int by lazy {
        arguments?.getInt("type", 1) ?: 1
    }

    /**
     * Builds a separate fragment that carries type in its arguments. Calling it on an existing
     * instance does not change that instance's own type.
     */
    fun newInstance(type: Int): SgListHomeFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = SgListHomeFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Sets the button label, icon and list callbacks by type. The first callback given to
     * smrList.init asks the view model with true and the second with false. Because both read the
     * filter fields at call time, any filter change applies to the next request without rebuilding
     * the callbacks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mViewModel)
        if (type == 1) {
            vb.tvHoverButton.apply {
                text = "发货"
                setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_shipments
                    ), null, null
                )
            }
            vb.smrList.init(requireContext(), {
                mViewModel.getSgList(
                    from_id, to_id, load_start_time, sg_class_id, truck_class_id, weight,
                    payment_form, true
                )
                // Page status is only requested for a logged-in user. Its result drives the
                // NotYetEnteredDialog observer in createObserver.
                if (AuthController.Instance().checkLogin()){
                    mViewModel.promptPageStatus()
                }
            }, {
                mViewModel.getSgList(
                    from_id, to_id, load_start_time, sg_class_id, truck_class_id, weight,
                    payment_form, false
                )
            })
        } else {
            vb.tvHoverButton.apply {
                text = "发车"
                setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_vehicle_mobilization
                    ), null, null
                )
            }
            // For non-type-1 lists, weight and payment_form are not passed, so only route, time
            // and class filters affect truck-source results.
            vb.smrList.init(requireContext(), {
                mViewModel.getTruckSourceHall(
                    from_id, to_id, load_start_time, sg_class_id, truck_class_id, true
                )
            }, {
                mViewModel.getTruckSourceHall(
                    from_id, to_id, load_start_time, sg_class_id, truck_class_id, false
                )
            })
        }

        vb.rvList.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = adapter
        DslItemDecoration().attachToRecyclerView(vb.rvList)
        // Replaces the adapter's empty-state layout. Both observers switch to it when a first page
        // has no rows or, in type 1, when a refresh fails.
        adapter.dslAdapterStatusItem.apply {
            itemStateLayoutMap[DslAdapterStatusItem.ADAPTER_STATUS_EMPTY] =
                R.layout.view_custom_empty_car

        }
    }

    /**
     * The attribute list is requested first so that the filter dialog has options. autoRefresh
     * then starts the refresh callback chosen in initView.
     */
    override fun lazyLoadData() {
        mViewModel.getAttrList()
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        // The cargo-source result carries a loadType. SUCCESS and FAIL answer a refresh, while
        // LOADSUCCESS, LOADFAIL and NODATA answer a load-more.
        mViewModel.sgListData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // Scrolls back to the top because the rows below are about to be replaced by a
                    // new first page.
                    vb.rvList.scrollToPosition(0)
                    adapter.render {
                        // Every current row is removed inside the same render block, so a refresh
                        // replaces the list instead of adding to it.
                        adapter.removeItemFromAll(adapter.adapterItems)
                        // itemType 0 becomes a cargo row and 1 becomes a banner row built from
                        // banner_list. Any other itemType is skipped, so such an entry adds
                        // nothing.
                        it.data?.list?.forEach { data ->
                            when (data.itemType) {
                                0 -> {
                                    addLastItem(sgListItem(data))
                                }
                                1 -> {
                                    addLastItem(AdvertisementItem(data.banner_list))
                                }
                            }
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    adapter.notifyDataSetChanged()
                    // The status is chosen from the row count after rendering. For example, a page
                    // whose entries all have itemType 2 adds zero rows and shows the empty layout.
                    if (adapter.adapterItems.size > 0) {
                        adapter.render {
                            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NONE)
                        }
                    } else {
                        adapter.render {
                            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                        }
                    }
                    // Both refresh and load-more are finished, so a footer left in a loading state
                    // from an earlier page is reset as well.
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                // A failed refresh marks the refresh as failed and sets the empty status. It does
                // not remove the rows already added.
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                    adapter.render {
                        setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                    }
                }
                // A later page is appended after the existing rows, with no scroll and no status
                // change.
                RefreshData.LOADSUCCESS -> {
                    adapter.render {
                        it.data?.list?.forEach { data ->
                            when (data.itemType) {
                                0 -> {
                                    addLastItem(sgListItem(data))
                                }
                                1 -> {
                                    addLastItem(AdvertisementItem(data.banner_list))
                                }
                            }
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                // NODATA tells the list there are no more pages, so load-more stops until the next
                // refresh.
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
        // Same flow for truck sources, except that every entry becomes one truck row, with no
        // itemType split.
        mViewModel.truckSourceHall.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    vb.rvList.scrollToPosition(0)
                    adapter.render {
                        adapter.removeItemFromAll(adapter.adapterItems)
                        it.data?.list?.forEach { data ->
                            addLastItem(getTruckSourceHallHomeItem(data))
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    adapter.notifyDataSetChanged()
                    if (adapter.adapterItems.size > 0) {
                        adapter.render {
                            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NONE)
                        }
                    } else {
                        adapter.render {
                            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                        }
                    }
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)

                }
                // Unlike the cargo-source branch, a failed refresh here leaves the adapter status
                // unchanged.
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    adapter.render {
                        it.data?.list?.forEach { data ->
                            addLastItem(getTruckSourceHallHomeItem(data))
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                    vb.smrList.finishLoadMore(true)

                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }

        // The reset event clears every side filter but keeps from_id and to_id. It drops the
        // cached dialog, restores the filter button's default color and arrow, and reloads.
        eventViewModel.removeSide.observe(viewLifecycleOwner) {
            load_start_time = null
            weight = null
            sg_class_id = null
            truck_class_id = null
            payment_form = null
            mSideDialog = null
            vb.tvScreen.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow)
                // setCompoundDrawables uses the drawable's bounds, so the bounds are set to its
                // intrinsic size first; otherwise the arrow would not show at that size.
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                setCompoundDrawables(null, null, drawable, null)
            }
            vb.smrList.autoRefresh()
        }
        // Only a visible fragment takes the filter values, so another instance observing the same
        // event while hidden ignores it and keeps its own filters.
        eventViewModel.sgSide.observe(viewLifecycleOwner) {
            if (isFragmentVisible()) {
                // A key missing from the map reads as null, which clears that filter for the next
                // request.
                this.load_start_time = it["load_start_time"]
                weight = it["weight"]
                sg_class_id = it["sg_class_id"]
                payment_form = it["payment_form"]
                truck_class_id = it["truck_class_id"]
                // The filter button is highlighted in blue when at least one of the five filters
                // is non-empty, and reverts to the default style otherwise.
                if (dlcIsNotEmpty(this.load_start_time) || dlcIsNotEmpty(weight) || dlcIsNotEmpty(
                        sg_class_id
                    ) || dlcIsNotEmpty(truck_class_id) || dlcIsNotEmpty(payment_form)
                ) {
                    vb.tvScreen.apply {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5576FF))
                        val drawable =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow_blue)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(null, null, drawable, null)
                    }
                } else {
                    vb.tvScreen.apply {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                        val drawable =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(null, null, drawable, null)
                    }
                }

                // The reload runs whether or not any filter was set, so an all-empty result still
                // refreshes the list.
                vb.smrList.autoRefresh()
            }
        }
        // Only a status of exactly 0 shows the not-yet-entered dialog. Null or any other value
        // does nothing.
        mViewModel.promptPageStatusLiveDate.observe(viewLifecycleOwner) {
            if (it != null && it == 0) {
                NotYetEnteredDialog().show(childFragmentManager, "NotYetEnteredDialog")
            }
        }
        // The event carries a target name, and only the string "SgListHomeFragment" reloads this
        // list.
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            if (it == "SgListHomeFragment") {
                vb.smrList.autoRefresh()
            }

        }
    }

    /**
     * An outside request to refresh goes through the same autoRefresh path as a pull gesture.
     */
    override fun refreshData() {
        vb.smrList.autoRefresh()
    }

    override fun initListener() {
        // Registers the four views with the base class, which sends their clicks to onClick.
        setOnClick(vb.tvStartCity, vb.tvEndCity, vb.tvScreen, vb.tvHoverButton)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start_city -> {
                // Type 1 sends one id: the deepest level chosen, with city id "0" meaning the
                // province itself. For example, province 11 with city "0" gives from_id "11" and
                // shows the province name.
                if (type == 1) {
                    AddressSelectorDialog.show(
                        childFragmentManager,
                        {},
                        listener = { province, city, district ->
                            if (district != null) {
                                this.from_id = district.id.toString()
                                vb.tvStartCity.text = district.name
                            } else if (city != null) {
                                this.from_id = (if (city.id != "0") city.id else province?.id)
                                    .toString()
                                vb.tvStartCity.text = if (city.id != "0") city.name else province?.name
                            } else if (province != null) {
                                this.from_id = province.id.toString()
                                vb.tvStartCity.text = province.name
                            } else {
                                // An empty from_id is used for the nationwide choice. The "全国"
                                // label is what addressText checks to pick the default style.
                                this.from_id = ""
                                vb.tvStartCity.text = "全国"
                            }
                            addressText()
                            vb.smrList.autoRefresh()
                        },
                        cities = arrayListOf(true, true, true),
                        false,
                        1
                    )
                } else {
                    // Other types send all three levels joined by commas. For example, province 11
                    // with city 1101 and no district gives "11,1101,0".
                    AddressSelectorDialog.show(
                        this,
                        {},
                        listener = { province, city, district ->
                            if (district != null) {
                                this.from_id = "${province?.id},${city?.id},${district.id}"
                                // A district id of "0" shows the city name instead, while the id
                                // string still contains the 0.
                                vb.tvStartCity.text = if (district.id != "0") district.name else city?.name
                            } else if (city != null) {
                                this.from_id = "${province?.id},${city.id},0"
                                vb.tvStartCity.text = if (city.id != "0") city.name else province?.name
                            } else if (province != null) {
                                this.from_id = "${province.id},0,0"
                                vb.tvStartCity.text = province.name
                            } else {
                                // With nothing chosen, all three levels are sent as 0.
                                this.from_id = "0,0,0"
                                vb.tvStartCity.text = "全国"
                            }
                            addressText()
                            vb.smrList.autoRefresh()
                        },
                        cities = arrayListOf(true, true, true)
                    )
                }


            }
            R.id.tv_end_city -> {
                // The destination picker mirrors the origin picker field for field, writing to_id
                // and tvEndCity instead.
                if (type == 1) {
                    AddressSelectorDialog.show(
                        childFragmentManager,
                        {},
                        listener = { province, city, district ->
                            if (district != null) {
                                this.to_id = district.id.toString()
                                vb.tvEndCity.text = district.name
                            } else if (city != null) {
                                // City id "0" falls back to the province id, e.g. province 44 with
                                // city "0" gives to_id "44".
                                this.to_id = (if (city.id != "0") city.id else province?.id)
                                    .toString()
                                vb.tvEndCity.text = if (city.id != "0") city.name else province?.name
                            } else if (province != null) {
                                this.to_id = province.id.toString()
                                vb.tvEndCity.text = province.name
                            } else {
                                this.to_id = ""
                                vb.tvEndCity.text = "全国"
                            }
                            addressText()
                            vb.smrList.autoRefresh()
                        },
                        cities = arrayListOf(true, true, true),
                        false,
                        1
                    )
                } else {
                    AddressSelectorDialog.show(
                        this,
                        {},
                        listener = { province, city, district ->
                            if (district != null) {
                                // Comma-joined triple, e.g. province 44, city 4401, district
                                // 440106 gives "44,4401,440106".
                                this.to_id = "${province?.id},${city?.id},${district.id}"
                                vb.tvEndCity.text = if (district.id != "0") district.name else city?.name
                            } else if (city != null) {
                                this.to_id = "${province?.id},${city.id},0"
                                vb.tvEndCity.text = if (city.id != "0") city.name else province?.name
                            } else if (province != null) {
                                this.to_id = "${province.id},0,0"
                                vb.tvEndCity.text = province.name
                            } else {
                                this.to_id = "0,0,0"
                                vb.tvEndCity.text = "全国"
                            }
                            addressText()
                            vb.smrList.autoRefresh()
                        },
                        cities = arrayListOf(true, true, true)
                    )
                }
            }
            R.id.tv_screen -> {
                // The dialog opens only once the attribute list has loaded. Otherwise the tap just
                // requests the list again, and the user has to tap again after it arrives.
                if (dlcIsNotEmpty(mViewModel.sgClassAttrList)) {
                    if (type == 1) {
                        if (mSideDialog == null) {
                            // The dialog is built once, using the view model's arrays as they are
                            // at that moment. Later taps reuse it until removeSide clears it.
                            this.mSideDialog = SideDialog().newInstance(
                                mViewModel.timeArray,
                                mViewModel.sgClassAttrList!!,
                                mViewModel.heavyArray,
                                mViewModel.truckClass,
                                type
                            )
                        }
                        mSideDialog?.show(childFragmentManager, "SideDialog")
                    } else {
                        if (mSideDialog == null) {
                            // Passing null for the weight array leaves the weight choices out of
                            // the dialog for non-type-1 lists.
                            this.mSideDialog = SideDialog().newInstance(
                                mViewModel.timeArray,
                                mViewModel.sgClassAttrList!!,
                                null,
                                mViewModel.truckClass,
                                type
                            )
                        }
                        mSideDialog?.show(childFragmentManager, "SideDialog")
                    }
                } else {
                    mViewModel.getAttrList()
                }
            }
            R.id.tv_hover_button -> {
                if (AuthController.Instance().checkLogin()) {
                    // Chooses the screen by the button's label rather than by type. initView sets
                    // that label from type, so "发货" matches type 1.
                    if (vb.tvHoverButton.text.toString() == "发货") {
                        startActivity(
                            Intent(requireContext(), PublishResourceStepOneNewActivity::class.java)
                        )
                    } else {
                        startActivity(
                            Intent(
                                requireContext(), AddOptionsActivity::class.java
                            )
                        )
                    }
                } else {
                    NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                }
            }
        }
    }

    /**
     * Each city label is blue with a blue arrow when its text differs from "全国", and gray with the
     * default arrow otherwise. It runs after every address pick so both labels reflect the current
     * choices.
     */
    private fun addressText() {
        if (vb.tvStartCity.text != "全国") {
            vb.tvStartCity.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5576FF))
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow_blue)
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                setCompoundDrawables(null, null, drawable, null)

            }
        } else {
            vb.tvStartCity.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow)
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                setCompoundDrawables(null, null, drawable, null)
            }
        }
        if (vb.tvEndCity.text != "全国") {
            vb.tvEndCity.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5576FF))
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow_blue)
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                setCompoundDrawables(null, null, drawable, null)

            }
        } else {
            vb.tvEndCity.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_arrow)
                drawable?.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * Wraps one cargo entry in a row whose click first requires login.
     */
    fun sgListItem(data: SgListBean): SgListDslItem {
        return SgListDslItem(data).apply {
            itemClick = {
                if (AuthController.Instance().checkLogin()) {
                    // A positive similar_num opens the similar-sources route with the entry's
                    // sg_id, defaulting to 0. A null or zero count opens the detail screen with
                    // sgId passed as a string.
                    if (data.base_info?.similar_num != null && data.base_info!!.similar_num!! > 0) {
                        TheRouter.build("norlaren/activity/SimilarSourcesGoods")
                            .withInt("similar_sg_id", data.base_info?.sg_id ?: 0)
                            .navigation(this@SgListHomeFragment)
                    } else {
                        startActivity(
                            Intent(activity, ResourceDetailActivity::class.java).putExtra(
                                "sgId",
                                "${data.base_info?.sg_id}"
                            ).putExtra("show", true).putExtra("type", "1")
                        )
                    }
                } else {
                    NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                }
            }
        }
    }

    /**
     * Wraps one truck-source entry in a row whose click opens its details with the entry's
     * truckSourceId and the "home" type. It requires login and otherwise shows the not-logged-in
     * dialog.
     */
    fun getTruckSourceHallHomeItem(data: TruckSourceModel?): TruckSourceHallHomeItem {

        return TruckSourceHallHomeItem(data).apply {
            itemClick = {
                if (AuthController.Instance().checkLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            TruckSourceDetailsActivity::class.java
                        ).putExtra("truck_source_id", data?.truckSourceId).putExtra("type", "home")
                    )
                } else {
                    NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
                }
            }
        }
    }
}
