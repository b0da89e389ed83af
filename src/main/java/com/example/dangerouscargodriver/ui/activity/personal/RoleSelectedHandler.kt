/*
 * Applies a role choice. It shows the first role's name, stores its roleId on the activity and
 * calls roleClickHelp with that id, then sets the visibility of the identity title and field.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visibleOrGone

internal class RoleSelectedHandler(
    private val information: ItemPersonalInformation,
    private val activity: AddPersonalInformationActivity,
) : (java.util.ArrayList<com.example.dangerouscargodriver.bean.RoleListBean.RoleListDTO>) -> Unit {
    override fun invoke(it: java.util.ArrayList<com.example.dangerouscargodriver.bean.RoleListBean.RoleListDTO>) {
        // If the item has no view holder, the label is skipped, but the roleId below is still
        // stored.
        information.itemViewHolder()?.tv(R.id.tv_role)?.apply {
            this.text = it[0].roleName
        }
        activity.mStaffId = it[0].roleId
        activity.roleClickHelp(activity.mStaffId)
        // The identity fields are shown only for roles 40 to 43
        val visible = listOf("40", "41", "42", "43").contains(activity.mStaffId)
        information.itemViewHolder()?.tv(R.id.tv_title_identity)?.visibleOrGone(visible)
        information.itemViewHolder()?.tv(R.id.et_identity)?.visibleOrGone(visible)
    }
}
