/*
 * Describes a file by path, name and size; size is text, not numeric.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class ProofModel : Serializable {
    var file_path: String? = null//文件路径
    var file_name: String? = null//文件名
    var file_size: String? = null//文件大小
}
