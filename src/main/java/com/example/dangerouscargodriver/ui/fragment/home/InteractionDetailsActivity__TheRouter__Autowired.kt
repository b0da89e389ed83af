/*
 * Copies the "id" route parameter into an InteractionDetailsActivity. autowiredInject ignores any
 * other object type, asks every parser registered with TheRouter for an Int, and stores each
 * non-null result in the activity's id field.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

/**
 * 互动详情页面的参数注入
 */
object InteractionDetailsActivity__TheRouter__Autowired{
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        if(obj !is InteractionDetailsActivity){
            return
        }
        val activity: InteractionDetailsActivity = obj
        val parserList = TheRouter.parserList
        // Parsers run in list order, so if several return a value the last one wins; an exception
        // from one parser is swallowed and the loop moves on.
        for(it in parserList){
            try{
                val value = it.parse<Any>("kotlin.Int", activity, AutowiredItem("kotlin.Int","id",0,"","com.example.dangerouscargodriver.ui.fragment.home.InteractionDetailsActivity","id",false,"No desc.")) as Int?
                if (value != null) {
                    activity.id = value
                }
            }catch(e:Exception){
                if(TheRouter.isDebug){
                    e.printStackTrace()
                }
            }
        }
    }
}
