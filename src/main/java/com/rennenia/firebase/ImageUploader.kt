package com.rennenia.firebase

import android.annotation.SuppressLint
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.valvavan.network.api.storage.StorageApi
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import unnamed.CountryDataManager
import unnamed.DebugLog
import unnamed.PreferenceKey
import unnamed.PrefsManager
import io.reactivex.schedulers.Schedulers

/**
 * Class for uploading images
 */
class ImageUploader(
        private val realtimeController: RealtimeController,
        private val prefsManager: PrefsManager,
        private val storageApi: StorageApi,
        private val provideCountryDataManager: CountryDataManager
) : OnFailureListener, OnSuccessListener<UploadTask.TaskSnapshot>,
        OnProgressListener<UploadTask.TaskSnapshot> {

    /**
     * Each subscription replaces this emitter, and every event goes through the latest one.
     */
    private var emitter: ObservableEmitter<in String>? = null
    /** The upload asked for, started once its result has a subscriber (a quick answer would otherwise find none). */
    private var pendingUpload: (() -> Unit)? = null
    private val uploaderSubject: Observable<String> = Observable.create {
        emitter = it
        pendingUpload?.also { pendingUpload = null }?.invoke()
    }

    /**
     * Holds the last upload so a 403 can run it again after re-authentication.
     */
    private var retryAction: (() -> Unit)? = null

    private val uploadErrorMessage = "There was an error uploading the file to firebase: metadata" +
            ".getReference() returned null"

    override fun onProgress(upload: UploadTask.TaskSnapshot) {}

    override fun onFailure(exception: Exception) {
        // The failure is cast to StorageException. When httpResultCode is 403, auth runs and then the
        // same upload is retried; any other failure is sent on.
        if ((exception as StorageException).httpResultCode == 403) {
            realtimeController.auth(
                    { retryAction?.invoke() },
                    { send(exception) }
            )
        } else {
            send(exception)
        }
    }

    override fun onSuccess(upload: UploadTask.TaskSnapshot?) {
        // The check is true when the emitter is null or disposed, and then nothing is emitted.
        if (emitter?.isDisposed != false) {
            return
        }

        DebugLog.info(ImageUploader::class.java.name, "Photo upload onSuccess")

        // result is null only when the snapshot or its metadata is null. A missing reference emits
        // its own error inside.
        val result = upload?.run {
            getMetadata()?.run {
                reference?.run {
                    // The download URL resolves asynchronously, so next and complete are sent from
                    // its listener.
                    downloadUrl.addOnSuccessListener {
                        val url = it.toString()
                        emitter?.onNext(url)
                        emitter?.onComplete()
                    }.addOnFailureListener { send(it) }
                } ?: emitter?.onError(Exception(uploadErrorMessage))
            }
        }

        if (result == null) {
            emitter?.onError(Exception("There was an error uploading the file to firebase: taskSnapshot" +
                    ".getMetadata() returned null"))
        }
    }

    /**
     * Uploads a file either through the storage api or to firebase.
     *
     * @param uriFile uri of the file to upload to firebase
     * @param storageRef reference for upload file to firebase
     * @param imageDir path where the file is stored
     * @param metadata information about the file
     * @param file file to upload
     * @return result of the upload with the link to the image.
     */
    fun uploadImage(
            uriFile: Uri?,
            storageRef: StorageReference?,
            imageDir: String?,
            metadata: StorageMetadata?,
            file: File?
    ): Observable<String> {

        pendingUpload = { when {
            // Support upload runs when a file exists and realtime chat is off, or for Mexico
            // when a file exists. That branch requires a file, because file!! throws otherwise.
            shouldUploadFile(file) || (file != null && provideCountryDataManager.isMexico) -> retry {
                uploadToSupport(file!!)
            }
            hasAllUploadParams(uriFile, storageRef, imageDir, metadata) -> retry {
                uploadToFirestore(uriFile!!, storageRef!!, imageDir!!, metadata!!)
            }
            else -> emitter?.onError(Exception(uploadErrorMessage))
        } }
        // hide() hands out the stream without exposing the source object.
        return uploaderSubject.hide()
    }

    private fun hasAllUploadParams(
            uriFile: Uri?, storageRef: StorageReference?,
            imageDir: String?,
            metadata: StorageMetadata?
    ): Boolean {
        return uriFile != null && storageRef != null && imageDir != null && metadata != null
    }

    private fun shouldUploadFile(file: File?): Boolean =
            file != null && !isRealtimeActive()

    /**
     * The action is stored before it runs, so onFailure can repeat exactly this upload.
     */
    private fun retry(action: () -> Unit) {
        retryAction = action
        action.invoke()
    }

    /**
     * Counts as false when the key is missing.
     */
    private fun isRealtimeActive(): Boolean =
            prefsManager.getBoolean(PreferenceKey("chat_real_time_active", false))

    /**
     * Errors are dropped when there is no live subscriber.
     */
    private fun send(exception: Exception) {
        if (emitter?.isDisposed != false) {
            return
        }
        DebugLog.error(ImageUploader::class.java.name, "Photo upload failed")
        emitter?.onError(exception)
    }

    private fun uploadToFirestore(
            uriFile: Uri,
            storageRef: StorageReference,
            imageDir: String,
            metadata: StorageMetadata
    ) {
        // Failure, success and progress for this task are routed to this class's callbacks.
        val uploadTask: UploadTask = storageRef.child(imageDir).putFile(uriFile, metadata)
        with(uploadTask) {
            addOnFailureListener(this@ImageUploader)
            addOnSuccessListener(this@ImageUploader)
            addOnProgressListener(this@ImageUploader)
        }
    }

    /**
     * The subscription is not kept. The result arrives only through the emitter, and errors are
     * wrapped in Exception.
     */
    @SuppressLint("CheckResult")
    private fun uploadToSupport(file: File) {
        val response = storageApi.uploadFile(file, Schedulers.io())
        response.subscribe(
                {
                    emitter?.onNext(it)
                    emitter?.onComplete()
                },
                {
                    emitter?.onError(Exception(it))
                }
        )
    }
}
