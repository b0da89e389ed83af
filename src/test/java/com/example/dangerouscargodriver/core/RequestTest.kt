package com.example.dangerouscargodriver.core

import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.viewmodel.PhoneNoViewModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * A view model's request against the backend stand-in at the base_url setting: the answer reaches
 * its LiveData, a status other than 1 takes the error path, the sign-in token goes with each call,
 * and a token the backend no longer knows signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Signs in through the backend and keeps the token, as the sign-in screen does. */
    private fun signIn(phone: String) {
        val api = Api.getApiService()
        val json = MediaType.parse("application/json; charset=utf-8")
        val sent = api.getLoginCode(RequestBody.create(json, "{\"phone\":\"$phone\"}")).execute().body()!!
        val code = Gson().toJsonTree(sent.data).asJsonObject["code"].asString
        val login = api.login(com.alibaba.fastjson.JSONObject().fluentPut("phone", phone).fluentPut("code", code))
            .execute().body()!!
        AuthController.Instance().setToken(login.data!!.token)
    }

    @Test
    fun answerReachesLiveDataAndAnotherStatusTakesTheErrorPath() {
        val viewModel = PhoneNoViewModel()
        viewModel.getChangePhoneCode("13800000002")
        assertEquals(true, waitFor { viewModel.changePhoneCode.value })

        // Signed in, the wrong code is what the backend refuses (40001), not the user (10001):
        // the token went with the call, and the error path posts false.
        signIn("13800000003")
        viewModel.changePhone("13800000002", 1)
        assertEquals(false, waitFor { viewModel.changePhoneState.value })
        assertTrue(AuthController.Instance().checkLogin())
    }

    @Test
    fun unknownTokenSignsOut() {
        AuthController.Instance().setToken("no-longer-valid")
        val viewModel = PhoneNoViewModel()
        viewModel.changePhone("13800000004", 1)
        assertEquals(false, waitFor { viewModel.changePhoneState.value })
        assertFalse(AuthController.Instance().checkLogin())
    }
}
