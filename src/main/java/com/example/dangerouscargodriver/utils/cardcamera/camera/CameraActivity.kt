package com.example.dangerouscargodriver.utils.cardcamera.camera

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.example.dangerouscargodriver.databinding.ActivityCameraBinding
import com.example.dangerouscargodriver.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * The ID card camera screen. The take button asks the system camera app for a photo, which it
 * writes to a file in the app's cache, or, where the device has none, lets the user pick a picture
 * file, which is copied into the cache. The picture is shown for the user to accept or retake;
 * accepting returns its path under result code IDCardCamera.RESULT_CODE.
 */
class CameraActivity : AppCompatActivity() {

    private lateinit var vb: ActivityCameraBinding
    private var type = IDCardCamera.TYPE_IDCARD_FRONT
    private var imageFile: File? = null
    private var takeFile: File? = null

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
            val file = File(cacheDir, "idcard_${type}_${System.currentTimeMillis()}.jpg").also { takeFile = it }
            camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
            startActivityForResult(camera, REQUEST_TAKE)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val file = takeFile.takeIf { requestCode == REQUEST_TAKE } ?: File(cacheDir, "idcard_${type}_${System.currentTimeMillis()}.jpg")
        val saved = when (requestCode) {
            REQUEST_TAKE -> file.length() > 0
            REQUEST_PICK -> data?.data?.let { uri ->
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
