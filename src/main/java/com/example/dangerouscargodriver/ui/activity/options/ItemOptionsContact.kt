/*
 * Fills a contact form row in a DslAdapter list: name and phone are first set from mUserLogModel,
 * then each is overwritten by the logged-in user's base info from appViewModel when that value is
 * non-empty.
 */
package com.example.dangerouscargodriver.ui.activity.options

import android.widget.EditText
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.UserLogModel
import com.example.dangerouscargodriver.utils.DlcTextUtils

class ItemOptionsContact : DslAdapterItem() {

    init {
        itemTag = "itemOptionsContact"
        itemLayoutId = R.layout.item_options_contact
    }

    /**
     * Supplies the fallback contact and phone; when it is null, both fields are set to empty text
     * unless the user info replaces them.
     */
    var mUserLogModel: UserLogModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.et(R.id.et_name)?.setText(mUserLogModel?.contact)
        itemHolder.et(R.id.et_phone)?.setText(mUserLogModel?.phone)
        // The user info is read at bind time, and each field is checked on its own, so a blank
        // realName keeps the model's contact while a non-empty phone still replaces the model's
        // phone.
        val userInfo = appViewModel.mUserInfo.value
        if (userInfo != null) {
            if (DlcTextUtils().isNotEmpty(userInfo.baseInfo.realName)) {
                itemHolder.et(R.id.et_name)?.setText(userInfo.baseInfo.realName)
            }
            if (DlcTextUtils().isNotEmpty(userInfo.baseInfo.phone)) {
                itemHolder.et(R.id.et_phone)?.setText(userInfo.baseInfo.phone)
            }
        }
    }
}
