/*
 * Turns camera frames and stored images into bitmaps, corrects their orientation from EXIF data or
 * device rotation, copies content URIs into the app cache, pairs camera preview and picture sizes,
 * and writes captured JPEG bytes to disk. loadSampledBitmap reads image bounds first, decodes a
 * subsampled bitmap from a second stream, and passes the result through applyExifOrientation,
 * which gets the tag from getExifOrientation. savePicture decodes, rotates through applyRotation
 * and rotateBitmap, and re-encodes only when a rotation is given. copyUriToCacheFile builds its
 * target through queryDisplayName and cacheFileFor, then fills it with copyStream.
 */
package com.valvavan.rumio.rumiocamera.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.max
import unnamed.CameraSizes

fun yuvToBitmap(data: ByteBuffer, w: Int, h: Int, rotation: Int): Bitmap? {
    // Rewinding makes the copy start at position 0 whatever earlier reads did, so all bytes up to
    // the limit are taken.
    data.rewind()
    val bytes = ByteArray(data.limit())
    data[bytes, 0, bytes.size]
    return try {
        val yuvImage = YuvImage(bytes, ImageFormat.NV21, w, h, null)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Bitmap has no direct NV21 decoder, so the frame goes through an in-memory JPEG at
        // quality 80, which is lossy.
        yuvImage.compressToJpeg(Rect(0, 0, w, h), 80, byteArrayOutputStream)
        val bitmap = BitmapFactory.decodeByteArray(
            byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size()
        )
        byteArrayOutputStream.close()
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // A 90 or 270 rotation swaps the dimensions: for example, a 640x480 frame with rotation 90
        // comes out as 480x640.
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    } catch (e: Exception) {
        // Any failure, including a null decode result reaching bitmap.width, ends in a null
        // return.
        e.printStackTrace()
        null
    }
}

@Throws(IOException::class)
fun copyStream(source: InputStream, target: OutputStream) {
    val buffer = ByteArray(8192)
    var bytesRead: Int
    // The loop stops when read returns 0 or -1. Neither stream is closed here, so the caller still
    // owns both.
    while (source.read(buffer).also { bytesRead = it } > 0) {
        target.write(buffer, 0, bytesRead)
    }
}

fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

@Throws(IOException::class)
fun loadSampledBitmap(context: Context, imageUri: Uri, maxLength: Int): Bitmap? {
    var input: InputStream? = null
    var sampledInput: InputStream? = null
    return try {
        input = context.contentResolver.openInputStream(imageUri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(input, null, options)
        // This uses integer division, so maxLength must be positive. For example, 4000x3000 with
        // maxLength 1000 gives max(4,3)=4, which decodes to about 1000x750. An image smaller than
        // maxLength gives 0, which the decoder treats as 1.
        val scale = max(options.outWidth / maxLength, options.outHeight / maxLength)
        val outOptions = BitmapFactory.Options()
        outOptions.inSampleSize = scale
        // A second stream is opened because the bounds-only pass has already consumed the first
        // one.
        sampledInput = context.contentResolver.openInputStream(imageUri)
        val bitmap = BitmapFactory.decodeStream(sampledInput, null, outOptions)
        // EXIF is read through yet another stream, and the returned bitmap is either the
        // transformed copy or the original.
        applyExifOrientation(context.contentResolver, imageUri, bitmap)
    } finally {
        input?.close()
        sampledInput?.close()
    }
}

private fun getExifOrientation(
    resolver: ContentResolver,
    imageFileUri: Uri
): Int {
    // Only content and file URIs can be opened. Any other scheme returns 0, which matches no case
    // in applyExifOrientation and leaves the image untransformed.
    val isContent = ContentResolver.SCHEME_CONTENT == imageFileUri.scheme
    val isFile = ContentResolver.SCHEME_FILE == imageFileUri.scheme
    if (!isContent && !isFile) return 0
    // Get the exif meta data with the file extracted from the uri selected
    var exifInterface: ExifInterface? = null
    try {
        resolver.openInputStream(imageFileUri)?.use { input ->
            exifInterface = ExifInterface(input)
        }
    } catch (e: IOException) {
        Log.e(
            "getExifOrientationTag",
            "Failed to open file to read rotation meta data: $imageFileUri", e
        )
    }
    // A missing tag yields 1 (normal), and a failed open yields 0. Neither causes a transform.
    return exifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1) ?: 0
}

/**
 * Transforms [bitmap] according to the EXIF orientation stored for [imageFileUri].
 */
private fun applyExifOrientation(
    resolver: ContentResolver,
    imageFileUri: Uri,
    bitmap: Bitmap?
): Bitmap? {
    val orientation = getExifOrientation(resolver, imageFileUri)
    // Each case maps an EXIF orientation to the matrix that displays the image upright. TRANSPOSE
    // and TRANSVERSE combine a quarter turn with a horizontal mirror.
    val matrix: Matrix? = when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> null
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180f) }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { postScale(1f, -1f) }
        ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply {
            postRotate(90f)
            postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { postRotate(90f) }
        ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply {
            postRotate(-90f)
            postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { postRotate(-90f) }
        else -> null
    }

    // Returns the bitmap untouched when there is no matrix, and returns null when there is a
    // matrix but no bitmap.
    return matrix?.let {
        if (bitmap == null) null
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, it, true)
    } ?: bitmap
}

