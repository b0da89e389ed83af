package com.example.dangerouscargodriver.core

import android.os.Looper
import androidx.lifecycle.LiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.viewmodel.PhoneNoViewModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The view models' request against the backend stand-in at the base_url setting: an answer
 * reaches its LiveData, a status other than 1 the error path, and the sign-in token is kept and
 * sent with the next calls.
 */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendServer.start(8089)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
        }
    }

    /** Runs the main thread until [live] holds a value (the answer arrives over the network). */
    private fun <T> awaitValue(live: LiveData<T>): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        return live.value
    }

    private fun signIn(phone: String) {
        val json = MediaType.parse("application/json; charset=utf-8")
        val api = Api.getApiService()
        val sent = api.getLoginCode(RequestBody.create(json, "{\"phone\":\"$phone\"}")).execute().body()!!
        val code = Gson().toJsonTree(sent.data).asJsonObject["code"].asString
        val login = api.login(com.alibaba.fastjson.JSONObject().fluentPut("phone", phone).fluentPut("code", code))
            .execute().body()!!
        // What the sign-in screen does with the answer.
        AuthController.Instance().setToken(login.data!!.token)
    }

    @Test
    fun answerReachesLiveDataAndOtherStatusTakesErrorPath() {
        val viewModel = PhoneNoViewModel()
        viewModel.getChangePhoneCode("13800000002")
        assertEquals(true, awaitValue(viewModel.changePhoneCode))

        // A wrong code is refused (status 40001): the error path posts false.
        signIn("13800000003")
        viewModel.changePhone("13800000002", 1)
        assertEquals(false, awaitValue(viewModel.changePhoneState))
        assertTrue(AuthController.Instance().checkLogin())
    }

    @Test
    fun tokenKeptAfterSignInIsSentWithLaterCalls() {
        signIn("13800000004")
        assertTrue(AuthController.Instance().checkLogin())

        // getUserInfo answers only a request that carries the token header.
        appViewModel.getUserInfo()
        assertEquals("13800000004", awaitValue(appViewModel.mUserInfo)?.baseInfo?.phone)
        assertEquals("13800000004", UserInfoController.userInfo?.baseInfo?.phone)

        // An unknown token (status 10001) signs the user out.
        AuthController.Instance().setToken("stale")
        appViewModel.mUserInfo.value = null
        val viewModel = PhoneNoViewModel()
        viewModel.changePhone("13800000004", 1)
        assertEquals(true, awaitValue(viewModel.changePhoneState))
        assertFalse(AuthController.Instance().checkLogin())
    }
}
