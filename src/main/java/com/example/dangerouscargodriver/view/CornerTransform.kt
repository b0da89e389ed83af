/*
 * Glide bitmap transformation that centre-crops to the target size, then paints the crop through a
 * rounded-rectangle path, leaving the pixels outside the path unpainted. setNeedCorner picks which
 * corners are rounded. The radius and corner flags also make up the cache key, equals and
 * hashCode, so differently shaped results are cached apart.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the image and rounds the corners chosen with setNeedCorner
 * (all four by default) by radius pixels.
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    /** leftTop, rightTop, leftBottom, rightBottom */
    private val corners = booleanArrayOf(true, true, true, true)

    /**
     * Call before handing the transform to Glide, as the flags feed the cache key and equals.
     */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners[0] = leftTop
        corners[1] = rightTop
        corners[2] = leftBottom
        corners[3] = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Same size as the crop; ARGB_8888 lets the cut corners hold transparency.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // CLAMP shader paints each source pixel at its own place inside the path.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radii = FloatArray(8)
        // Maps array order to path order: slot i takes corners[0, 1, 3, 2][i], so only leftBottom
        // (corners[2]) fills radii[6] and radii[7].
        listOf(0, 1, 3, 2).forEachIndexed { i, corner ->
            // Path radii go clockwise from the top left: leftTop, rightTop, rightBottom, leftBottom.
            if (corners[corner]) radii.fill(radius, i * 2, i * 2 + 2)
        }
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius 8 with all corners gives "CornerTransform8.0true, true, true, true"; another
        // radius or set of corners changes the key.
        messageDigest.update("CornerTransform$radius${corners.joinToString()}".toByteArray())
    }

    override fun equals(other: Any?) =
        other is CornerTransform && other.radius == radius && other.corners.contentEquals(corners)

    override fun hashCode() = "CornerTransform$radius${corners.joinToString()}".hashCode()
}
