package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description 周边信息model
 **/
data class AroundTheRegionModel(
    @SerializedName("expressway_name")
    var expresswayName: String?,

    @SerializedName("airport_name")
    var airportName: String?,

    @SerializedName("port_name")
    var portName: String?,

    @SerializedName("d_expressway")
    var dExpressway: Float?,

    @SerializedName("d_airport")
    var dAirport: Float?,

    @SerializedName("d_port")
    var dPort: Float?,

    @SerializedName("d_city_center")
    var dCityCenter: Float?,

    @SerializedName("d_transport_hub")
    var dTransportHub: Float?,

    @SerializedName("industry")
    var industry: String?
)
