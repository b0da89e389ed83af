/*
 * Shows one adapter list item for a staff member's role, department, name, account and identity,
 * and collects what the user types into them. Each bind reattaches the click listeners and text
 * watchers. The watchers copy the edited text into name, account and identity, so the owner reads
 * input from these fields, not from the views. Edit data arrives in mStaffDetailBeanEdit or
 * mToSubmitInfoData, and the next bind writes it into the views and then nulls it. Later binds
 * therefore keep what the user typed. A bind carrying the update_dept_name payload refreshes the
 * department text from mDeptModel.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.bean.ToSubmitInfo
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemPersonalInformation : DslAdapterItem() {
    init {
        itemTag = "ItemPersonalInformation"
        itemLayoutId = R.layout.item_user_information
        // Adds 10dp of spacing below the item, converted to pixels for the device density.
        itemBottomInsert = SizeUtils.dp2px(10F)
    }
    /**
     * Both listeners are reattached on every bind, so the owner can set them at any time before a
     * bind.
     */
    var tvRoleChick: View.OnClickListener? = null
    var tvDepartmentClick: View.OnClickListener? = null
    /**
     * Each holds the latest non-empty text of its field, or null when the field is empty; only the
     * watchers in onItemBind write them.
     */
    var name: String? = null
    var account: String? = null
    var identity: String? = null

    /**
     * Pending edit data, read and then nulled by the next onItemBind.
     */
    var mStaffDetailBeanEdit: StaffDetailBean? = null
    var mToSubmitInfoData: ToSubmitInfo? = null
    /**
     * Department shown for the item; the staff detail fills it, and the owner may replace it and
     * rebind with the update_dept_name payload.
     */
    var mDeptModel: DeptModel? = null

    // Role class ids whose role cannot be changed
    var administrator = arrayListOf("31","32","138")

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_role)?.setOnClickListener(tvRoleChick)

        itemHolder.tv(R.id.tv_department)?.setOnClickListener(tvDepartmentClick)

        // The watcher from an earlier bind is removed before this bind's is added.
        itemHolder.et(R.id.et_name)?.apply { (getTag(R.id.et_name) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        // The watcher is stored in the view's tag under the field's own id, so a recycled view can
        // have this item's old watcher removed on the next bind.
        itemHolder.et(R.id.et_name)?.setTag(R.id.et_name, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text yields null rather than an empty string, so clearing the field sets
                // name to null.
                name = if (s.dlcIsNotEmpty()) {
                    s.toString()
                } else {
                    null
                }
            }
        })
        // The tag was set on the line above, so the cast finds this bind's watcher.
        itemHolder.et(R.id.et_name)?.apply { addTextChangedListener(getTag(R.id.et_name) as TextWatcher) }

        itemHolder.et(R.id.et_account)?.apply { (getTag(R.id.et_account) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        itemHolder.et(R.id.et_account)?.setTag(R.id.et_account, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                account = if (s.dlcIsNotEmpty()) {
                    s.toString()
                } else {
                    null
                }
            }
        })
        itemHolder.et(R.id.et_account)?.apply { addTextChangedListener(getTag(R.id.et_account) as TextWatcher) }

        itemHolder.et(R.id.et_identity)?.apply { (getTag(R.id.et_identity) as? TextWatcher)?.let { removeTextChangedListener(it) } }
        itemHolder.et(R.id.et_identity)?.setTag(R.id.et_identity, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                identity = if (s.dlcIsNotEmpty()){
                    s.toString()
                } else {
                    null
                }
            }
        })
        itemHolder.et(R.id.et_identity)?.apply { addTextChangedListener(getTag(R.id.et_identity) as TextWatcher) }

        // The staff detail is applied once, then cleared
        if (mStaffDetailBeanEdit != null) {

            itemHolder.tv(R.id.tv_role)?.text = mStaffDetailBeanEdit?.baseInfo?.role_class_name
            // The watchers are already attached, so each setText here also copies the value into
            // name, account or identity.
            itemHolder.et(R.id.et_name)?.setText(mStaffDetailBeanEdit?.baseInfo?.staff_name)
            // The real-name ID card number is preferred, and the driver code is shown only when
            // that number is empty.
            itemHolder.et(R.id.et_identity)?.setText(if (mStaffDetailBeanEdit?.real_name_info?.id_card_number.dlcIsNotEmpty()) {
                mStaffDetailBeanEdit?.real_name_info?.id_card_number
            } else {
                mStaffDetailBeanEdit?.baseInfo?.driver_code
            })
            itemHolder.et(R.id.et_account)?.setText(mStaffDetailBeanEdit?.baseInfo?.phone)
            // The account can be edited by touch only while submitId is empty.
            itemHolder.et(R.id.et_account)?.isFocusableInTouchMode = !DlcTextUtils().isNotEmpty(mStaffDetailBeanEdit?.baseInfo?.submitId)
            // Role classes for which the identity field is shown
            val asList = listOf("40", "41", "42", "43")
            // role_class_id is a string, so it is matched against string ids: "41" shows the
            // identity field and "31" hides it.
            val contains = asList.contains(mStaffDetailBeanEdit?.baseInfo?.role_class_id)
            itemHolder.tv(R.id.tv_title_identity)?.visibleOrGone(contains)
            itemHolder.tv(R.id.et_identity)?.visibleOrGone(contains)
            // Building the department here lets a later update_dept_name refresh show the same
            // name.
            mDeptModel = DeptModel().apply {
                dept_id = mStaffDetailBeanEdit?.baseInfo?.dept_id
                dept_name = mStaffDetailBeanEdit?.baseInfo?.dept_name
            }
            itemHolder.tv(R.id.tv_department)?.text = mDeptModel?.dept_name
            // A role class found in administrator locks the role: the text stops taking clicks and
            // its arrow is hidden. A null roleClass becomes the string "null" through toString and
            // never matches.
            if (administrator.contains(mStaffDetailBeanEdit?.baseInfo?.role_class_id) || administrator.contains(mToSubmitInfoData?.info?.roleClass.toString())){
                itemHolder.tv(R.id.tv_role)?.isClickable = false
                itemHolder.img(R.id.iv_role)?.gone()
            }else{
                itemHolder.tv(R.id.tv_role)?.isClickable = true
                itemHolder.img(R.id.iv_role)?.visible()
            }
            mStaffDetailBeanEdit = null
        }

        // The submitted info is applied once, then cleared
        if (mToSubmitInfoData != null){

            itemHolder.tv(R.id.tv_role)?.text = mToSubmitInfoData?.info?.roleName
            itemHolder.et(R.id.et_name)?.setText(mToSubmitInfoData?.info?.name)
            itemHolder.et(R.id.et_identity)?.setText(mToSubmitInfoData?.info?.idCard)
            itemHolder.et(R.id.et_account)?.setText(mToSubmitInfoData?.info?.phone)
            // Submitted info always stops the account field from being edited by touch.
            itemHolder.et(R.id.et_account)?.isFocusableInTouchMode = false

            // Role classes for which the identity field is shown
            val asList = listOf(40, 41, 42, 43)
            // roleClass is compared with Int values here, unlike the string ids used for the staff
            // detail.
            val contains = asList.contains(mToSubmitInfoData?.info?.roleClass)
            itemHolder.tv(R.id.tv_title_identity)?.visibleOrGone(contains)
            itemHolder.tv(R.id.et_identity)?.visibleOrGone(contains)
            // The department row is hidden entirely when submitted info is shown.
            itemHolder.view(R.id.tv_title_department)?.gone()
            itemHolder.view(R.id.tv_department)?.gone()
            if (administrator.contains(mStaffDetailBeanEdit?.baseInfo?.role_class_id) || administrator.contains(mToSubmitInfoData?.info?.roleClass.toString())){
                itemHolder.tv(R.id.tv_role)?.isClickable = false
                itemHolder.img(R.id.iv_role)?.gone()
            }else{
                itemHolder.tv(R.id.tv_role)?.isClickable = true
                itemHolder.img(R.id.iv_role)?.visible()
            }
            mToSubmitInfoData = null
        }

        // After the first bind, the department text changes only through this payload, once the
        // owner has replaced mDeptModel and notified the adapter with it.
        if (payloads.containsPayload("update_dept_name")) {
            itemHolder.tv(R.id.tv_department)?.text = mDeptModel?.dept_name
        }
    }
}
