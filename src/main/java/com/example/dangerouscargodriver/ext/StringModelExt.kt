package com.example.dangerouscargodriver.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.dangerouscargodriver.BaseApp

/**
 * Shows a short toast with the application context, from any thread.
 */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    val show = Runnable { Toast.makeText(BaseApp.getAppContext(), msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}
