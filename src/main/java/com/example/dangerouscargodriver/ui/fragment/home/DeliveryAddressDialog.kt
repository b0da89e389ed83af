/*
 * Bottom sheet that lists the user's delivery addresses in a paged pull-to-refresh list backed by
 * DeliveryAddressViewModel. initView wires up the list, the row actions and the load callbacks,
 * then starts an auto refresh. createObserver turns each list result into adapter updates and
 * finish calls on the refresh layout, and reloads after set-default, delete, or a matching
 * refreshData event. Rows whose id equals the addressId argument get marked as clicked when a page
 * arrives. Tapping a row sends that address through eventViewModel.deliveryAddressEvent and closes
 * the sheet.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.DialogDeliveryAddressBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.fragment.home.adapter.DeliveryAddressAdapter
import com.example.dangerouscargodriver.viewmodel.DeliveryAddressViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.therouter.TheRouter

class DeliveryAddressDialog :
    BaseBottomDialogFragment<DeliveryAddressViewModel, DialogDeliveryAddressBinding>(
        DialogDeliveryAddressBinding::inflate) {
    private val mDeliveryAddressAdapter by lazy { DeliveryAddressAdapter() }

    /**
     * Returns a new dialog and leaves this one unchanged. A null addressId leaves the key out of
     * the arguments bundle.
     */
    fun newInstance(addressId: Int?):DeliveryAddressDialog{
        val args = Bundle()
        addressId?.let { args.putInt("addressId", it) }

        val fragment = DeliveryAddressDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * Id of the address to mark as clicked. It is read from the arguments in initView and compared
     * with each loaded item's v_mall_delivery_address_id.
     */
    var addressId: Int? = null
    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()

        //获取屏幕尺寸
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val defaultDisplayHeight = dm.heightPixels

        //获取dialog，并设置可折叠的beheavior
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        // If the sheet view is absent, only the height is skipped. The 550dp peek height and the
        // non-hideable setting still apply, so the sheet cannot be swiped away.
        val bottomSheet =
            dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        //设置底部弹窗的高度
        layoutParams?.height = SizeUtils.dp2px(550f)

        // 设置dialog弹出时的高度
        dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
        // 设置false，使dialog不能被拖拽隐藏
        dialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置dialog的主题样式
        setStyle(STYLE_NORMAL,
            R.style.BottomSheetDialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        // Bundle.getInt returns 0 when the key is missing, so addressId is null only when the
        // fragment has no arguments at all.
        addressId = arguments?.getInt("addressId")

        // Both lambdas load through vMallDeliveryList, the first passing true and the second using
        // its default. Results arrive in vMallDeliveryListLiveData, which is handled in
        // createObserver.
        vb.smlList.init(requireContext(), { mViewModel.vMallDeliveryList(true) }, { mViewModel.vMallDeliveryList() })
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mDeliveryAddressAdapter
        mDeliveryAddressAdapter.setEmptyView(R.layout.view_custom_empty)

        // Only these four child ids reach the listener below. Each branch reads its row from the
        // adapter's current data by position.
        mDeliveryAddressAdapter.addChildClickViewIds(R.id.cb_acquiesce, R.id.tv_edit, R.id.tv_copy, R.id.tv_delete)
        mDeliveryAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cb_acquiesce -> {
                    mViewModel.vMallDeliverySetDefault(mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id)
                }
                R.id.tv_edit -> {
                    TheRouter.build("norlaren/activity/EditDeliveryAddress")
                        .withInt("address_id", mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id ?: 0)
                        .navigation(this)
                }
                R.id.tv_copy -> {
                    val clipboard: ClipboardManager? =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Label",
                        mDeliveryAddressAdapter.data[position].v_mall_delivery_region + mDeliveryAddressAdapter.data[position].v_mall_delivery_address
                    )
                    clipboard?.setPrimaryClip(clip)
                    toast("已复制到剪切板")
                }
                R.id.tv_delete -> {
                    mViewModel.vMallDeliveryDel(mDeliveryAddressAdapter.data[position].v_mall_delivery_address_id)
                }
            }
        }

        mDeliveryAddressAdapter.setOnItemClickListener { adapter, view, position ->
            eventViewModel.deliveryAddressEvent.value = mDeliveryAddressAdapter.data[position]
            dismiss()
        }
        vb.tvAdd.setOnClickListener {
            TheRouter.build("norlaren/activity/EditDeliveryAddress")
                .navigation(this)
        }
        // Starts the first load once the adapter and the load callbacks are in place.
        vb.smlList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.vMallDeliveryListLiveData.observe(viewLifecycleOwner) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    try {
                        // The first row whose id equals addressId is marked. When none matches,
                        // get(0) throws IndexOutOfBoundsException, which is caught, so the page
                        // still shows with nothing marked. If addressId is null, a row with a null
                        // id matches.
                        it.data?.list?.filter {
                            it.v_mall_delivery_address_id == addressId
                        }?.get(0)?.isClick = true
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    // A refresh replaces all rows with setList, while LOADSUCCESS appends with
                    // addData.
                    mDeliveryAddressAdapter.setList(it.data?.list)
                    vb.smlList.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    try {
                        // Same marking as in the refresh case, but it only looks at the newly
                        // loaded page.
                        it.data?.list?.filter {
                            it.v_mall_delivery_address_id == addressId
                        }?.get(0)?.isClick = true
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    it.data?.list?.let { it1 -> mDeliveryAddressAdapter.addData(it1) }
                    vb.smlList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // Ends load-more and tells the layout that no further pages exist.
                    vb.smlList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.FAIL -> {
                    vb.smlList.finishRefresh(false)
                }
                RefreshData.LOADFAIL -> {
                    vb.smlList.finishLoadMore(false)
                }
            }
        }

        mViewModel.vMallDeliverySetDefaultLiveData.observe(viewLifecycleOwner) {
            toast("设置成功")
                // After a new default is set, the list reloads through autoRefresh so the change
                // is visible.
                vb.smlList.autoRefresh()
        }

        mViewModel.vMallDeliveryDelLiveData.observe(viewLifecycleOwner) {
            toast("删除成功")
                // After a delete, the list reloads in the same way so the removed row disappears.
                vb.smlList.autoRefresh()
        }
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            // Only the value "DeliveryAddressFragment" triggers a reload. Any other refreshData
            // value is ignored here.
            if (it == "DeliveryAddressFragment")
                vb.smlList.autoRefresh()
        }
    }

}
