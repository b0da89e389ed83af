/*
 * Describes one uploaded file by name, size and path, all nullable.
 */
package com.example.dangerouscargodriver.bean

class UploadFile {
    var file_name:String? = null
    var file_size:Double? = null
    var path:String? = null
}
