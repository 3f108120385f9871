/*
 * Manages the app's own media files: it writes JPEGs, copies, creates and locates files, and
 * resolves picked media to paths. Folder lookups prefer the app's external PODCASTS or PICTURES
 * directory and fall back to internal filesDir when that is unavailable. The only shared state is
 * applicationId, which createImageUri uses to build the FileProvider authority, so setAuthority
 * must be called before any image Uri is created.
 */
package com.valvavan.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils2 {
    /**
     * Held for the life of the process and read only by createImageUri.
     */
    private var applicationId: String? = null

    @JvmStatic
    fun setAuthority(applicationId: String?) {
        this.applicationId = applicationId
    }

    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap?, name: String): File? {
        return if (bitmap != null) {
            val directory = context.filesDir
            // An existing file with the same name in filesDir is overwritten; a null bitmap or any
            // write failure yields null instead of an exception.
            val file = File(directory, "$name.jpg")

            try {
                // use closes the stream even if compress throws; quality 100 is JPEG's highest
                // setting.
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                }
                file
            } catch (e: Exception) {
                null
            }
        } else null
    }

    fun copyWithSuffix(originalFile: File, newValue: String): File {
        return try {
            val originalFilePath = originalFile.absolutePath
            // The regex matches the last dot and extension, and $0 re-inserts it after the suffix,
            // so "/a/photo.jpg" with "v2" becomes "/a/photo_v2.jpg"; a name without an extension
            // is left unchanged.
            val copyFilePath = originalFilePath.replace("\\.[^.]+$".toRegex(), "_$newValue\$0")
            val newFile = File(copyFilePath)
            copyFile(originalFile, newFile)
            newFile
        } catch (e: Exception) {
            // Any failure returns the original file, so the result alone does not show whether a
            // copy was made.
            originalFile
        }
    }

    /**
     * createTempFile inserts generated characters between fileName and ".mp4" and throws
     * IllegalArgumentException if fileName is shorter than three characters.
     */
    @Throws(IOException::class)
    fun createTempVideoFile(context: Context, fileName: String): File =
        File.createTempFile(fileName, ".mp4", File(getVideoFolder(context)))


    fun findVideoFile(context: Context, fileName: String): String? {
        // Looks only for the exact name fileName + ".mp4" in the current video folder.
        val file = File(getVideoFolder(context), "$fileName.mp4")
        return if (file.exists()) file.absolutePath else null
    }

    @Throws(IOException::class)
    fun createImageUri(context: Context): Uri {
        val imagesFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file is created empty on disk; if the pictures folder is null, createTempFile uses
        // the system temp directory instead.
        val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", imagesFolder)
        // getUriForFile throws IllegalArgumentException when "<applicationId>.provider" matches no
        // registered FileProvider, or when the file is outside its configured paths.
        return FileProvider.getUriForFile(context, "$applicationId.provider", file)
    }

    fun getVideoFolder(context: Context): String {
        val rootFolder = context.filesDir.path
        // getExternalFilesDir returns null when shared storage is unavailable.
        return context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)?.path ?: rootFolder
    }

    fun getPicturesFolder(context: Context): String {
        val rootFolder = context.filesDir.path
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path ?: rootFolder
    }

    fun findNewestFile(folderPath: String): File {
        val directory = File(folderPath)
        var newestFile: File? = null
        // Starting at Long.MIN_VALUE lets the first file always win; the strict comparison keeps
        // the earlier file on equal timestamps.
        var newestFileTimestamp = Long.MIN_VALUE

        directory.listFiles { file -> file.isFile }?.forEach { file ->
            if (file.lastModified() > newestFileTimestamp) {
                newestFileTimestamp = file.lastModified()
                newestFile = file
            }
        }

        // Throws NullPointerException when the folder is missing, empty or holds only directories.
        return newestFile!!
    }

    fun getPathFromIntent(context: Context, data: Intent): File {
        val uri = data.data
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cr = context.contentResolver
        // Throws NullPointerException if the intent carries no Uri or the query returns no cursor.
        val cursor = cr.query(uri!!, projection, null, null, null)!!
        val filePath = try {
            cursor.moveToFirst()

            val columIndex = cursor.getColumnIndex(projection[0])
            cursor.getString(columIndex)
        } finally {
            cursor.close()
        }

        return File(filePath)
    }

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        // Missing parent directories are created before the output stream opens.
        if (!destFile.parentFile.exists())
            destFile.parentFile.mkdirs()

        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        FileInputStream(sourceFile).use { source ->
            FileOutputStream(destFile).use { destination ->
                source.channel.transferTo(0, sourceFile.length(), destination.channel)
            }
        }
    }

}
