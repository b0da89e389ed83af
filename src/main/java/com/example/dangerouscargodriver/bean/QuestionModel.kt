/*
 * Holds one question, its type code, text, and a list of AnswerModel choices.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

/*
题目model
 */
class QuestionModel {
    var question_id:Int?=null
    var question_type_id:Int?=null//0单选 1多选
    var question_content:String?=null
    var answer_list:ArrayList<AnswerModel>?=null
    var question_answer_id:String?=null
}
