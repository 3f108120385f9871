/*
 * Fetches a file by URL through fileService and passes the call, with the optional scheduler, to
 * BaseRepository's prepareCall.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody

class FileDownloader(private val fileService: FileService) : BaseRepository() {

    fun downloadFile(url: String, modelRequest: Scheduler? = null): Single<ResponseBody> {
        val enqueue = fileService.fetchFile(url)
        return prepareCall(call = enqueue, scheduler = modelRequest)
    }
}
