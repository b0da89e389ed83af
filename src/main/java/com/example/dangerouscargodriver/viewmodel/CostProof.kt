/*
 * Serializable description of one proof file: its name, path and size.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

/**功能：凭证描述
 */
class CostProof:Serializable {
    var file_name:String? = null
    var file_path:String? = null
    var file_size:Double? = null
}
