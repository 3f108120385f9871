package unnamed

import com.valvavan.rennenia.network.models.registry.ImageURLResponse
import com.valvavan.rennenia.network.models.registry.ImageUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.Scheduler

/**
 * Wraps three registry API calls for images: fetching an upload URL, uploading a multipart file
 * with its type, and sending a body to a given URL. Each call goes through prepareCall together
 * with an optional scheduler, which defaults to null. Each call returns an Rx Single.
 */
class ImageRepository(private val OAuthservices: RegistryApi) : BaseRepository() {

    fun fetchImageUrl(
        id: Int,
        type: String,
        callback: Scheduler? = null,
    ): Single<ImageURLResponse> {
        return prepareCall(OAuthservices.getUploadUrl(id, type), callback)
    }

    fun uploadImage(
        imageUpload: MultipartBody.Part,
        fileType: RequestBody,
        id: Int,
        callback: Scheduler? = null
    ): Single<ImageUploadResponse> {
        return prepareCall(OAuthservices.uploadFile(imageUpload, fileType, id), callback)
    }

    fun uploadFile(
        contentType: String,
        url: String,
        file: RequestBody,
        callback: Scheduler? = null
    ): Single<Response<Void>> {
        // The result keeps the raw Retrofit Response, so callers read the status themselves
        // because no parsed body is returned.
        return prepareCall(OAuthservices.uploadToUrl(contentType, url, file), callback)
    }

}
