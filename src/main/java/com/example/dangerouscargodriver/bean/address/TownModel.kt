package com.example.dangerouscargodriver.bean.address

/**
 * A town, the last level of the area tree.
 */
class TownModel : AddressBean()
