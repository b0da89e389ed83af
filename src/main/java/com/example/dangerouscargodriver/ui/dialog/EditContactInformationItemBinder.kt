/*
 * Binds the profile and logo row of EditContactInformationDialog, reading and writing state
 * through the dialog's view model. On each bind it attaches a text listener and a logo click that
 * opens an album or camera sheet, whose results return to the dialog's onActivityResult. Payloads
 * then choose what to refresh.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.text.InputFilter
import androidx.core.widget.addTextChangedListener
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.InputFilterProhibitSpace
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.ImageViewUpLayout

internal class EditContactInformationItemBinder(private val dialog: EditContactInformationDialog) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(itemHolder: DslViewHolder, i: Int, item: DslAdapterItem, payloads: List<Any>) {
        itemHolder.et(R.id.et_profile)?.let {
            it.filters = arrayOf<InputFilter>(InputFilterProhibitSpace())
            // Every edit, including the setText in the update_data branch, copies the current text
            // into companyDesc.
            it.addTextChangedListener(afterTextChanged = { text ->
                dialog.mViewModel.companyDesc = text?.toString()
            })
        }

        itemHolder.view(R.id.iv_logo)?.setOnClickListener {
            ActionSheet.showSheet(dialog.requireActivity(), { itemId ->
                when (itemId) {
                    ActionSheet.ALBUM -> ImgVideoPickerUtils.openSinglePhotoListFragment(dialog, 1, 10000)
                    ActionSheet.CAMERA -> ImgVideoPickerUtils.openBaseCamera(dialog, 10001)
                }
            }, null)
        }

        // update_logo is checked first, so when both payloads arrive only the logo is refreshed.
        // An empty payload list refreshes neither.
        if (payloads.containsPayload("update_logo")) {
            itemHolder.v<ImageViewUpLayout>(R.id.iv_logo)?.setImageSrc(dialog.mViewModel.imageSrc)
        } else if (payloads.containsPayload("update_data")) {
            if (dialog.mCompanyInfo?.co_desc.dlcIsNotEmpty()) {
                itemHolder.et(R.id.et_profile)?.let {
                    it.setText(dialog.mCompanyInfo?.co_desc)
                }
            }
            if (dialog.mCompanyInfo?.logo.dlcIsNotEmpty()) {
                // Copying the stored logo into imageSrc means the view model holds it even if no
                // new image is uploaded.
                dialog.mViewModel.imageSrc = dialog.mCompanyInfo?.logo
                itemHolder.v<ImageViewUpLayout>(R.id.iv_logo)?.setImageSrc(dialog.mViewModel.imageSrc)
            }
        }
    }
}
