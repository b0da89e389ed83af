package com.example.dangerouscargodriver.bean

/**
 * Every field starts as null and stays null unless it is set, so callers must check each value,
 * including counts and the proportion, before doing arithmetic with it.
 */
class TrainingPlanModel {

    /**PLAN_ID 培训计划ID
     *PLAN_NAME 计划名称
     *PLAN_START_DATE 计划开始日期
     *PLAN_END_DATE 计划结束日期
     *PLAN_START_TIME 计划开始时间
     *PLAN_END_TIME 计划结束时间
     *PLAN_PAPER_COUNT 试卷数量
     *PLAN_FINISH_PROPORTION 完成率，0-100的整数，=完成数/试卷数，当该值为100(%)时，计划所有职工完成所有试卷的学习
     *PLAN_FINISH_STAFF_COUNT 计划已完成学习的职工人数，=PLAN_STAFF_COUNT的值减去计划完成率为100%的人数即剩余未完成学习职工人数
     *PLAN_FINISH_PAPER_COUNT 已完成的试卷数量，=STAFF_ID1的完成数+STAFF_ID2的完成数……，以此类推。
     * **/
    var plan_id: Int? = null
    var plan_name: String? = null
    var plan_start_date: String? = null
    var plan_end_date: String? = null
    var plan_start_time: String? = null
    var plan_end_time: String? = null
    var plan_paper_count: Int? = null
    var plan_finish_proportion: Int? = null
    var plan_finish_staff_count: Int? = null
    var plan_finish_paper_count: Int? = null
    var plan_remark: String? = null
    var plan_image: String? = null
    var plan_staff_count: Int? = null
    var plan_status: Int? = null
    var plan_paper_list:ArrayList<PlanPaperList>? = null

}
