/*
 * Declares a Retrofit multipart POST that uploads one file part, with an optional provider query
 * parameter, and returns an RxJava Single.
 */
package unnamed

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import io.reactivex.Single

interface SupportAttachmentApi {
    @Multipart
    @POST("api/support-attachments/multiple")
    fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Query("provider") provider: String = ""
    ): Single<SupportAttachmentResponse>
}
