/*
 * A list row for attaching a document image and typing a remark. Taps on either upload block go to
 * the single uploadImage callback. The screen then sets image and refreshes the row with the
 * "update_image" payload, which loads the picture with Glide, shows its file name and swaps which
 * upload block is visible. Each edit to the remark field updates a length counter and is also
 * copied into itemData.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.visible

class ItemContractResourceDocument(var context: Context) :DslAdapterItem(){

    init {
        itemTag = "ItemContractResourceDocument"
        itemLayoutId = R.layout.item_contract_resource_document
    }
    var image:UploadFile?=null
    var uploadImage: ((View) -> Unit)? = null
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.view(R.id.ll_upload_waybill1)?.setOnClickListener(uploadImage)
        itemHolder.view(R.id.ll_upload_waybill)?.setOnClickListener(uploadImage)
        //备注信息
        itemHolder.et(R.id.et_remarks)?.let { et ->
        (et.getTag(R.id.et_remarks) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // Holders are reused, so the watcher from an earlier bind is kept in the view tag and
        // removed before a new one is added; without that, each rebind would stack one more
        // watcher on the same field.
        val watcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 30, so 12 typed characters give
                // "12/30".
                itemHolder.tv(R.id.tv_length)?.text = "${s?.length}/30"
                // Kept so the remark can be read while the row has no holder.
                itemData = "$s"
            }

        }
        et.addTextChangedListener(watcher)
        et.setTag(R.id.et_remarks, watcher)
        }
        itemBottomInsert =  SizeUtils.dp2px(10f)

        if (payloads.containsPayload("update_image")) {
            itemHolder.img(R.id.iv_photo)?.let {
                Glide.with(context).load(image?.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
            itemHolder.tv(R.id.tv_image_name)?.text  = image?.file_name
            // After an image arrives, ll_upload_waybill is hidden and ll_upload_waybill1 is shown;
            // both blocks keep the uploadImage listener set earlier in this method.
            itemHolder.view(R.id.ll_upload_waybill)?.gone()
            itemHolder.view(R.id.ll_upload_waybill1)?.visible()

        }
    }


}
