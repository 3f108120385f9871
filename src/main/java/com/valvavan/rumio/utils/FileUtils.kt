/*
 * Stateless helpers for app media files. They build picture and movie folder paths under
 * app-specific external storage, read and write raw bytes, and re-encode images as JPEG, either
 * whole as Base64 or cropped and downscaled. They also list a folder's files on the IO dispatcher
 * and derive a sibling "_reduced.mp4" path. loadCroppedBytes is synchronized on the object, so
 * only one crop runs at a time.
 */
package com.valvavan.rumio.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Environment
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


object FileUtils {

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and the !! then throws.
     * The appName subfolder is only named here and is not created.
     */
    fun getPicturesDirPath(context: Context, appName: String): String =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + File.separator + appName

    fun getMoviesDirPath(context: Context, appName: String): String =
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.path + File.separator + appName

    private fun compressToJpeg(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 re-encodes at the highest JPEG setting, even if the source was already a
        // JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    fun encodeImageToBase64(imagePath: String): String {
        val bm = BitmapFactory.decodeFile(imagePath)
        // decodeFile returns null for a missing or non-image file, and that null then throws a
        // NullPointerException inside compressToJpeg. NO_WRAP keeps the Base64 text on one line.
        return Base64.encodeToString(compressToJpeg(bm), Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    fun writeBytesToFile(bytes: ByteArray?, path: String): File {
        val file = File(path)
        FileOutputStream(file).use {
            BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0)
            it.write(bytes)
        }
        return file
    }

    fun readFileBytes(filePath: String): ByteArray? {
        var fis: FileInputStream? = null
        var fileBytes: ByteArray? = null
        try {
            val file = File(filePath)
            // A missing file yields null: length() returns 0 and the failed open is caught.
            fileBytes = ByteArray(file.length().toInt())
            // Read in the bytes
            fis = FileInputStream(file)
            fis.read(fileBytes)
        } catch (e: IOException) {
            e.printStackTrace()
            fileBytes = null
        } finally {
            try {
                if (fis != null) {
                    fis.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return fileBytes
    }

    @Synchronized
    fun loadCroppedBytes(file: File, boundingBox: Rect): ByteArray {
        var image = BitmapFactory.decodeFile(file.path)
        image = Bitmap.createBitmap(
            image,
            boundingBox.left,
            boundingBox.top,
            boundingBox.width(),
            boundingBox.height()
        )
        val maxSnapshotSize = 640
        val w = image.width
        val h = image.height
        if (w > maxSnapshotSize) {
            image = Bitmap.createScaledBitmap(
                image,
                maxSnapshotSize,
                (maxSnapshotSize / w.toFloat() * h).toInt(),
                false
            )
        }
        ByteArrayOutputStream().use { buffer ->
            image.compress(Bitmap.CompressFormat.JPEG, 100, buffer)
            return buffer.toByteArray()
        }
    }

    /**
     * listFiles returns null for a path that is not a readable directory, which yields an empty
     * list. The order of entries is whatever the file system reports.
     */
    suspend fun getFolderFiles(targetFolderPath: String?): List<File> {
        val files = mutableListOf<File>()
        withContext(Dispatchers.IO) {
            File(targetFolderPath).listFiles()?.let {
                files.addAll(it)
            }
        }
        return files.toList()
    }

    /**
     * "/a/b/clip.mov" gives "/a/b/clip_reduced.mp4". A bare file name with no parent folder gives
     * null.
     */
    fun getReducedPath(sourcePath: String): String? {
        val file = File(sourcePath)
        val folder = file.parent ?: return null
        val fileName = file.nameWithoutExtension
        return folder + File.separator + fileName + "_reduced.mp4"
    }
}
