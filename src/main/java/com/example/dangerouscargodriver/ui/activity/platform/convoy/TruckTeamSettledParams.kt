/*
 * Mutable holder for a truck team's settlement fields, all null by default.
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

class TruckTeamSettledParams {

    var area_id: String? = null
    var team_name: String? = null
    var team_desc: String? = null
    var address: String? = null
    var sg_class: String? = null

}