private fun queryDisplayName(uri: Uri, resolver: ContentResolver): String {
    val cursor = resolver.query(uri, null, null, null, null)
    var name = ""
    cursor?.use {
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // The name stays empty when the provider has no display-name column or returns no rows.
        if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index) ?: ""
    }
    return name
}

private fun cacheFileFor(cacheDir: File, displayName: String): File {
    // Taking only the last path segment drops any directories from the provider's name. The
    // canonical-parent check then rejects names such as ".." that would still resolve outside
    // cacheDir.
    val file = File(cacheDir, File(displayName).name)
    if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
        throw IOException("Invalid file name: $displayName")
    }
    return file
}

/**
 * Copy the underlaying file for [uri] to cache directory
 */
fun copyUriToCacheFile(
    context: Context,
    uri: Uri,
    contentResolver: ContentResolver
): File {
    val parcelFileDescriptor: ParcelFileDescriptor? =
        contentResolver.openFileDescriptor(uri, "r", null)
    val oldFileName = queryDisplayName(uri, contentResolver)
    val file = cacheFileFor(context.cacheDir, oldFileName)
    // The target is opened with outputStream, which replaces any cached file that already has the
    // same display name.
    parcelFileDescriptor?.use { parcelFD ->
        FileInputStream(parcelFD.fileDescriptor).use { fileInputStream ->
            file.outputStream().use { copyStream(fileInputStream, it) }
        }
    }
    return file
}

/**
 * Each preview size is paired with the first picture size whose aspect ratio is within 0.01 of its
 * own. For example, 1920x1080 (1.778) can pair with 4032x2268 (1.778). Preview sizes with no match
 * are left out.
 */
fun buildSizePairs(camera: Camera): List<CameraSizes> {
    val sizes = camera.parameters
    val previewSizes = sizes.supportedPreviewSizes
    val pictureSizes = sizes.supportedPictureSizes
    val pairs = mutableListOf<CameraSizes>()
    for (previewSize in previewSizes) {
        val previewRatio = previewSize.width.toFloat() / previewSize.height.toFloat()
        for (pictureSize in pictureSizes) {
            val pictureRatio = pictureSize.width.toFloat() / pictureSize.height.toFloat()
            if (abs(previewRatio - pictureRatio) < 0.01f) {
                pairs.add(CameraSizes(previewSize, pictureSize))
                break
            }
        }
    }
    // Only when no preview size matched at all does every preview size get listed, with no picture
    // size.
    if (pairs.isEmpty()) {
        for (previewSize in previewSizes) {
            pairs.add(CameraSizes(previewSize, null))
        }
    }
    return pairs
}

private fun rotateBitmap(bitmap: Bitmap, rotate: Float): Bitmap {
    val opts = Matrix()
    // setRotate replaces any previous transform and rotates about the origin. createBitmap then
    // shifts the result back into view.
    opts.setRotate(rotate)
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width, bitmap.height,
        opts, true
    )
}

private fun applyRotation(
    bitmap: Bitmap,
    exifInterface: ExifInterface,
    deviceOrientationDegrees: Int
): Bitmap = with(bitmap) {
    // The device rotation is applied first, and the EXIF rotation is stacked on top of it. For
    // example, device 90 plus EXIF ROTATE_90 gives 180 in total. Other degree values leave the
    // bitmap unchanged.
    val updatedBitmap = when (deviceOrientationDegrees) {
        90 -> rotateBitmap(this, 90f)
        180 -> rotateBitmap(this, 180f)
        270 -> rotateBitmap(this, 270f)
        else -> this
    }
    // A tag that does not parse as an integer throws, and savePicture wraps that in its own
    // exception.
    val deviceRotation =
        exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt()
            ?: ExifInterface.ORIENTATION_NORMAL
    // Only the three pure rotations are handled here. Flip and transpose values pass through
    // unchanged.
    when (deviceRotation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(updatedBitmap, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(updatedBitmap, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(updatedBitmap, 270f)
        else -> updatedBitmap
    }
}

@Throws(RumioCameraException.TakePictureRumioException::class)
fun ByteArray.savePicture(
    filePath: String,
    rotation: Int? = null
): File {
    // The name is a millisecond timestamp, so two saves in the same millisecond and folder write
    // to one file.
    val fileName = "${System.currentTimeMillis()}.jpg"
    try {
        val picture = File(filePath, fileName)
        val parent = picture.parentFile
        parent?.mkdirs()
        if (!picture.exists()) picture.createNewFile()
        // Raw bytes are written only when no rotation is given or the bytes do not decode to a
        // bitmap. A rotated picture is re-encoded from pixels at quality 100.
        return FileOutputStream(picture).use { outputStream ->
            val success = rotation?.let { degrees ->
                val bitmap = BitmapFactory.decodeByteArray(this, 0, size)
                val updatedBitmap =
                    bitmap?.let {
                        applyRotation(it, ExifInterface(ByteArrayInputStream(this)), degrees)
                    }
                updatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            if (success == null) outputStream.write(this)
            picture
        }
    } catch (throwable: Throwable) {
        // Every failure, including errors from creating folders, decoding and writing, is rethrown
        // with the intended full path.
        val pathError = "$filePath${File.separator}$fileName"
        throw RumioCameraException.TakePictureRumioException(
            "There was an error while saving the picture: $pathError",
            throwable
        )
    }
}
