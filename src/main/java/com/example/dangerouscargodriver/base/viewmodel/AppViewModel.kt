/*
 * Acts as an app-wide ViewModel that issues backend calls through `request` and publishes each
 * result into its own LiveData or EventLiveData field for screens to observe. Each fetch method
 * takes a request lambda, a success lambda that writes the response `data` into a field, and an
 * error lambda, which is usually empty. Some calls depend on earlier ones: `getPendingMatters`
 * reads `mUserInfo`, so it does nothing until `getUserInfo` has filled it. The Alipay methods
 * chain a server call, a blocking payment step on the IO dispatcher and a result step back on the
 * main thread.
 */
package com.example.dangerouscargodriver.base.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.amap.api.location.AMapLocation
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.livedata.EventLiveData
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.AddressKeyModel
import com.example.dangerouscargodriver.bean.AppInitModel
import com.example.dangerouscargodriver.bean.CustomerServiceModel
import com.example.dangerouscargodriver.bean.OnBoardingFilesModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.OrderStrModel
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.bean.WalletUpgradeModel
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.dialog.PayOrderMsgModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class AppViewModel : BaseViewModel() {

    private val maxFreight = 10000000.00 //最大运费值
    private val minFreight = 0.01 //最小运费值
    val freightToast = "运费输入限制0.01-10000000" //运费超出范围提示
    /**
     * Closed range, so both ends are accepted: 0.01 and 10000000.0 pass, while 0.0 and 10000000.01
     * fail.
     */
    private val minMaxFreight = minFreight..maxFreight

    var mAddAppointSgBean: AddAppointSgBean = AddAppointSgBean()
    var latitude: Double? = null
    var longitude: Double? = null

    var mUserInfo = MutableLiveData<UserInfo>()
    var mAppInitModel = MutableLiveData<AppInitModel>()
    var mUserCommissionConfigModel = MutableLiveData<UserCommissionConfigModel>()
    /**
     * Holds a separate config from the order-scoped call, so a per-order lookup never overwrites
     * the user's own config.
     */
    var mMasterCommissionConfig = MutableLiveData<UserCommissionConfigModel>()
    var walletUpgradeLiveData = EventLiveData<WalletUpgradeModel>()
    var resourceDetailWalletUpgradeLiveData = EventLiveData<WalletUpgradeModel>()
    var mPendingMattersModelLiveData = MutableLiveData<OnBoardingFilesModel>()
    val mCompanyListFragmentAreaId = EventLiveData<AddressKeyModel>()
    var mCustomerServiceModelLiveData = EventLiveData<CustomerServiceModel>()
    var mOrderPayStatusSuccessful = MutableLiveData<Any>()
    var mUnboundCardBackActivity: Class<*>? = null
    var popupAdLiveData = EventLiveData<SplashAdModel>()

    /**
     * Caches a non-null result in UserInfoController, but always posts `data` to `mUserInfo`, even
     * when it is null.
     */
    fun getUserInfo() {
        //未登录直接跳过请求
        if (!AuthController.Instance().checkLogin()) return
        request({ mApi.getUserInfo() }, {
            it.data?.let { it1 -> UserInfoController.setUserInfo(it1) }
            mUserInfo.value = it.data
        }, {}, false)

    }

    fun appInit() {
        request({ mApi.appInit() }, {
            mAppInitModel.value = it.data
        }, {}, false)
    }

    fun getUserCommissionConfig() {
        request({ mApi.getUserCommissionConfig() }, {
            mUserCommissionConfigModel.value = it.data
        }, {}, false)
    }

    /**
     * Calls the same endpoint as `getUserCommissionConfig`, but sends an `order_id` body.
     */
    fun getMasterCommissionConfig(orderId: Int) {
        request({
            mApi.getUserCommissionConfig(getJsonRequestBody(mapOf("order_id" to orderId)))
        }, {
            mMasterCommissionConfig.value = it.data
        }, {}, false)
    }

    fun recordAppLaunch(android_id: String, context: Context) {
        request({
            // The body is built inside the request lambda, so it is created only when `request`
            // runs the call.
            val body = getJsonRequestBody(
                    mapOf(
                            "imei" to getIMEI(context),
                            "android_id" to android_id
                    )
            )
            mApi.recordAppLaunch(body)
        }, {}, {})
    }

    private fun getIMEI(context: Context): String {
        return ""
    }


    /**
     * 是否在最大或最小值范围内
     */
    fun inMinMaxFreight(freight: Double?): Boolean {
        // A null freight counts as out of range rather than throwing.
        freight ?: return false
        return minMaxFreight.contains(freight)
    }

    fun setLogAndLat(aMap: AMapLocation) {
        // Writes to the global `appViewModel`, not necessarily to this instance.
        appViewModel.longitude = aMap.longitude
        appViewModel.latitude = aMap.latitude
    }

    fun walletUpgrade(
        context: Context,
        fm: FragmentManager,
        unit: () -> Unit,
        mVerifyFree: (wallet_count: Int?, uuid: String?) -> Unit,
        bindingCard: Boolean = true,
        resourceDetailActivity: Boolean = false
    ) {
        request({ mApi.walletUpgrade(getJsonRequestBody(mapOf<String, Any?>())) }, {
            // Only a wallet_count of exactly 0 with `bindingCard` true posts an event. With
            // resourceDetailActivity true it goes to the resource-detail LiveData, otherwise to
            // walletUpgradeLiveData. A count of 0 with bindingCard false, any other count, or a
            // null count all run `unit` instead.
            when (it.data?.wallet_count) {
                0 -> when (bindingCard) {
                    true -> when (resourceDetailActivity) {
                        true -> resourceDetailWalletUpgradeLiveData.value = it.data
                        else -> walletUpgradeLiveData.value = it.data
                    }
                    else -> unit()
                }
                else -> unit()
            }

        }, {})
    }

    fun getPendingMatters() {
        // Exits if the user, roleInfo or company is missing, or if the company's isSettled is not
        // 1. The `run` block yields Unit when settled, so the elvis return fires only on a null
        // chain.
        mUserInfo.value?.roleInfo?.company?.run {
            if (isSettled != 1) {
                return
            }
        } ?: return
        request({ mApi.getOnBoardingFiles(getJsonRequestBody(emptyMap())) }, {
            mPendingMattersModelLiveData.value = it.data
        }, {})
    }

    fun setBrowseCount(banner_id: String?) {
        request({ mApi.setBrowseCount(getJsonRequestBody(mapOf("banner_id" to banner_id))) }, {}, {})
    }

    /**
     * 获取客服链接
     */
    fun getKfLink(scene_param: Any? = null) {
        val map = HashMap<String, Any?>()
        map["scene"] = "Android"
        // `scene` is always sent. `scene_param` is added only when `dlcIsNotEmpty` reports it as
        // non-empty.
        when (scene_param.dlcIsNotEmpty()) {
            true -> map["scene_param"] = scene_param
            false -> {}
        }
        request({ mApi.getKfLink(getJsonRequestBody(map)) }, {
            mCustomerServiceModelLiveData.value = it.data
        }, {})
    }


    /**
     * 获取支付宝弹窗
     */
    fun alipayPop(activity: Activity, mOrderListBean: OrderListBean) {
        request({ mApi.alipay(getJsonRequestBody(mapOf("order_id" to mOrderListBean.base_info?.order_id))) }, {
            val result = it.data?.orderStr
            logd("result =======> $result")
            // `payV2` blocks until the payment UI finishes, so it runs on IO. The switch back to
            // Main is needed because `getOrderPayStatus` assigns LiveData `value`, which must
            // happen on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                PayTask(activity).payV2(result, true)
                withContext(Dispatchers.Main) {
                    // The payment result is ignored here. The server is queried for the order
                    // status whatever the outcome.
                    getOrderPayStatus(mOrderListBean.base_info?.order_id)
                }
            }

        }, {})
    }

    /**
     * 获取支付宝弹窗
     */
    fun alipayPop(activity: Activity, params: PayOrderMsgModel, flSuccessful: (OrderStrModel) -> Unit, flFail: () -> Unit) {
        request({
            // The request body is the Gson JSON form of `params` rather than a single order_id.
            mApi.alipay(RequestBody.create( MediaType.parse("application/json; charset=utf-8"),Gson().toJson(params)))
        }, {
            val result = it.data?.orderStr
            logd("result =======> $result")
            viewModelScope.launch(Dispatchers.IO) {
                val payResult = PayTask(activity).payV2(result, true)
                withContext(Dispatchers.Main) {
                    val data = it.data
                    // Success requires both resultStatus "9000" and non-null response data. Any
                    // other outcome calls `flFail`, which is also called when the initial request
                    // errors.
                    if (payResult["resultStatus"] == "9000" && data != null) flSuccessful(data) else flFail()
                }
            }

        }, { flFail() })
    }

    /**
     * 获取订单支付状态
     */
    internal fun getOrderPayStatus(orderId: Int?) {
        request({ mApi.getOrderPayStatus(getJsonRequestBody(mapOf("order_id" to orderId))) }, {
            //关闭所有弹窗
            CustomDialog.cleanAll()
            // An empty string is posted purely as a signal. Observers react to the update, not to
            // its content.
            mOrderPayStatusSuccessful.value = ""
        }, {})
    }

    fun getPopupAd() {
        request({
            // Sends an empty JSON object as the body.
            mApi.popupAd(getJsonRequestBody(mapOf<String, Any>()))
        }, {
            popupAdLiveData.value = it.data
        }, {})
    }
}
