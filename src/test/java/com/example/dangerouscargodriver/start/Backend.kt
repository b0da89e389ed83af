package com.example.dangerouscargodriver.start

import com.blankj.utilcode.util.SPUtils
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.rules.ExternalResource
import server.BackendServer

/**
 * The backend stand-in on the port the base_url setting names: a signed-in user, records put in (as the
 * bank, the web pages or the backend's staff would) and read back over HTTP as any client would.
 * As a test's rule (@get:Rule) it signs [phone] in, if given, before the test and stops after it.
 */
class Backend(private val phone: String? = null) : ExternalResource() {
    val server: BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    override fun before() {
        phone?.let(::signIn)
    }

    /** Stops the stand-in; the app's settings store (cached across tests) is emptied, as on a new install. */
    override fun after() {
        stop()
        SPUtils.getInstance().clear()
    }

    /** The code the stand-in last sent to [phone] (the text message). */
    fun codeSentTo(phone: String): String {
        val codes = BackendServer::class.java.getDeclaredField("codes").apply { isAccessible = true }
        return waitFor { synchronized(server) { (codes.get(server) as Map<*, *>)[phone] as String? } }
    }

    /** Signs [phone] in with the code the stand-in sent back, as the sign-in screen does, and loads the user. */
    fun signIn(phone: String) {
        val code = post("getLoginCode", json("phone" to phone)).asJsonObject["code"].asString
        val login = post("login", json("phone" to phone, "code" to code))
        AuthController.Instance().setToken(login.asJsonObject["token"].asString)
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.takeIf { it.baseInfo.phone == phone } } // not the user signed in before
    }

    /** The data of the stand-in's answer to v4/[action] with [body]. */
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
    fun seed(action: String, vararg fields: Pair<String, Any>): JsonObject = post(action, json(*fields)).asJsonObject

    /** The records of a store, newest first (the stand-in's list of [action]). */
    fun list(action: String): List<JsonObject> =
        post(action, json("page" to 1, "limit" to 100)).asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    /** The signed-in user's transport company enters the platform (as the company entry sends it); the user is reloaded. */
    fun enterCompany(name: String = "广州安达危险品运输有限公司"): JsonObject =
        post("companySettled", json("company_name" to name, "company_type" to 8,
            "district" to "440000,440100,440106", "address" to "天河路100号", "road_transport_permit" to "permit.png",
            "business_category" to "2,3")).asJsonObject.also {
            appViewModel.getUserInfo()
            waitFor { appViewModel.mUserInfo.value?.roleInfo?.company }
            Unit
        }

    fun stop() = server.stop()
}

/** A JSON object of the pairs; values may be nested JsonElements. */
fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> add(k, null)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }
}
