/*
 * Publishes the newest file of the app's pictures folder through LiveData and relays a separate
 * new-order signal. refresh and loadFile both re-read the folder through tempFile and push that
 * file to fileLiveData, while showNewOrderEvent pushes Unit to its own stream. Observers receive
 * the two mutable holders only as read-only LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.base.utils.FileUtils2
import java.io.File

class DocumentViewModel(analyticsEvents: ValvavanAnalyticsManager,
                        notifyNewOrderUseCase: NotifyNewOrderUseCase,
                        private val resourceProvider: ResourceProvider)
    : AnalyticsViewModel(notifyNewOrderUseCase, analyticsEvents) {

    private val fileLiveData = MutableLiveValue<File>()
    private val newOrderEvent = MutableLiveValue<Unit>()

    /**
     * Recomputed on every read from the newest file in the pictures folder; reading it throws
     * when the folder holds no file.
     */
    val tempFile: File
        get() {
            val fileUtils = FileUtils2
            val directory = fileUtils.getPicturesFolder(resourceProvider.getContext())
            return fileUtils.findNewestFile(directory)
        }

    /**
     * Same as loadFile; it re-reads the folder on every call.
     */
    fun refresh() {
        loadFile()
    }

    fun getFileLiveData(): LiveData<File> {
        return fileLiveData
    }

    fun showNewOrderEvent() {
        newOrderEvent.update(Unit)
    }

    fun getNewOrderEvent(): LiveData<Unit> {
        return newOrderEvent
    }

    fun loadFile() {
        // If tempFile throws, update is never reached, so observers keep the previous file and the
        // caller gets the exception.
        fileLiveData.update(tempFile)
    }
}
