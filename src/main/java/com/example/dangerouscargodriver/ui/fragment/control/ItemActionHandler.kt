/*
 * Maps a tapped action label from the work list to its handling. Three labels go through
 * appViewModel.walletUpgrade with a pair of callback objects built from the fragment and list
 * item, one opens AddOptionsActivity directly, and one picks a platform-entry screen by audit
 * status.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity

/**
 * Action handler for the [ItemWorkSgList] action list.
 */
internal class ItemActionHandler(
    private val fragment: WorkFragment,
    private val itemWorkSgList: ItemWorkSgList,
) : (String) -> Unit {

    /**
     * Matching is on exact label text; any string other than the five below falls through the when
     * and does nothing.
     */
    override fun invoke(action: String) {
        when (action) {
            "合同派单" -> {
                // Passes the contract callback pair; the trailing flag is left unset here, unlike
                // the 发布货源 case.
                appViewModel.walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    ContractWalletAction(fragment, itemWorkSgList),
                    ContractSgAction(itemWorkSgList),
                )
            }

            "派单发货" -> {
                // Replaces the shared AddAppointSgBean with a fresh one before the dispatch flow
                // starts, so values from an earlier dispatch are not carried over.
                appViewModel.mAddAppointSgBean = AddAppointSgBean()
                appViewModel.walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    DispatchSettledAction(fragment, itemWorkSgList),
                    DispatchSgAction(itemWorkSgList),
                )
            }

            "发布货源" -> {
                // The extra false argument is the only difference in how this case calls
                // walletUpgrade.
                appViewModel.walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    PublishSourceWalletAction(itemWorkSgList),
                    PublishSourceSgAction(itemWorkSgList),
                    false,
                )
            }

            "发布车源" -> {
                // Opens the vehicle-source screen with no wallet check.
                fragment.startActivity(Intent(itemWorkSgList.context, AddOptionsActivity::class.java))
            }

            "入驻平台" -> {
                //点击事件

                //TODO 此处用来判断是否为个人入驻账号
                if (appViewModel.mUserInfo.value?.settled?.auditStatus == "1" || appViewModel.mUserInfo.value?.settled?.auditStatus == "2") { //审核中
                    // Audit status "1" or "2" opens the success screen with the "special" extra,
                    // the same rule EnterPlatformClickListener uses.
                    val intent = Intent(fragment.requireActivity(),EnterPlatformPersonalSuccessActivity::class.java)
                    intent.putExtra("special","special")
                    fragment.startActivity(intent)
                }else{
                    // Any other status, or no settled data, opens the entry screen.
                    fragment.startActivity(Intent(itemWorkSgList.context, EnterPlatformActivity::class.java))
                }
            }
        }
    }
}
