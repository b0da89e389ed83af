/*
 * Backs a goods editing screen: it loads one portal goods entry, saves a new or edited entry, and
 * uploads an image as multipart form data. Each method hands its call to request and writes the
 * returned data into its own MutableLiveData. The third block passed to request is empty in every
 * method, so in that case the LiveData keeps its previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 商品指引
 */
class AddProductViewModel : BaseViewModel() {

    //获取门户指引 商品详情
    var portalGoodsDetailLiveData = MutableLiveData<PortalGoodsModel>()
    fun portalGoodsDetail(goodsId: Int?) {
        request({
            mApi.portalGoodsDetail(getJsonRequestBody(mapOf("goods_id" to goodsId)))
        }, {
            portalGoodsDetailLiveData.value = it.data
        }, {
        })
    }

    //添加编辑商品
    var savePortalGoodsLiveData = MutableLiveData<Any?>()
    fun savePortalGoods(goodsName: String?, goodsImage: String?, goodsDetail: String?, goodsId: Int?) {
        val params = HashMap<String, Any?>().apply {
            put("goods_name", goodsName)
            // goods_image is added only when dlcIsNotEmpty accepts it; otherwise the key is left
            // out of the body.
            if (goodsImage.dlcIsNotEmpty()) {
                put("goods_image", goodsImage)
            }
            put("goods_detail", goodsDetail)
            // goods_id is sent only when present and non-zero, so goodsId null or 0 both leave the
            // key out.
            if (goodsId.dlcIsNotEmpty() && goodsId != 0) {
                put("goods_id", goodsId)
            }
        }
        request({
            mApi.savePortalGoods(getJsonRequestBody(params))
        }, {
            savePortalGoodsLiveData.value = it.data
        }, {
        })
    }

    //上传图片
    var uploadImageLiveData = MutableLiveData<UploadFile>()
    fun uploadImage(path: String) {
        val file = File(path)
        // The part is labelled multipart/form-data rather than an image type, and the file content
        // is read from path when the request body is written.
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // Two plain-text form fields, type with value 2 and compress with value 1, travel beside
        // the part named image.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compressBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        request({
            val map = mapOf(
                "type" to typeBody,
                "compress" to compressBody
            )
            mApi.uploadFile(map, body)
        }, {
            uploadImageLiveData.value = it.data
        }, {
        })
    }


}
