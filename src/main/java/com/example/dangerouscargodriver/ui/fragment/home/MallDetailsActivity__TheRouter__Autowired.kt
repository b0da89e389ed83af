/*
 * Copies the "goods_id" route parameter into a MallDetailsActivity's goodId. autowiredInject
 * ignores any other object type, asks every parser registered with TheRouter for an Int, and keeps
 * each non-null result, so goodId stays null when no parser supplies one.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

/**
 * 商品详情页面的参数注入
 */
object MallDetailsActivity__TheRouter__Autowired{
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        if(obj !is MallDetailsActivity){
            return
        }
        val activity: MallDetailsActivity = obj
        val parserList = TheRouter.parserList
        // Parsers run in order and a later non-null value overwrites an earlier one; a failing
        // parser is skipped, and its stack trace prints only in debug mode.
        for(it in parserList){
            try{
                val value = it.parse<Any>("kotlin.Int", activity, AutowiredItem("kotlin.Int","goods_id",0,"","com.example.dangerouscargodriver.ui.fragment.home.MallDetailsActivity","goodId",false,"No desc.")) as Int?
                if (value != null) {
                    activity.goodId = value
                }
            }catch(e:Exception){
                if(TheRouter.isDebug){
                    e.printStackTrace()
                }
            }
        }
    }
}
