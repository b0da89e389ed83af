package com.example.dangerouscargodriver.cargo

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import server.BackendServer
import com.example.dangerouscargodriver.start.waitFor

/** One call to the backend stand-in, as the app makes it; answers the envelope's data. */
fun call(server: BackendServer, path: String, body: JSONObject, token: String? = null): Any? {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
    token?.let { c.setRequestProperty("token", it) }
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    val answer = JSONObject(c.inputStream.bufferedReader().readText())
    check(answer.getInt("status") == 1) { answer.optString("message") }
    return answer.opt("data")
}

/**
 * Signs a company user in the way the app does (code sent to the phone, then login with it) and
 * loads the user into the app, so the screens under test run signed in.
 */
fun signIn(server: BackendServer, phone: String = "13800138000"): String {
    val code = (call(server, "v4/getLoginCode", JSONObject().put("phone", phone)) as JSONObject).getString("code")
    val token = (call(server, "v4/login", JSONObject().put("phone", phone).put("code", code)) as JSONObject).getString("token")
    AuthController.Instance().setToken(token)
    appViewModel.getUserInfo()
    waitFor { appViewModel.mUserInfo.value }
    return token
}
