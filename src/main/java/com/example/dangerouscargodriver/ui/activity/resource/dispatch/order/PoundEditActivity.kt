/*
 * Lets the user edit the load and unload pound slips of one order, starting from the
 * OrderPoundListModel passed in the intent, and submits them through PoundEditViewModel. Up to two
 * ItemPoundEdit rows are built, one for each non-empty list, and each opens PictureSelector with
 * its own request code. onActivityResult hands the compressed image path to the view model, and
 * the two upload LiveData observers find the matching row by tag and refresh only its image. On
 * submit, each row's weights are read from its bound view holder, checked against a range and
 * packed into one map; a true update result closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.databinding.ActivityPoundEditBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PoundEditViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

class PoundEditActivity :
    BaseAmazingActivity<ActivityPoundEditBinding, PoundEditViewModel>(ActivityPoundEditBinding::inflate) {
    val dslAdapter = DslAdapter()

    /**
     * Defaults to 0 when the extra is absent.
     */
    private val orderId by lazy { intent.getIntExtra("order_id", 0) }
    /**
     * The extra must be present, because a missing one makes the cast throw on first access, which
     * happens in initView.
     */
    private val mOrderPoundListModel by lazy {
        intent.getSerializableExtra("OrderPoundListModel") as OrderPoundListModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        //头部
        if (intent.getStringExtra("title").dlcIsNotEmpty()) {
            vb.title.headTitle.text = intent.getStringExtra("title")
        } else {
            vb.title.headTitle.text = "上传装货磅单"
        }
        vb.title.ibBack.setOnClickListener {
            this.finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        // clMessage is shown only when the unload list has entries, the same condition that adds
        // the unload row below.
        if (null != mOrderPoundListModel.list && mOrderPoundListModel.list!!.isNotEmpty()) {
            vb.clMessage.visible()
        } else {
            vb.clMessage.gone()
        }
        dslAdapter.render {
            // Only the first entry of each list is shown and edited, and the submit sends back a
            // single-element list.
            if (null != mOrderPoundListModel.load_list && mOrderPoundListModel.load_list!!.isNotEmpty()) {
                addLastItem(ItemPoundEdit().apply {
                    // These tags must match the findItemByTag lookups in createObserver, or
                    // uploaded paths never reach the row.
                    itemTag = "ItemPoundEdit_load"
                    title = "装货磅单"
                    data = mOrderPoundListModel.load_list?.get(0)
                    imagePart = mOrderPoundListModel.load_list?.get(0)?.receipt
                    textAddTextWatcher = { }
                    // Request code 10000 marks a load image and 20000 an unload image;
                    // onActivityResult accepts both.
                    upImage = {
                        //选择装货磅单图片
                        PictureSelector.create(this@PoundEditActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCompress(true)
                            .forResult(10000)
                    }
                })
            }
            if (null != mOrderPoundListModel.list && mOrderPoundListModel.list!!.isNotEmpty()) {
                addLastItem(ItemPoundEdit().apply {
                    itemTag = "ItemPoundEdit_un"
                    title = "卸货磅单"
                    data = mOrderPoundListModel.list?.get(0)
                    imagePart = mOrderPoundListModel.list?.get(0)?.receipt
                    textAddTextWatcher = { }
                    upImage = {
                        //选择卸货磅单图片
                        PictureSelector.create(this@PoundEditActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCompress(true)
                            .forResult(20000)
                    }
                })
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Stores the uploaded path on the row and rebinds with a payload, so the row can refresh
        // its image without resetting the typed weights.
        mViewModel.uploadFileInfoLoad.observe(this) {
            (dslAdapter.findItemByTag("ItemPoundEdit_load") as? ItemPoundEdit)?.let { edit ->
                edit.imagePart = it.path
                edit.updateAdapterItem(payload = "update_image")
            }
        }
        mViewModel.uploadFileInfoUn.observe(this) {
            (dslAdapter.findItemByTag("ItemPoundEdit_un") as? ItemPoundEdit)?.let { edit ->
                edit.imagePart = it.path
                edit.updateAdapterItem(payload = "update_image")
            }
        }
        mViewModel.updateOrderPoundListLiveData.observe(this) {
            // Only a true result closes the screen; false leaves the user's input in place.
            if (it) {
                toast("修改成功")
                finish()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvUp)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_up -> {
                // The request body always holds order_id, plus "load_list" and/or "list" for
                // whichever rows exist.
                val hashMap = hashMapOf<String, Any>()
                hashMap["order_id"] = orderId
                dslAdapter.adapterItems.forEach { dslAdapterItem ->
                    val listItem = hashMapOf<String, Any?>()
                    if (dslAdapterItem is ItemPoundEdit) {
                        // itemViewHolder() is null for a row that is not bound, and then
                        // text.toString() gives "null". Blank text, "null" or "abc" all parse to
                        // null and fall back to 0.00, which fails the 0.01..100000 check. For
                        // example, "5" passes and "0" is rejected.
                        if ((dslAdapterItem.itemViewHolder()?.et(R.id.et_gross_weight)?.text.toString()
                                .toDoubleOrNull() ?: 0.00) !in 0.01..100000.0
                        ) {
                            toast("${dslAdapterItem.title}输入毛重限制在0.01-100000")
                            // Returning here leaves onClick, so nothing is sent when any row
                            // fails.
                            return
                        }
                        if ((dslAdapterItem.itemViewHolder()?.et(R.id.et_tare)?.text.toString()
                                .toDoubleOrNull() ?: 0.00) !in 0.01..100000.0
                        ) {
                            toast("${dslAdapterItem.title}输入皮重限制在0.01-100000")
                            return
                        }
                        // The row is routed by its title string; any row without the load title is
                        // sent as "list".
                        if (dslAdapterItem.title == "装货磅单") {
                            listItem["receipt"] = dslAdapterItem.imagePart
                            listItem["gross_weight"] =
                                dslAdapterItem.itemViewHolder()?.et(R.id.et_gross_weight)?.text.toString()
                            listItem["tare_weight"] =
                                dslAdapterItem.itemViewHolder()?.et(R.id.et_tare)?.text.toString()
                            hashMap["load_list"] = arrayListOf(listItem)
                        } else {
                            //卸货
                            listItem["receipt"] = dslAdapterItem.imagePart
                            listItem["gross_weight"] =
                                dslAdapterItem.itemViewHolder()?.et(R.id.et_gross_weight)?.text.toString()
                            listItem["tare_weight"] =
                                dslAdapterItem.itemViewHolder()?.et(R.id.et_tare)?.text.toString()
                            hashMap["list"] = arrayListOf(listItem)
                        }
                    }
                }
                // The values are sent as the raw field text, not the parsed doubles.
                mViewModel.updateOrderPoundList(hashMap)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // resultCode is not checked; each selected media item's compressed path is uploaded.
            10000, 10001, 20000, 20001 -> { //上传图片
                PictureSelector.obtainMultipleResult(data).forEach {
                    val compressPath = it.compressPath
                    // The request code goes with the path.
                    mViewModel.uploadImage(compressPath, requestCode)
                }
            }
        }
    }
}
