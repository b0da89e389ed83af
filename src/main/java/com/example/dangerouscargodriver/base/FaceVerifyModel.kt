package com.example.dangerouscargodriver.base

/**
 * 人脸核身结果: the log id the backend gives a face check, sent again with the company's entry.
 */
class FaceVerifyModel {
    var log_id: String? = null
}
