/*
 * Lets a driver attach one or more unloading weigh tickets to an order and submit them together.
 * Each ticket is a list row holding a photo URL, a plate number and a weight. The order arrives as
 * a serializable intent extra. If it already has receipts, they are fetched through the view model
 * and turned into rows; otherwise one blank row and an add-row footer are shown. Photo and plate
 * pickers write back into the row saved in itemUpdate, and hit validates every row before sending
 * them in one status update, after which the activity closes and asks the order list to refresh.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityPoundListUploadBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.goodsWeight
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.PoundListUploadViewModel
import com.example.dangerouscargodriver.viewmodel.Receipt
import com.luck.picture.lib.PictureSelector

/**
* 上传磅单页
*/
class PoundListUploadActivity : BaseAmazingActivity<ActivityPoundListUploadBinding, PoundListUploadViewModel>(ActivityPoundListUploadBinding::inflate) {
    /**
     * Order being handled, filled from the intent in initData; its order_type decides whether
     * plate checks run and whether the freight fields show.
     */
    var data: OrderListBean? = null
    /**
     * Row whose image or plate is being changed; set when its upload button is tapped and read
     * when the upload or picker result comes back, so only the last tapped row receives the
     * result.
     */
    private var itemUpdate: DslAdapterItem? = null
    /**
     * Backing list of rows, kept in step with the adapter on every add and remove; hit reads this
     * list, not the adapter.
     */
    val dslAdapterItemList = arrayListOf<ItemPoundList>()
    val dslAdapter: DslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "上传卸货磅单"
        vb.title.ibBack.setOnClickListener { finish() }
        // The amount field is only displayed, never edited by hand.
        vb.etMoney.isEnabled = false
        // Only order_type 5 shows the freight block here, starting at zero weight and amount. For
        // example, freight 300 with unit "1" reads 300元/吨, and any other unit reads 300元/趟.
        if (data?.base_info?.order_type == 5) {
            vb.tvFreight.visible()
            vb.tvWeight.visible()
            vb.etMoney.visible()
            vb.tvTitleFreight.visible()
            vb.tvTitleWeight.visible()
            vb.tvTitleMoney.visible()
            vb.tvFreight.text =
                "${data?.payment_info?.freight}" + (if (data?.payment_info?.freight_unit == "1") "元/吨" else "元/趟")
            vb.tvWeight.text = "0吨"
            vb.etMoney.setText("0")
        } else {
            vb.tvFreight.gone()
            vb.tvWeight.gone()
            vb.etMoney.gone()
            vb.tvTitleFreight.gone()
            vb.tvTitleWeight.gone()
            vb.tvTitleMoney.gone()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    }

    override fun initData() {
        data = intent.getSerializableExtra("OrderListBean") as OrderListBean?
        if (data?.base_info?.is_receipt == 1) {
            mViewModel.getOrderPoundList(data?.base_info?.order_id)
        } else {
            // A fresh order starts with one empty row; order_type 4 is passed as isOwn, which is
            // the same case where hit skips the plate checks.
            dslAdapterItemList.add(getItemPoundList(data?.base_info?.order_type == 4))
            dslAdapter.render {
                addLastItem(dslAdapterItemList)
                insertFooterItem(ItemBankFootPound().apply {
                    // Each footer tap appends a new row to the backing list and renders only that
                    // newest row into the adapter.
                    itemClick = {
                        dslAdapterItemList.add(getItemPoundList(data?.base_info?.order_type == 4))
                        dslAdapter.render {
                            addLastItem(dslAdapterItemList[dslAdapterItemList.size - 1])
                        }
                    }
                })
            }
        }
    }

