package com.valvavan.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Photo files taken by the camera: shrinking them to a maximum size before upload, upright and as
 * JPEG, and loading drawables by resource id.
 */
object ImageFiles {

    private const val JPEG_QUALITY = 80

    /**
     * Shrinks the photo in place to fit maxWidth x maxHeight. A file that cannot be decoded is
     * returned as it is.
     */
    @JvmStatic
    fun reduceImage(file: File, maxWidth: Int, maxHeight: Int): File {
        val bitmap = decodeUpright(file, maxWidth, maxHeight) ?: return file
        return write(bitmap, file) ?: file
    }

    /**
     * Writes a copy of the photo, scaled to fit width x height, beside the original
     * ("resized_<name>"). The original is returned when it cannot be decoded or written.
     */
    @JvmStatic
    fun resizeImage(file: File, width: Int, height: Int): File {
        val bitmap = decodeUpright(file, width, height) ?: return file
        return write(bitmap, File(file.parentFile, "resized_" + file.name)) ?: file
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    private fun decodeUpright(file: File, maxWidth: Int, maxHeight: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postRotate(rotationOf(file).toFloat())
        }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    }

    private fun rotationOf(file: File): Int = try {
        when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    private fun write(bitmap: Bitmap, target: File): File? = try {
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        target
    } catch (e: Exception) {
        null
    }
}
