package com.example.dangerouscargodriver.home

import android.os.Looper
import android.provider.Settings
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The backend stand-in for the home-area tests, on the port the base_url setting names: a
 * signed-in user, and records put in or read back over HTTP as any client would.
 */
class HomeBackend {
    val server: BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    /** Signs [phone] in with the code the stand-in sent back, as the sign-in screen does. */
    fun signIn(phone: String) {
        val code = post("getLoginCode", json("phone" to phone)).asJsonObject["code"].asString
        val login = post("login", json("phone" to phone, "code" to code))
        AuthController.Instance().setToken(login.asJsonObject["token"].asString)
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value }
    }

    /** The data of the stand-in's answer to v4/[action] with [body]. */
    fun post(action: String, body: JsonObject = JsonObject()): JsonElement {
        val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/v4/$action").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        AuthController.Instance().token?.let { connection.setRequestProperty("token", it) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        check(answer["status"].asInt == 1) { "$action: ${answer["message"]}" }
        return answer["data"]
    }

    /** The records the stand-in's list [action] holds, newest first. */
    fun list(action: String): List<JsonObject> =
        post(action, json("page" to 1, "limit" to 100)).asJsonObject["list"].asJsonArray.map { it.asJsonObject }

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

/**
 * MainActivity on its work tab, on a device that has an id (read when the tab first loads); the
 * screens' delayed first loads have run.
 */
fun openWorkTab(): Pair<MainActivity, WorkFragment> {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.rb_main_chat).performClick()
    settle()
    return main to main.supportFragmentManager.fragments.first { it is WorkFragment } as WorkFragment
}

/** Runs what the main looper holds for the next second (the fragments' first loads wait 300 ms). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/**
 * MainActivity on its home tab, whose one quick link holds the [pages] (name and android_id each),
 * and that link's page once shown.
 */
fun openHomePage(backend: HomeBackend, vararg pages: JsonObject): Pair<MainActivity, SecondLevelFragment> {
    backend.post("saveQuickLink", json("name" to "首页", "childBar" to JsonArray().apply { pages.forEach { add(it) } }))
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment } as HomeNewFragment
    val page = waitFor { home.childFragmentManager.fragments.firstOrNull { it is SecondLevelFragment && it.view != null } as SecondLevelFragment? }
    settle()
    return main to page
}
