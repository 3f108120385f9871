/*
 * Launches the system camera or gallery picker for a photo, and counts the faces in a captured
 * image file. Capture goes through createCaptureIntent, which writes to a URI from FileUtils2 and
 * grants the camera app read and write access to it. countFacesInFile decodes the file and applies
 * the EXIF orientation with fixOrientation. It then retries detection after further quarter turns
 * until exactly one face is found.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.FaceDetector
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.utils.FileUtils2
import java.io.File
import java.io.IOException

object CameraIntentHelper {
    /**
     * Returns only how many faces FaceDetector found, at most maxFaces; the face array is sized to
     * maxFaces and its entries are thrown away.
     */
    private fun detectFaces(maxFaces: Int, bitmap: Bitmap): Int =
        FaceDetector(bitmap.width, bitmap.height, maxFaces).findFaces(
            bitmap,
            arrayOfNulls(maxFaces)
        )

    private fun createCaptureIntent(context: Context): Intent {
        val imageUri = FileUtils2.createImageUri(context)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Setting clipData as well as EXTRA_OUTPUT lets the grant flags below reach the output
            // URI when the intent is started.
            clipData = ClipData.newRawUri(null, imageUri)
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val mtx = Matrix()
        mtx.postRotate(degrees)
        // With filter set to true the result is smoothed; for 90 or 270 degrees the returned
        // bitmap has width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
    }

    private fun fixOrientation(bitmap: Bitmap, pathName: String): Bitmap =
        try {
            // EXIF orientation 6, 8 and 3 mean the stored pixels must turn 90, 270 and 180 degrees
            // clockwise to stand upright; a missing tag or any other value, mirrored ones
            // included, leaves the bitmap as decoded.
            when (ExifInterface(pathName).getAttribute(ExifInterface.TAG_ORIENTATION)) {
                "6" -> rotateBitmap(bitmap, 90f)
                "8" -> rotateBitmap(bitmap, 270f)
                "3" -> rotateBitmap(bitmap, 180f)
                else -> bitmap
            }
        } catch (e: IOException) {
            // A file whose EXIF data cannot be read still goes to detection in its decoded
            // orientation.
            e.printStackTrace()
            bitmap
        }

    fun countFacesInFile(file: File, maxFaces: Int): Int {
        val options = BitmapFactory.Options()
        // FaceDetector accepts only RGB_565 bitmaps, so the decoder is asked for that config.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // A file that cannot be decoded counts as zero faces.
        val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return 0

        var faces = 0
        var rotation = 0
        val orientedBitmap = fixOrientation(bitmap, file.path)
        faces = detectFaces(maxFaces, orientedBitmap)

        // Only a zero result triggers retries; two or more faces from the upright image are
        // returned as is. Each pass turns the previous bitmap a further 90 degrees, so up to three
        // more orientations are tried, and the count from the last try is returned. Example: 0
        // upright, then 2, 0 and 0 returns 0, since a count of 2 does not stop the loop.
        if (faces == 0) {
            // 0 means that no face was found
            // 1 correctly found face
            // >= 2 when detects several faces
            var rotatedBitmap = orientedBitmap

            // try the three other orientations
            while (faces != 1 && rotation < 3) {
                rotation++
                rotatedBitmap = rotateBitmap(rotatedBitmap, 90f)
                faces = detectFaces(maxFaces, rotatedBitmap)
            }
        }

        return faces
    }

    /**
     * Only describes a gallery pick of external images; the caller starts it and gets the result
     * under requestCode.
     */
    fun createPickIntent(requestCode: Int): StartActionModel =
        StartActionModel(
            action = Intent.ACTION_PICK,
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            code = requestCode
        )

    fun startCapture(activity: Activity, requestCode: Int) {
        val intent = createCaptureIntent(activity)
        // When no app can handle image capture, nothing starts and no result arrives for
        // requestCode.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun startCaptureFromFragment(fragment: Fragment, requestCode: Int) {
        // A fragment with no context starts nothing.
        val context = fragment.context ?: return
        val intent = createCaptureIntent(context)
        if (intent.resolveActivity(context.packageManager) != null) {
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
