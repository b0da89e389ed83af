/*
 * Groups nearby companies into three lists, each null until assigned.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object also serializes the list elements, so it fails if
 * PortalCompanyModel instances are not serializable.
 */
class NearbyCompany : Serializable {
    var chemical_trade_co: ArrayList<PortalCompanyModel>? = null
    var hazardous_medical_co: ArrayList<PortalCompanyModel>? = null
    var transport_storage_co: ArrayList<PortalCompanyModel>? = null

}
