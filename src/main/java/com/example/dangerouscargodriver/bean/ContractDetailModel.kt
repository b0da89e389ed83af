package com.example.dangerouscargodriver.bean

/**
 * The detail of a client contract (v4/clientContractDetail): the contract fields with the id of
 * its route.
 */
class ContractDetailModel : ContractModel() {
    var route_id: Int? = null
}
