package com.example.dangerouscargodriver.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Picture picking through PictureSelector: from the album or from the camera. Pictures come back
 * compressed; the caller reads PictureSelector.obtainMultipleResult(data) in onActivityResult, the
 * compressPath of each item being the file to upload.
 */
object ImgVideoPickerUtils {

    /** One picture from the album, with a camera cell in the grid (request code 188). */
    @JvmStatic
    fun openSinglePhoto(activity: Activity) {
        gallery(PictureSelector.create(activity), 1, true).forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /** One picture from the album for the ID card, whose photo is taken by IDCardCamera instead. */
    @JvmStatic
    fun openSinglePhotoReal(activity: Activity) {
        gallery(PictureSelector.create(activity), 1, false).forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /** A photo from the camera (request code 909). */
    @JvmStatic
    fun openCamera(activity: Activity) {
        camera(PictureSelector.create(activity)).forResult(PictureConfig.REQUEST_CAMERA)
    }

    /** Up to maxNum pictures from the album, answered under requestCode. */
    @JvmStatic
    fun openSinglePhotoList(activity: Activity, maxNum: Int, requestCode: Int) {
        gallery(PictureSelector.create(activity), maxNum, true).forResult(requestCode)
    }

    /** The same, with the result going to the fragment's onActivityResult. */
    @JvmStatic
    fun openSinglePhotoListFragment(fragment: Fragment, maxNum: Int, requestCode: Int) {
        gallery(PictureSelector.create(fragment), maxNum, true).forResult(requestCode)
    }

    /** A photo from the camera, answered under requestCode. */
    @JvmStatic
    fun openBaseCamera(activity: Activity, requestCode: Int) {
        camera(PictureSelector.create(activity)).forResult(requestCode)
    }

    /** The same, with the result going to the fragment's onActivityResult. */
    @JvmStatic
    fun openBaseCamera(fragment: Fragment, requestCode: Int) {
        camera(PictureSelector.create(fragment)).forResult(requestCode)
    }

    private fun gallery(selector: PictureSelector, maxNum: Int, withCamera: Boolean): PictureSelectionModel =
        selector.openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(maxNum.coerceAtLeast(1))
            .selectionMode(if (maxNum > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .isCamera(withCamera)
            .isCompress(true)

    private fun camera(selector: PictureSelector): PictureSelectionModel =
        selector.openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .isCompress(true)

    /** Shows the album's pictures with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
