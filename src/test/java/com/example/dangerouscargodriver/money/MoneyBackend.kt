package com.example.dangerouscargodriver.money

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
 * The backend stand-in for the wallet, bank and reimbursement tests: a signed-in user, records that only the
 * bank or the web pages would create (seeded over HTTP, as those clients would), and what the stand-in holds.
 */
class MoneyBackend {
    val server: BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    /** The code the stand-in last sent to [phone] (the text message). */
    fun codeSentTo(phone: String): String {
        val codes = BackendServer::class.java.getDeclaredField("codes").apply { isAccessible = true }
        return waitFor { synchronized(server) { (codes.get(server) as Map<*, *>)[phone] as String? } }
    }

    /** Signs [phone] in as the sign-in screen does and loads the user. */
    fun signIn(phone: String) {
        post("getLoginCode", JsonObject().apply { addProperty("phone", phone) })
        val login = post("login", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", codeSentTo(phone))
        })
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

    /** Stores a record as [action] (a save path of the stand-in) with the given fields. */
    fun seed(action: String, vararg fields: Pair<String, Any>): JsonObject =
        post(action, JsonObject().apply {
            fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        }).asJsonObject

    /** The records of a store, newest first (the stand-in's list of [action]). */
    fun list(action: String): List<JsonObject> =
        post(action, JsonObject().apply { addProperty("page", 1); addProperty("limit", 100) })
            .asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    fun stop() = server.stop()
}
