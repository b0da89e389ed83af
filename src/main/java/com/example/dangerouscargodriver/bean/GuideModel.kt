/*
 * Groups three nullable lists of ManageToolModel entries, one per section.
 */
package com.example.dangerouscargodriver.bean

class GuideModel {
    var manage_tool :ArrayList<ManageToolModel>?=null
    var trucker : ArrayList<ManageToolModel>?=null
    var cargo_owner : ArrayList<ManageToolModel>?=null
}
