package com.example.dangerouscargodriver.utils.cardcamera.camera

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.dangerouscargodriver.databinding.ActivityCameraBinding
import com.example.dangerouscargodriver.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * The ID card camera screen. The take button asks the system camera app for a photo, or, where
 * the device has none, lets the user pick a picture file. The picture is copied into the app's
 * cache and shown for the user to accept or retake; accepting returns its path under result code
 * IDCardCamera.RESULT_CODE.
 */
class CameraActivity : AppCompatActivity() {

    private lateinit var vb: ActivityCameraBinding
    private var type = IDCardCamera.TYPE_IDCARD_FRONT
    private var imageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(vb.root)
        type = intent.getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT)
        vb.viewCameraCropBottom.text =
            if (type == IDCardCamera.TYPE_IDCARD_BACK) "请将身份证国徽面置于框内" else "请将身份证人像面置于框内"
        // The system camera app has its own flash and framing.
        vb.ivCameraFlash.visibility = View.GONE
        vb.ivCameraCrop.visibility = View.GONE
        vb.ivCameraClose.setOnClickListener { finish() }
        vb.ivCameraTake.setOnClickListener { take() }
        vb.ivCameraResultCancel.setOnClickListener {
            imageFile?.delete()
            imageFile = null
            showOption()
        }
        vb.ivCameraResultOk.setOnClickListener {
            imageFile?.let {
                setResult(IDCardCamera.RESULT_CODE, Intent().putExtra(IDCardCamera.IMAGE_PATH, it.absolutePath))
                finish()
            }
        }
        showOption()
    }

    private fun take() {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (camera.resolveActivity(packageManager) != null) {
            startActivityForResult(camera, REQUEST_TAKE)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        val file = File(cacheDir, "idcard_${type}_${System.currentTimeMillis()}.jpg")
        val saved = when (requestCode) {
            REQUEST_TAKE -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            } ?: false
            REQUEST_PICK -> data.data?.let { uri ->
                contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                    true
                }
            } ?: false
            else -> false
        }
        if (!saved) return
        imageFile = file
        vb.cropImageView.setImageBitmap(FileUtil.getSmallBitmap(file.absolutePath))
        vb.cropImageView.visibility = View.VISIBLE
        vb.llCameraOption.visibility = View.GONE
        vb.llCameraResult.visibility = View.VISIBLE
    }

    private fun showOption() {
        vb.cropImageView.visibility = View.GONE
        vb.llCameraResult.visibility = View.GONE
        vb.llCameraOption.visibility = View.VISIBLE
    }

    companion object {
        private const val REQUEST_TAKE = 1
        private const val REQUEST_PICK = 2
    }
}
