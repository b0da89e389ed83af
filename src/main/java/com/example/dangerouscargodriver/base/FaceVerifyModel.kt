package com.example.dangerouscargodriver.base

/**
 * The result of a face verification (v4/faceVerify): the log id that a settlement sends as
 * legal_person_log_id.
 */
class FaceVerifyModel {
    var log_id: String? = null
}
