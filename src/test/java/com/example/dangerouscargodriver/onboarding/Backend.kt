package com.example.dangerouscargodriver.onboarding

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.start.waitFor
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import server.BackendServer

/**
 * The backend stand-in for the onboarding and portal tests: a signed-in user, and what the stand-in
 * holds afterwards (asked over HTTP, as any client would).
 */
class Backend {
    val server: BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    /** Signs [phone] in with the code the stand-in sent, as the sign-in screen does, and loads the user. */
    fun signIn(phone: String) {
        post("getLoginCode", JsonObject().apply { addProperty("phone", phone) })
        val codes = BackendServer::class.java.getDeclaredField("codes").apply { isAccessible = true }
        val code = synchronized(server) { (codes.get(server) as Map<*, *>)[phone] as String }
        val login = post("login", JsonObject().apply { addProperty("phone", phone); addProperty("code", code) })
        AuthController.Instance().setToken(login.asJsonObject["token"].asString)
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value }
    }

    /** The data of the stand-in's answer to [action] (path v4/[action]) with [body]. */
    fun post(action: String, body: JsonObject = JsonObject()): JsonElement {
        val connection = URL(server.baseUrl() + "v4/" + action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        AuthController.Instance().token?.let { connection.setRequestProperty("token", it) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        check(answer["status"].asInt == 1) { "$action: ${answer["message"]}" }
        return answer["data"]
    }

    /** The records of a store, newest first (the stand-in's list of [action]). */
    fun list(action: String): List<JsonObject> =
        post(action, JsonObject().apply { addProperty("page", 1); addProperty("limit", 100) })
            .asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    fun stop() = server.stop()
}
