/*
 * Fills the company, recruitId and type properties of a JobSearchAndRecruitmentActivity from the
 * route keys company, recruit_id and type. autowiredInject ignores any other object. For every
 * parser in TheRouter.parserList, in turn, it asks for each key as a kotlin.String. A non-null
 * result overwrites the property, so the last parser that returns a value wins. A failure is
 * caught per key, so the other keys are still read, and the trace is printed only when
 * TheRouter.isDebug is set.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

object JobSearchAndRecruitmentActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Any other type returns at once and no parser is asked.
        if (obj !is JobSearchAndRecruitmentActivity) return
       var item= TheRouter.parserList.forEach{
            val parser: AutowiredParser = it
            try {
                var value: Any? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "company", 0, "", "com.example.dangerouscargodriver.ui.activity.recruitment.JobSearchAndRecruitmentActivity", "company", false, "No desc."))
                value?.let {
                    // A non-String result makes this cast throw, and the catch below then skips
                    // only this key.
                    obj.company = it as String
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }

            try {
                // The route key is recruit_id but the property is recruitId, so senders must use
                // the snake_case key.
                var value: Any? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "recruit_id", 0, "", "com.example.dangerouscargodriver.ui.activity.recruitment.JobSearchAndRecruitmentActivity", "recruitId", false, "No desc."))
                value?.let {
                    obj.recruitId = it as String
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }

            try {
                var value: Any? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "type", 0, "", "com.example.dangerouscargodriver.ui.activity.recruitment.JobSearchAndRecruitmentActivity", "type", false, "No desc."))
                value?.let {
                    obj.type = it as String
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }

        }
        return item
    }

}
