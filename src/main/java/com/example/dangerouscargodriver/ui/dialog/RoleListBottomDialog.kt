package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogRoleListBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * checkedIds holds the preselected role ids. backId receives the ids chosen on save as one string.
 */
class RoleListBottomDialog(
    var checkedIds: String? = null,
    var backId: (ids: String) -> Unit = {}
) :
    BottomSheetDialogFragment() {
    var vb: DialogRoleListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost checkedIds and backId, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogRoleListBinding.inflate(inflater, container, false)
        // Each radio button is checked when its id appears in checkedIds, so both can start checked.
        if (checkedIds.dlcIsNotEmpty()) {
            if (checkedIds?.contains("33") == true) {
                vb?.rbOne?.isChecked = true
            }
            if (checkedIds?.contains("34") == true) {
                vb?.rbTwo?.isChecked = true
            }
        }
        vb?.ivClose?.setOnClickListener {
            dismiss()
        }
        vb?.tvSave?.setOnClickListener {
            // Selected role ids, comma separated
            var selectedIds = StringBuilder()
            if (vb?.rbOne?.isChecked == true) {
                selectedIds.append("33")
            }
            if (vb?.rbTwo?.isChecked == true) {
                // A comma goes only between ids, so backId gets "", "33", "34" or "33,34". It gets
                // "" when nothing is checked.
                if (selectedIds.isNotEmpty()) {
                    selectedIds.append(",")
                }
                selectedIds.append("34")
            }
            backId(selectedIds.toString())
            dismiss()
        }
        return vb?.root
    }
}
