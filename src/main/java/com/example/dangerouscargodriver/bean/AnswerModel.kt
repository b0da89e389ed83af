package com.example.dangerouscargodriver.bean

/**
 * One choice of an exam question. is_right 1 marks the right answer of a choice question and 2 the
 * confirm answer of a notice; is_checked is set by the app when the user picks it.
 */
class AnswerModel {
    var answer_id: Int? = null
    var answer_content: String? = null
    var is_right: Int? = null
    var is_checked: Int? = null
}
