/*
 * Freight estimate breakdown, with every amount in yuan kept as a string.
 */
package com.example.dangerouscargodriver.bean

class SgNettingFreightModel {
    /**
     * 预估价/元
     */
    var expected_freight: String? = null

    /**
     * 运费net价/元 ：如CV指的是含扣点的额运费
     */
    var expected_freight_netting: String? = null

    /**
     * 倚重扣点金额/元
     */
    var comission: String? = null
}
