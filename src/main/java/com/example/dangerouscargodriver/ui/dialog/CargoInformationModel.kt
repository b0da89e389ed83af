/*
 * Serializable holder for the cargo name, weight and class that the dialog passes around.
 */
package com.example.dangerouscargodriver.ui.dialog

import java.io.Serializable

class CargoInformationModel: Serializable {

    //货物名称
    var sgName: String? = null

    //货物重量
    var sgWeight: String? = null

    //货物品类
    var sgClass: String? = null

    //货物品类id
    var sgClassId: Int? = null
}
