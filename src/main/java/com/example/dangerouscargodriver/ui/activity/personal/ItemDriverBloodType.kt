/*
 * Backs one item of a driver form: it shows a blood type that is picked through a click handler,
 * and it edits the address and the scope of practice. Typed values are copied into driverAddress
 * and occupation. On each bind the text watchers are rewired first. Then, if mBaseInfoDTO or
 * mToSubmitInfoData is set, its blood type, address and scope are written into the views once, and
 * that source is cleared. When both sources are set, mToSubmitInfoData is applied second, so its
 * values win. The "update_blood_type" payload refreshes only the blood text, taking it from
 * bloodTypeClass.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.bean.ToSubmitInfo
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemDriverBloodType : DslAdapterItem() {

    /**
     * This listener is attached to the blood-type view on every bind, and a null value removes any
     * earlier listener.
     */
    var tvBloodOnClick: View.OnClickListener? = null

    //血型
    var bloodTypeClass: SgClass? = null

    //联系地址
    var driverAddress: String? = null

    /**
     * A one-shot prefill source: it is read on the next bind and then set to null.
     */
    var mBaseInfoDTO: StaffDetailBean.BaseInfoDTO? = null

    //执业范围
    var occupation: String? = null

    /**
     * Follows the same one-shot rule as mBaseInfoDTO, but is applied after it.
     */
    var mToSubmitInfoData: ToSubmitInfo? = null

    init {
        itemTag = "ItemDriverBloodType"
        itemLayoutId = R.layout.item_driver_blood_type
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_blood)?.setOnClickListener(tvBloodOnClick)
        // Watchers are attached before the setText calls below, so prefilled address and
        // scope-of-practice text also reach driverAddress and occupation.
        // The watcher from an earlier bind is removed before this bind's is added.
        itemHolder.et(R.id.et_address)?.apply { (getTag(R.id.et_address) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        // The watcher is stored as a tag under the view's own id, so the next bind can find it and
        // remove it.
        itemHolder.et(R.id.et_address)?.setTag(R.id.et_address, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text that fails dlcIsNotEmpty is stored as null.
                driverAddress = if (s.dlcIsNotEmpty()) s.toString() else null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        itemHolder.et(R.id.et_address)?.apply { addTextChangedListener(getTag(R.id.et_address) as TextWatcher) }
        itemHolder.et(R.id.et_occupation)?.apply { (getTag(R.id.et_occupation) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        itemHolder.et(R.id.et_occupation)?.setTag(R.id.et_occupation, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                occupation = if (s.dlcIsNotEmpty()) s.toString() else null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        itemHolder.et(R.id.et_occupation)?.apply { addTextChangedListener(getTag(R.id.et_occupation) as TextWatcher) }
        if (mBaseInfoDTO.dlcIsNotEmpty()) {
            // The picked blood type is replaced with the one from the base info, so bloodTypeClass
            // matches what is shown.
            bloodTypeClass = SgClass().apply {
                class_id = mBaseInfoDTO?.blood_type_id
                class_name = mBaseInfoDTO?.blood_type_name
            }
            itemHolder.tv(R.id.tv_blood)?.text = bloodTypeClass?.class_name
            itemHolder.et(R.id.et_address)?.setText(mBaseInfoDTO?.address)
            itemHolder.et(R.id.et_occupation)?.setText(mBaseInfoDTO?.scope_of_practice)
            // Cleared so that later rebinds do not reset what the user has typed or picked since
            // then.
            mBaseInfoDTO = null
        }
        if (mToSubmitInfoData.dlcIsNotEmpty()) {
            bloodTypeClass = SgClass().apply {
                // blood_type is text, so a value that is not a whole number gives a null id; for
                // example "2" gives 2 and "A" gives null.
                class_id = mToSubmitInfoData?.info?.blood_type?.toIntOrNull()
                class_name = mToSubmitInfoData?.info?.blood_type_name
            }
            itemHolder.tv(R.id.tv_blood)?.text = mToSubmitInfoData?.info?.blood_type_name
            itemHolder.et(R.id.et_address)?.setText(mToSubmitInfoData?.info?.address)
            itemHolder.et(R.id.et_occupation)?.setText(mToSubmitInfoData?.info?.scope_of_practice)
            mToSubmitInfoData = null
        }
        // The bottom gap is 10dp, converted to pixels, and is set again on each bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
        if (payloads.containsPayload("update_blood_type")) {
            itemHolder.tv(R.id.tv_blood)?.text = bloodTypeClass?.class_name
        }
    }
}
