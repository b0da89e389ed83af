/*
 * Handles posting a message with pictures. uploadImage sends the picked media files through
 * uploadImageCoroutine, which posts each server reply to uploadFileInfo. saveNewsInteraction then
 * sends the text and the already uploaded image paths as one JSON body, and publishes the reply to
 * saveNewsInteractionLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.onError
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

/**
 * 人气爆料-发布消息
 */
class PostMessageViewModel : BaseViewModel() {
    var uploadFileInfo = MutableLiveData<UploadFile?>()


    var saveNewsInteractionLiveData = MutableLiveData<Any?>()


    /**
     * 上传图片
     */
    fun uploadImage(list: List<LocalMedia>) {
        val uploadImageList = mutableListOf<Any>()
        viewModelScope.launch {
            // An exception on any one image ends the loop, so the images after it are not sent.
            runCatching {
                uploadImageCoroutine(
                    list,
                    uploadImageList,
                    viewModel = this@PostMessageViewModel
                )
            }.onFailure { it.onError {} }
        }
    }

    /**
     *
     * 保存消息
     * @param [content] 内容
     * @param [images] 图片地址列表
     */
    fun saveNewsInteraction(
        content: String?,
        images: List<String>?,
    ) {
        val param = hashMapOf<String, Any?>()
        param["content"] = content
        val list = mutableListOf<Map<String, String>>()
        images?.forEach {
            if (it.dlcIsNotEmpty()) {
                list.add(mapOf("path" to it))
            }
        }
        // When no path passes the check, the images key is left out entirely rather than sent as
        // an empty list.
        if (list.dlcIsNotEmpty()) {
            param["images"] = list
        }
        request(
            { mApi.saveNewsInteraction(getJsonRequestBody(param)) },
            {
                // The whole response object is stored here, whereas the upload results store only
                // their data.
                saveNewsInteractionLiveData.value = it
            },
            { }
        )
    }

}
