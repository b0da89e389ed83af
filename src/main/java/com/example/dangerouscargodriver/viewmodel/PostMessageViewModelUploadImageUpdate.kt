/*
 * Uploads picked media files one by one for PostMessageViewModel. Each file becomes a multipart
 * part named image, sent with the text fields type "2" and compress "1". Every reply's data is
 * posted to the view model's uploadFileInfo.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.net.ResultResponse
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 逐张上传图片，并记录上传结果
 */
suspend fun uploadImageCoroutine(
    list: List<LocalMedia>,
    uploadImageList: MutableList<Any>,
    viewModel: PostMessageViewModel,
) = coroutineScope {
    list.forEach { media ->
        val file = File(media.realPath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compressBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        val update = async {
            postMessageViewModelUploadImageUpdate(viewModel, typeBody, compressBody, body)
        }
        // Awaiting straight after async keeps the uploads sequential, so observers see one update
        // per file, in list order.
        val result: ResultResponse<UploadFile> = update.await()
        result.data?.let { uploadImageList.add(it) }
        // A reply with null data is posted too, so observers must accept null. Setting value needs
        // the main thread, which viewModelScope's default dispatcher provides.
        viewModel.uploadFileInfo.value = result.data
    }
}

/**
 * Wraps the two text parts in a map and sends them with the file part through the view model's
 * mApi.uploadFile.
 */
suspend fun postMessageViewModelUploadImageUpdate(
    postMessageViewModel: PostMessageViewModel,
    typeBody: RequestBody,
    compressBody: RequestBody,
    body: MultipartBody.Part,
) = postMessageViewModel.mApi.uploadFile(
    mapOf(
        "type" to typeBody,
        "compress" to compressBody
    ), body
)
