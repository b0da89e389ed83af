package com.example.dangerouscargodriver.bean

/**
 * A generated share poster: the URL of the picture.
 */
class SgPosterModel {
    var poster: String? = null
}
