/*
 * Text tag whose background and text colours arrive as hex strings.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class SgTagTextColor : Serializable {
    var bg_color: String? = null//背景色（Hex色值）
    var content: String? = null//	标签内容
    var content_color: String? = null//	内容色（Hex色值）
}
