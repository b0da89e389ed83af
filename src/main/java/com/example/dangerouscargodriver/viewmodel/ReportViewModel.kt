/*
 * Uploads one image as a multipart form and submits a report about an interaction. Each call runs
 * through request, and its success callback puts the server's data into the matching LiveData. The
 * error handlers are empty, so a failed call leaves the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

//举报专用ViewModel
class ReportViewModel : BaseViewModel(){
    var uploadFileInfo =  MutableLiveData<UploadFile>()
    //投诉
    var tipOffInteractionLogLiveData=  MutableLiveData<Any>()

    /**
     * 上传图片
     */
    fun  uploadImage(path:String){
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // 以 text/plain 形式传给 type 参数
        val imgType = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request({
            val map = mapOf("type" to imgType)
            mApi.uploadFile( map,body)
        },{uploadFileInfo.value=it.data
        } ,{ })
    }

    /**
     * 举报互动信息
     *  @param id 互动ID
     *  @param commentId 评论ID
     *  @param reason 举报原因
     *  @param describe 详细描述
     *  @param images 图片列表
     */
    fun tipOffInteractionLog(id:Int?,commentId:Int?,reason:String?,describe:String?, images: List<String>?){
        // The id and reason keys are always set, even when their values are null.
        val params = HashMap<String, Any?>()
        params["id"] = id
        // A commentId of 0 is left out of the body, just like one that fails dlcIsNotEmpty.
        if (dlcIsNotEmpty(commentId)&&commentId!=0){
            params["comment_id"] = commentId
        }
        params["reason"] = reason
        if (describe.dlcIsNotEmpty()){
            params["describe"] = describe
        }
        if (images.dlcIsNotEmpty()){
            val imgList=mutableListOf<Map<String,String>>()
            // Entries that fail dlcIsNotEmpty are dropped, and each kept path becomes a {"path":
            // value} map. If every entry is dropped, an empty images list is still sent.
            images!!.forEach {
                if (it.dlcIsNotEmpty()){
                    imgList.add(mapOf("path" to it))
                }
            }
            params["images"] = imgList
        }
        request(
                { mApi.tipOffInteractionLog(getJsonRequestBody(params)) },
                {tipOffInteractionLogLiveData.value= it.data  },{ }
        )

    }


}
