/*
 * Lets the user edit a truck team's region, street address and description in a dialog that is as
 * wide as the screen minus 44dp. The team model arrives serialized in the arguments under "data".
 * initView fills the fields from it and seeds the view model's areaId, which a later pick in the
 * address selector replaces. Saving sends only the address and description text to editTruckTeam,
 * so the view model supplies areaId itself. When editTruckTeamLiveData emits, createObserver posts
 * "MotorcadeActivity" to the shared refreshData event and closes the dialog.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.TruckTeamDetailModel
import com.example.dangerouscargodriver.databinding.DialogEditMotorcadeBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.addressVerification
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.EditMotorcadeDialogViewModel

/**
 * 编辑车队信息
 */
class EditMotorcadeDialog :
    BaseDialogFragment<EditMotorcadeDialogViewModel, DialogEditMotorcadeBinding>(DialogEditMotorcadeBinding::inflate) {
    /**
     * Stores the model under "data", the same key initView reads back, and returns a fresh dialog
     * rather than this one.
     */
    fun newInstance(mTruckTeamDetailModel: TruckTeamDetailModel): EditMotorcadeDialog {
        val bundle = Bundle()
        bundle.putSerializable("data", mTruckTeamDetailModel)
        val dialog = EditMotorcadeDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onStart() {
        super.onStart()
        //基本配置
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width is the screen width minus 44dp; for example, 1080px at density 3 gives 1080 - 132
        // = 948px. Height stays at the value the window attributes already hold.
        dialog!!.window!!.setLayout(dm.widthPixels - SizeUtils.dp2px(44F), dialog!!.window!!.attributes.height)
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.etIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 150, such as "37/150"; a null Editable counts
                // as 0.
                vb.tvLength.text = "${s?.length ?: 0}/150"
            }
        })

        vb.tvProvince.setOnClickListener {
            AddressSelectorDialog.show(
                this,
                { },
                { province, city, area ->
                    mViewModel.areaId = "${province?.id},${city?.id},${area?.id}"
                    // areaId keeps the same "province,city,area" id order as the pre-filled value,
                    // so a pick replaces all three levels at once.
                    vb.tvProvince.text = "${province?.name} ${city?.name} ${area?.name}"
                }
            )
        }

        // Requires the dialog to be built through newInstance, because a missing "data" argument
        // makes this non-null cast throw.
        val model = arguments?.getSerializable("data") as TruckTeamDetailModel

        vb.tvProvince.text = "${model.province_name} ${model.city_name} ${model.town_name}"
        mViewModel.areaId = "${model.province_id},${model.city_id},${model.town_id}"
        vb.etAddress.setText(model.address)
        vb.etIntroduction.setText(model.team_desc)

        vb.tvCancel.setOnClickListener { dismiss() }
        vb.tvSave.setOnClickListener {
            // Nothing is sent unless addressVerification accepts the address text.
            if (vb.etAddress.text.addressVerification()) {
                mViewModel.editTruckTeam(vb.etAddress.text.toString(), vb.etIntroduction.text.toString())
            }
        }
    }

    override fun createObserver() {
        // Any emission counts as success; observing on viewLifecycleOwner stops delivery once the
        // view is destroyed.
        mViewModel.editTruckTeamLiveData.observe(viewLifecycleOwner) {
            eventViewModel.refreshData.value = "MotorcadeActivity"
            dismiss()
        }
    }
}
