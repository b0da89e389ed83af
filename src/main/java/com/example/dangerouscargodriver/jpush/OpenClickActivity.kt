/*
 * Entry activity for a tapped push notification. If no running task has MainActivity as its base,
 * it starts MainActivity with the push extras and an open_openClickActivity flag, then finishes.
 * Otherwise it parses the JMessageExtra JSON, reads its n_extras entry into a PushOpenClickModel
 * and routes to a native screen or to WebActivity. Native targets are picked by native_url and,
 * for the enter-success screen, by the logged-in account type.
 */
package com.example.dangerouscargodriver.jpush

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.bean.PushOpenClickModel
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.successful.EnterSuccessfulActivity
import com.google.gson.reflect.TypeToken
import com.therouter.TheRouter

class OpenClickActivity : FragmentActivity() {

    /**
     * Holds the parsed n_extras payload and is set only in the branch where MainActivity is
     * present.
     */
    private var mPushOpenClickModel: PushOpenClickModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logd("[JPUSH] onCreate-> "+ intent?.extras?.getString("JMessageExtra"))

        // When MainActivity is missing, the payload is not parsed here; all original extras are
        // copied onto the MainActivity intent together with the flag.
        if (!activityInTask()){ //没有MainActivity先加
            logd("[JPUSH] 没有MainActivity先加")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("open_openClickActivity", true)
            val bundleExtra = this.intent?.extras
            if (bundleExtra != null) {
                intent.putExtras(bundleExtra)
            }

            startActivity(intent)
            finish()
        }else{ //有MainActivity直接点击
            logd("[JPUSH] 有MainActivity")
            // JMessageExtra is parsed to a map first, then its n_extras value is turned back into
            // a string with toString and parsed again as PushOpenClickModel.
            var mapData = GsonUtils.fromJson<Map<String, Any>>(
                intent?.extras?.getString("JMessageExtra"), //序列化解析，取出 n_extras
                object : TypeToken<Map<String, Any>?>() {}.type
            )
            mPushOpenClickModel = GsonUtils.fromJson(mapData?.get("n_extras")?.toString(), PushOpenClickModel::class.java)
            //携带参数指向 native 或者是 web
            when (mPushOpenClickModel?.native_or_web) {
                // Value 1 opens a native screen and always finishes, even when native_url matches
                // no case. Value 2 opens WebActivity. Any other value, or a null model, starts
                // nothing and leaves this activity open.
                1-> { //native：1-原生界面
                    when (mPushOpenClickModel?.native_url) {
                        "go_EnterSuccessfulActivity" -> { //入驻成功的活动
                            val intentVal = Intent(BaseApp.getAppContext(), EnterSuccessfulActivity::class.java)
                            // accountType picks the EnterSuccessfulActivity type: 3 gives
                            // INDIVIDUALOWNER, 4 or 5 give CHEMICALENGINEERING, and 2 gives
                            // CORPORATION. Any other value, or missing user info, launches
                            // nothing.
                            when (UserInfoController.userInfo?.roleInfo?.accountType) {
                                "3" -> { //个体车主
                                    intentVal.putExtra("type", EnterSuccessfulActivity.INDIVIDUALOWNER)
                                    startActivity(intentVal)
                                }
                                "4", "5" -> { //化工企业
                                    intentVal.putExtra("type", EnterSuccessfulActivity.CHEMICALENGINEERING)
                                    startActivity(intentVal)
                                }
                                "2" -> { //交通物流
                                    intentVal.putExtra("type", EnterSuccessfulActivity.CORPORATION)
                                    startActivity(intentVal)
                                }
                            }
                        }
                        "go_EnterPlatformPersonalSuccessActivity" -> { //入驻平台成功
                            val intentPlatformSuccess = Intent(BaseApp.getAppContext(), EnterPlatformPersonalSuccessActivity::class.java)
                            intentPlatformSuccess.putExtra("special","special")
                            startActivity(intentPlatformSuccess)
                        }
                        "go_InteractionDetailsActivity" -> { //互动详情
                            // A Double value is used as is, and anything else goes through its
                            // string form, so 42.0 and "42" both give id 42. A null value becomes
                            // the string "null" and throws NumberFormatException.
                            val id = (if (mPushOpenClickModel?.value is Double) {
                                mPushOpenClickModel?.value as Double
                            } else { //非 Double 时按字符串解析
                                mPushOpenClickModel?.value.toString().toDouble()
                            }).toInt()

                            TheRouter.build("norlaren/activity/InteractionDetails").withInt("id", id).navigation(this@OpenClickActivity)
                        }
                        "go_AndroidAll" -> {
                            // The route path is native_url itself, which in this branch is always
                            // the string go_AndroidAll.
                            TheRouter.build(mPushOpenClickModel?.native_url).navigation(this@OpenClickActivity)
                        }
                    }
                    finish()
                }
                2-> { //web：2-web界面
                    val intentWeb = Intent(BaseApp.getAppContext(), WebActivity::class.java) //跳转web
                    //需要附带 token 等参数
                    if (mPushOpenClickModel != null && mPushOpenClickModel?.web_url_param != null && mPushOpenClickModel?.web_url_param == 1) {
                        val time = System.currentTimeMillis()
                        val token = AuthController.Instance().token
                        intentWeb.putExtra("Url", "https://app-host.example/${mPushOpenClickModel?.web_url}?v=$time&token=$token&appType=Android&version=4.7.18&type=6")
                    } else {
                        intentWeb.putExtra("Url", "https://app-host.example/${mPushOpenClickModel?.web_url}")
                    }
                    startActivity(intentWeb)
                    finish()
                }
            }
        }
    }

    /**
     * Only logs the new intent. The routing in onCreate does not run for an intent delivered to an
     * existing instance.
     */
    override fun onNewIntent(intent: Intent?) {
        logd("[JPUSH] onNewIntent-> "+ intent?.extras?.getString("JMessageExtra"))
        super.onNewIntent(intent)
    }



    //判断mainActivity是否存在
    private fun activityInTask(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = manager.getRunningTasks(Integer.MAX_VALUE)
        for (info in taskList) {
            // Only each task's base activity is compared, so a MainActivity sitting higher in a
            // task stack does not count as present.
            if (info.baseActivity?.className == MainActivity::class.java.name) {
                return true
            }
        }
        return false
    }
}
