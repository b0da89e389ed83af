/*
 * Maps one matched cargo record from JSON through Gson: a create time, distance, freight, load
 * window, payment form, cargo id, name, class and weight, truck class, and from/to province, city
 * and town. Each @SerializedName ties a snake_case JSON key to its camelCase property, so renaming
 * a property leaves the key unchanged.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all seventeen properties, and every property is
 * nullable.
 */
data class MatchingModel(

    @SerializedName("create_time")              var createTime: String?,
    @SerializedName("distance")                 var distance: Int?,
    @SerializedName("expected_freight")         var expectedFreight: String?,
    @SerializedName("from_city_name")           var fromCityName: String?,
    @SerializedName("from_province_name")       var fromProvinceName: String?,
    @SerializedName("from_town_name")           var fromTownName: String?,
    @SerializedName("load_end_time")            var loadEndTime: String?,
    @SerializedName("load_start_time")          var loadStartTime: String?,
    @SerializedName("payment_form")             var paymentForm: Int?,
    @SerializedName("sg_class_name")            var sgClassName: String?,
    @SerializedName("sg_id")                    var sgId: Int?,
    @SerializedName("sg_name")                  var sgName: String?,
    @SerializedName("sg_weight")                var sgWeight: String?,
    @SerializedName("to_city_name")             var toCityName: String?,
    @SerializedName("to_province_name")         var toProvinceName: String?,
    @SerializedName("to_town_name")             var toTownName: String?,
    @SerializedName("truck_class_name")         var truckClassName: String?,

)
