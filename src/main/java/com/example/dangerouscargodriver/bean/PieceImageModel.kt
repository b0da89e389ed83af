/*
 * Holds a background image, piece x/y strings, a token and an is_ok flag.
 */
package com.example.dangerouscargodriver.bean

class PieceImageModel {
    var is_ok: Int? = null//0：否 1：是
    var bg_image: String? = null
    var piece_x: String? = null
    var piece_y: String? = null
    var token: String? = null
}
