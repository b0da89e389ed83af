package com.example.dangerouscargodriver.httpup

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.example.dangerouscargodriver.base.httputils.NetworkApi
import com.example.dangerouscargodriver.base.httputils.interceptor.ConstantUrl
import com.example.dangerouscargodriver.bean.FileBean
import com.example.dangerouscargodriver.bean.module.ResponseInfo
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Uploads a picture to the backend's v4/uploadFile; the callback runs on the main thread.
 */
object QnUploadHelper {

    interface UploadCallBack {
        /** The stored path of the picture, and the list of paths uploaded. */
        fun success(key: String?, list: ArrayList<String>?)

        /** The backend refused or could not be reached; [responseInfo] holds its message. */
        fun fail(msg: String?, responseInfo: ResponseInfo<*>?)

        /** The whole answer of [uploadFile]. */
        fun successFile(fileBean: FileBean?)
    }

    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Uploads the file at [path] as a file of the given [type] ("0" picture, "1" identity card).
     */
    @JvmStatic
    fun uploadFile(context: Context, type: String, path: String, callBack: UploadCallBack) {
        upload(type, path, callBack) { body -> callBack.successFile(gson.fromJson(body, FileBean::class.java)) }
    }

    /**
     * Uploads a picture; [UploadCallBack.success] gets its stored path.
     */
    @JvmStatic
    fun uploadPic(context: Context, path: String, callBack: UploadCallBack) {
        upload("0", path, callBack) { body ->
            val stored = gson.fromJson(body, FileBean::class.java)?.data?.path
            callBack.success(stored, arrayListOf(stored ?: ""))
        }
    }

    private fun upload(type: String, path: String, callBack: UploadCallBack, done: (String) -> Unit) {
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("type", type)
            .addFormDataPart("image", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
            .build()
        val request = Request.Builder().url(NetworkApi.baseUrl + ConstantUrl.UPLOADFILE).post(body).build()
        NetworkApi.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val info = gson.fromJson("{\"status\":-1,\"message\":\"上传失败\"}", ResponseInfo::class.java)
                main.post { callBack.fail(info.message, info) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try { response.body()?.string() ?: "" } catch (e: IOException) { return onFailure(call, e) }
                val info = runCatching { gson.fromJson(text, ResponseInfo::class.java) }.getOrNull()
                    ?: gson.fromJson("{\"status\":-1,\"message\":\"上传失败\"}", ResponseInfo::class.java)
                main.post { if (info.status == 1) done(text) else callBack.fail(info.message, info) }
            }
        })
    }
}
