package com.example.dangerouscargodriver.fleet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.start.waitFor
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.example.dangerouscargodriver.onboarding.row

/** The backend stand-in of the fleet tests, with a signed-in company user. */
class Stand {
    val server: BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    init {
        val phone = "13900001111"
        val code = (post("getLoginCode", JSONObject().put("phone", phone)) as JSONObject).getString("code")
        val login = post("login", JSONObject().put("phone", phone).put("code", code)) as JSONObject
        AuthController.Instance().setToken(login.getString("token"))
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value }
    }

    /** The data of the stand-in's answer to v4/[action], as any client gets it. */
    fun post(action: String, body: JSONObject = JSONObject()): Any? {
        val c = URL(server.baseUrl() + "v4/" + action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        AuthController.Instance().token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JSONObject(c.inputStream.bufferedReader().readText())
        check(answer.getInt("status") == 1) { "$action: ${answer.optString("message")}" }
        return answer.opt("data")
    }

    /** The records the stand-in lists under v4/[action]. */
    fun list(action: String): List<JSONObject> =
        (post(action, JSONObject().put("page", 1).put("limit", 100)) as JSONObject).getJSONArray("list")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    fun stop() = server.stop()
}

/** Starts [cls] (with [extras]) the way the app does, and runs it to resumed. */
fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

/** The screen [from] started last, opened in turn. */
fun <T : Activity> Activity.next(cls: Class<T>): T {
    val started = waitFor { shadowOf(this).nextStartedActivity }
    check(started.component?.className == cls.name) { "started ${started.component?.className}" }
    return Robolectric.buildActivity(cls, started).setup().get()
}

fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/** The texts a view shows, its own and its children's. */
fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first row of the list that shows [text] (waiting until one does). */
fun RecyclerView.rowShowing(text: String): View = waitFor {
    (0 until (adapter?.itemCount ?: 0)).map { row(it) }.firstOrNull { r -> r.texts().any { it.contains(text) } }
}