    override fun createObserver() {
        //上传图片
        mViewModel.uploadFileInfo.observe(this) {
            // The uploaded file path goes to the row saved in itemUpdate, which is then refreshed
            // with the update_image payload.
            val item = itemUpdate
            if (item is ItemPoundList) {
                item.imageUrl = it.path
                item.updateAdapterItem("update_image")
            }
        }
        //接口返回
        mViewModel.updateOrderStatusLiveData.observe(this) {
            // Only a true result counts; the list screen is told to refresh by setting
            // refreshOrderList on the shared event view model.
            if (it) {
                toast("磅单上传成功")
                finish()
                eventViewModel.refreshOrderList.value = ""
            }
        }
        //获取list
        mViewModel.orderPoundListLiveData.observe(this) {
            // Existing receipts show the freight block whatever the order_type is, with the weight
            // taken from unload_weight_sum and the amount reset to 0.
            vb.tvFreight.text =
                "${data?.payment_info?.freight}" + (if (data?.payment_info?.freight_unit == "1") "元/吨" else "元/趟")
            vb.tvWeight.text = "${it.unload_weight_sum}吨"
            vb.etMoney.setText("0")
            vb.tvFreight.visible()
            vb.tvWeight.visible()
            vb.etMoney.visible()
            vb.tvTitleFreight.visible()
            vb.tvTitleWeight.visible()
            vb.tvTitleMoney.visible()
            // Each returned receipt becomes a row pre-filled with its image, plate and unload
            // weight, and keeps the receipt as its model; a null list adds no rows.
            it.list?.forEach { receipt ->
                val item = getItemPoundList(data?.base_info?.order_type == 4)
                item.model = receipt
                item.imageUrl = receipt.receipt
                item.truckNo = receipt.truck_no
                item.weight = receipt.unload_weight
                dslAdapterItemList.add(item)
            }
            dslAdapter.render {
                addLastItem(dslAdapterItemList)
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvUp)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_up) {
            //磅单上传
            hit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11 returns a plate string under the key str. Any other code is treated as a
        // picture result, and the first selected file's compressed path is uploaded, with the
        // result arriving through uploadFileInfo. An empty selection does nothing.
        if (requestCode == 11) {
            val item = itemUpdate
            if (item is ItemPoundList) {
                item.truckNo = data?.getStringExtra("str")
                item.updateAdapterItem("update_truck_no")
            }
        } else {
            val mActivityResultList = PictureSelector.obtainMultipleResult(data)
            if (mActivityResultList.size > 0) {
                val compressPath = mActivityResultList[0].compressPath
                mViewModel.uploadImage(compressPath)
            }
        }
    }


    fun getItemPoundList(isOwn: Boolean): ItemPoundList {
        return ItemPoundList(isOwn).apply {
            // Each row gets its view type from the current time truncated to Int.
            itemViewType = System.currentTimeMillis().toInt()
            // Removing a row drops it from both the backing list and the adapter.
            ivSubtractClick = View.OnClickListener {
                dslAdapterItemList.remove(this)
                dslAdapter.render {
                    removeItem(this@apply)
                }
            }
            ivUpdateClick = View.OnClickListener {
                // This row is remembered before the album or camera opens, because the result
                // comes back later through onActivityResult and the upload observer.
                itemUpdate = this
                ActionSheet.showSheet(this@PoundListUploadActivity, object : ActionSheet.OnActionSheetSelected{
                    override fun onClick(position: Int) {
                        when (position) {
                            ActionSheet.ALBUM -> ImgVideoPickerUtils.openSinglePhotoList(this@PoundListUploadActivity, 1, 10000)
                            ActionSheet.CAMERA -> ImgVideoPickerUtils.openBaseCamera(this@PoundListUploadActivity, 10001)
                        }
                    }
                },null)
            }
            // The plate dialog writes straight into this row through its callback, without going
            // through itemUpdate.
            tvTruckNoClick = View.OnClickListener {
                val bottomFragment = LicensePlateNumberBottomDialog()
                bottomFragment.backString = { str ->
                    this@apply.truckNo = str
                    updateAdapterItem("update_truck_no")
                }
                bottomFragment.show(
                    supportFragmentManager,
                    "LicensePlateNumberBottomDialog"
                )
            }
        }
    }

    fun hit() {
        val list = arrayListOf<Receipt>()
        dslAdapterItemList.forEach {
            // Rows are checked in order, and the first failure shows its message and aborts the
            // whole submit; order_type 4 skips both plate checks.
            if (data?.base_info?.order_type != 4) {
                if (it.truckNo.dlcIsEmpty()) {
                    toast("请输入车牌号")
                    return
                }
                // A plate is accepted at 7 characters, or 8 for a new-energy plate.
                if (it.truckNo?.length !in 7..8) {
                    toast("车牌号输入错误")
                    return
                }
            }
            if (it.imageUrl.dlcIsEmpty()) {
                toast("请上传磅单")
                return
            }
            // The weight is checked with goodsWeight, with a null weight treated as empty text; a
            // false result stops the submit without a message here.
            if (!SpannableStringBuilder(it.weight ?: "").goodsWeight()) {
                return
            }
            list.add(Receipt().apply {
                receipt = it.imageUrl
                receipt_truck_no = it.truckNo
                receipt_unload_weight = it.weight
            })
        }
        // This is reached with an empty list only when there are no rows, since any failing row
        // returns earlier.
        if (list.size == 0) {
            toast("请添加磅单")
            return
        }
        // Sends the order id, the current user type, the code 2041 and all receipts in one call;
        // both ids must be present.
        mViewModel.updateOrderStatus(
            data?.base_info?.order_id!!,
            data?.base_info?.current_user_type!!,
            2041,
            list
        )
    }
}
