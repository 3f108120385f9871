/*
 * Uploads a file as a multipart part named "file" through SupportAttachmentApi and emits the
 * location of the first attachment in the response. The content type comes from the path's
 * extension, or image/jpeg when none is known. The call then goes through the inherited
 * prepareCall with the optional scheduler.
 */
package com.valvavan.network.api.storage

import android.webkit.MimeTypeMap
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.Scheduler
import unnamed.BaseRepository
import unnamed.SupportAttachmentApi

class StorageApi(
    private val storageServices: SupportAttachmentApi,
) : BaseRepository() {

    /**
     * Returns null for an unknown or missing extension, so uploadFile falls back to image/jpeg.
     */
    private fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else null
    }



    fun uploadFile(file: File, listener: Scheduler? = null): Observable<String> {
        val requestFile = file
        val body = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = requestFile.asRequestBody(
                (getMimeType(file.absolutePath) ?: "image/jpeg").toMediaTypeOrNull()
            )
        )
        // first() throws on an empty data list, which RxJava's map turns into an error on the
        // stream.
        return prepareCall(
            storageServices.uploadAttachment(body)
                .map { it.data.first().location },
            listener
        ).toObservable()
    }
}
