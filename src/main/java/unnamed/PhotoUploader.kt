/*
 * Uploads a JPEG to Firebase Storage through ImageUploader. The upload carries a capture-time
 * metadata entry, and the result comes back as an Observable.
 */
package unnamed

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.rennenia.firebase.ImageUploader
import io.reactivex.Observable
import java.io.File
import java.util.Locale
import io.reactivex.schedulers.Schedulers

class PhotoUploader constructor(
    private val imageUploader: ImageUploader
) {

    /**
     * Custom metadata key; its value is the formatted upload-time stamp.
     */
    private val takenDateKey = "taken_date"

    private fun uploadPictureToFirebase(photoPathRoot: String, mProcessedImage: File?): Observable<String> {
        val firebaseStorage = FirebaseStorage.getInstance()
        val mStorageRef = firebaseStorage.reference
        // Formatted with Locale.US, so the stamp does not depend on the device's locale.
        val dateTime = DateTimeUtils.formatNowWithLocale(
            "yyyyMMdd_HHmmss",
            Locale.US
        )

        val metadata = StorageMetadata.Builder()
            .setContentType("image/jpeg")
            .setCustomMetadata(takenDateKey, dateTime)
            .build()

        // With no processed image, falls back to the latest file found under photoPathRoot.
        val file = mProcessedImage ?: LatestFileFinder.findLatestFile(photoPathRoot)
        val fileUri = Uri.fromFile(file)
        // The root is concatenated directly with the trimmed file name. No separator is inserted,
        // so the root must supply one.
        val elementPath = photoPathRoot + file.name.trim { it <= ' ' }

        return this.imageUploader.uploadImage(
            fileUri,
            mStorageRef,
            elementPath,
            metadata,
            file
        )

    }

    /**
     * File lookup and metadata building run on the caller's thread when this is called.
     * subscribeOn only moves the subscription to the IO scheduler.
     */
    fun uploadPhoto(photoPath: String, mProcessedImage: File?): Observable<String> {
        // TODO: Revisar si es necesario la subscripcion
        return uploadPictureToFirebase(photoPath, mProcessedImage).subscribeOn(Schedulers.io())
    }


}
