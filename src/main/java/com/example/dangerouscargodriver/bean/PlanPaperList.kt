/*
 * One paper in a list: id, name, question count and done status.
 */
package com.example.dangerouscargodriver.bean

class PlanPaperList {
    var paper_id: Int? = null
    var paper_name: String? = null
    var question_count: Int? = null
    var question_status: Int? = null//0未做过1已做过
}
