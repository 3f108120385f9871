package unnamed

import okhttp3.ResponseBody

class FileDownloader(private val fileService: FileService) : BaseRepository() {

    /**
     * modelRequest is passed through to enqueueCall unchanged and is null when omitted.
     */
    fun downloadFile(url: String, modelRequest: KitRequest? = null): Call2<ResponseBody> {
        val enqueue = fileService.fetchFile(url)
        return enqueueCall(call = enqueue, modelRequest = modelRequest)
    }
}
