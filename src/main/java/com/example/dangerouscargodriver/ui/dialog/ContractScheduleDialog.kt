/*
 * Shows a dialog built from a ContractModel, warning that the contract's transported weight
 * exceeds its tonnage and showing its progress. The model travels as the serialized "data"
 * argument set by newInstance and is read lazily. initView fills the views and asks the view model
 * to save the prompt status. The resume button runs clickThis and then closes the dialog. The edit
 * button requests contract detail, and createObserver turns that result into an
 * AddContractActivity launch before dismissing.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.databinding.DialogContractScheduleBinding
import com.example.dangerouscargodriver.ui.activity.customer.AddContractActivity
import com.example.dangerouscargodriver.viewmodel.ContractScheduleViewModel

class ContractScheduleDialog : BaseDialogFragment<ContractScheduleViewModel, DialogContractScheduleBinding>(
    DialogContractScheduleBinding::inflate
) {


    /**
     * Works as a factory on any instance and returns a new dialog, leaving the receiver unchanged.
     */
    fun newInstance(
        mContractModel: ContractModel
        , clickThis: () -> Unit

    ): ContractScheduleDialog {
        val bundle = Bundle().apply {
            putSerializable("data", mContractModel)
        }
        val dialog = ContractScheduleDialog()
        // The callback lives only in a field, not in the bundle, so a dialog recreated by the
        // system has clickThis null and resume just dismisses.
        dialog.clickThis = clickThis
        dialog.arguments = bundle
        return dialog
    }

    /**
     * Read once on first access; it is null when no arguments were set.
     */
    val data: ContractModel? by lazy {
        arguments?.getSerializable("data") as ContractModel?
    }

    var clickThis: (() -> Unit)? = null


    override fun onStart() {
        super.onStart()
        val dpm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dpm)
        // Stretches the window to the full screen width and keeps its current height.
        dialog!!.window!!.setLayout(
            (dpm.widthPixels),
            dialog!!.window!!.attributes.height
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        data?.contract_id?.let {
            mViewModel.promptPageStatusSave(it)
        }

        vb.tvName.text =
            data?.contract_name + "的运输量已超出合同规定吨位，建议您调整合同的货物总重量再进行派单"
        vb.tvContractName.text = data?.contract_name
        vb.tvNumber.text = "${data?.goods_weight_done}/${data?.goods_weight}吨"
        vb.tvPercent.text = "${data?.percentage}%"
        // toInt truncates: goods_weight 12.7 with 15.2 done gives max 12 and progress 15, so the
        // bar shows full.
        vb.pbProgress.max = (data?.goods_weight ?: 1f).toInt()
        vb.pbProgress.progress = (data?.goods_weight_done ?: 1f).toInt()



        vb.tvResume.setOnClickListener {
            clickThis?.invoke()
            dismiss()
        }

        vb.tvEdit.setOnClickListener {
            // Without a contract_id, tapping edit does nothing.
            data?.contract_id?.let {
                mViewModel.clientContractDetail(it)
            }
        }
    }

    override fun createObserver() {
        mViewModel.clientContractDetailLiveData.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), AddContractActivity::class.java)
            intent.putExtra("ContractDetailModel", it)
            intent.putExtra("back", "ContractResourceActivity")
            startActivity(intent)
            dismiss()
        }
    }
}
