package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads a file, such as a chat voice note, from its URL. */
interface FileService {

    @Streaming
    @GET
    fun fetchFile(@Url url: String): Single<ResponseBody>
}
