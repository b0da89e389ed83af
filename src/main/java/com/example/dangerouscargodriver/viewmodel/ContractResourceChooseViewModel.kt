package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel

/**
 * 合同派单第二步: holds the model of the first step while own capacity or an external contractor is chosen.
 */
class ContractResourceChooseViewModel : BaseViewModel() {
    var mContractResourceModel: ContractResourceModel? = null
}
