package com.example.dangerouscargodriver.bean

/**
 * Both name and path may be null, so check before use.
 */
class PathFileModel {
    //file_name 	 string 	 文件名
    var file_name: String? = null

    //file_path 	 string 	 文件地址
    var file_path: String? = null
}
