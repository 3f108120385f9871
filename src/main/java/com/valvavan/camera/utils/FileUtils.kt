/*
 * Turns JPEG bytes or a bitmap into a JPEG file on disk, turning the image upright along the way.
 * saveBitmap encodes a bitmap to bytes and hands them to saveImageTo, which names the file after
 * the current time, creates its folder on the IO dispatcher and calls writeImage. writeImage
 * decodes the bytes, rotates them through applyExifRotation (the caller's angle first, then the
 * EXIF orientation tag read from the same bytes) and re-encodes them at quality 100. Any error
 * inside that path is rethrown wrapped in OnPictureTaken.TakePictureValvavanException.
 */
package com.valvavan.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.valvavan.camera.listeners.OnPictureTaken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The matrix rotates about the origin, and createBitmap sizes the result to the rotated bounds, so
 * 90 or 270 degrees swaps width and height; filtering is on to smooth the resampled pixels.
 */
private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    val matrix = Matrix().apply {
        setRotate(degrees)
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

private fun applyExifRotation(bitmap: Bitmap, exif: ExifInterface, rotation: Int): Bitmap {
    // Apply the given rotation first, then the rotation stored in the EXIF orientation tag
    var rotatedBitmap = when (rotation) {
        // Only exactly 90, 180 or 270 rotate; any other value, such as -90 or 360, leaves the
        // bitmap as it is.
        90 -> rotateBitmap(bitmap, 90F)
        180 -> rotateBitmap(bitmap, 180F)
        270 -> rotateBitmap(bitmap, 270F)
        else -> bitmap
    }

    // A missing tag counts as normal; a non-numeric tag value makes toInt throw, which saveImageTo
    // wraps in its exception.
    val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt() ?: ExifInterface.ORIENTATION_NORMAL
    // Both rotations stack, so rotation 90 with ORIENTATION_ROTATE_90 turns the image 180 degrees
    // in total; flip and transpose orientations fall through unchanged.
    rotatedBitmap = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(rotatedBitmap, 270f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(rotatedBitmap, 180f)
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(rotatedBitmap, 90f)
        else -> rotatedBitmap
    }
    return rotatedBitmap
}

/**
 * The bitmap is encoded at JPEG quality 100 here and decoded again in writeImage before it is
 * written.
 */
internal suspend fun saveBitmap(bitmap: Bitmap, directory: String, rotation: Int = 0): File {
    return ByteArrayOutputStream().apply {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
    }.toByteArray().saveImageTo(directory, rotation)
}

/**
 * Saves the byte array as a JPEG file named after the current timestamp in the given directory,
 * applying the given rotation and the EXIF orientation.
 */
internal suspend fun ByteArray.saveImageTo(directory: String, rotation: Int = 0): File = withContext(Dispatchers.IO) {
    // Two saves into the same directory within one millisecond get the same name, and the later
    // write replaces the earlier file.
    val millis = System.currentTimeMillis()
    val fileName = "$millis.jpg"
    try {
        File(directory, fileName).run {
            parentFile.apply {
                // Making directories if they don't exist
                if (!exists()) mkdirs()
            }
            if (!exists()) {
                // Create an empty file if it doesn't exist
                createNewFile()
            }
            // Returns the written file straight out of the withContext block.
            return@withContext writeImage(this, this@saveImageTo, rotation)
        }
    } catch (t: Throwable) {
        throw OnPictureTaken.TakePictureValvavanException("There was an error while saving the picture: $directory${File.separator}$fileName", t)
    }
}

private fun writeImage(file: File, byteArray: ByteArray, rotation: Int): File {
    return file.let {
        FileOutputStream(file).use { fos ->
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // The EXIF tag is read from the original bytes, because the decoded bitmap carries no
            // metadata.
            val rotatedBitmap: Bitmap? = bitmap?.let { nonNullBitmap -> applyExifRotation(nonNullBitmap, ExifInterface(ByteArrayInputStream(byteArray)), rotation) }
            rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // If the bytes cannot be decoded, they are written to the file unchanged, with no
            // rotation.
            if (rotatedBitmap == null) fos.write(byteArray)
        }
        file
    }
}
