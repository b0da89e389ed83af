/*
 * Describes one to-do item: its id, a title with extra and jump strings, a type given both as a
 * string and as an id, and the current user type.
 */
package com.example.dangerouscargodriver.bean

class TodoModel {
    /**
     * The only non-null field, starting at 0.
     */
    var appoint: Int = 0
    var current_user_type: Int? = null
    var id: Int? = null
    var title: String? = null
    var title_ext: String? = null
    var title_jump: String? = null
    var type: String? = null
    var type_id: Int? = null
}
