/*
 * Describes one test paper by class id and name and paper id and name, with a status string and
 * its list of QuestionModel entries, all nullable.
 */
package com.example.dangerouscargodriver.bean

class TestPaperModel {
    var paper_class_id: Int? = null
    var paper_class_name: String? = null
    var paper_id: Int? = null
    var paper_name: String? = null
    var paper_status: String? = null
    var question_list: ArrayList<QuestionModel>? = null
}
