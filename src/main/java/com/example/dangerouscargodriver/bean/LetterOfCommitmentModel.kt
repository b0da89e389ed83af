package com.example.dangerouscargodriver.bean

class LetterOfCommitmentModel {
    var file_id: Int ?= null // 信件id
    var file_need_sign: Int ?= null
    var file_name: String ?= null // 信件名称
    var file_type: String ?= null // 文件类型  有的无
    var file_size: String ?= null // 文件大小  有的无
    var file_path: String ?= null // 文件地址
    var sign_image: String ?= null // 签名文件 png地址
    var sign_file: String ?= null // 签名后文件地址
    /**
     * Defaults to null, which is neither the 0 state nor the 1 state.
     */
    var staff_is_sign: Int ?= null // 是否员工已签  0,未  1,已
}
