/*
 * Copies the router's "data" argument into AdvertisingActivity.data by asking each parser in
 * TheRouter.parserList to produce a SplashAdModel. Parsers are tried in list order and failures
 * are swallowed.
 */
package com.example.dangerouscargodriver.ui.activity.advertising

import com.example.dangerouscargodriver.bean.SplashAdModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object AdvertisingActivity__TheRouter__Autowired {
     @JvmStatic
     val TAG = "Created by routeruser, and KSP Version is 1.2.4."
     @JvmStatic
     val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
  fun autowiredInject(obj: Any) {
	  // Any object that is not an AdvertisingActivity is left untouched.
	  if (obj is AdvertisingActivity) {
	      val activity = obj as AdvertisingActivity
	      for (parser in TheRouter.parserList) {
	          try {
	              // The item names the field's SplashAdModel type, the key "data" and the owning
	              // class.
	              val value = parser.parse(
                    "com.example.dangerouscargodriver.bean.SplashAdModel",
                    activity,
                    AutowiredItem(
						"com.example.dangerouscargodriver.bean.SplashAdModel",
						"data",
						0,
						"",
						"com.example.dangerouscargodriver.ui.activity.advertising.AdvertisingActivity",
						"data",
						false,
						"No desc."
					)
                ) as SplashAdModel?
	              if (value != null) {
	                  // Each non-null result overwrites the previous one, so the last successful
	                  // parser wins; a null result leaves the field unchanged.
	                  activity.data = value
	              } 
	          } catch (e: Exception) {
	              // A throwing parser or a failed cast is skipped; its stack trace is printed only
	              // in debug mode.
	              if (TheRouter.isDebug) {
	                  e.printStackTrace()
	              }
	          }
	      }
	  }
  }
}
