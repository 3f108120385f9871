/*
 * Plays voice notes, downloading a note first when its url is a valid URL. playVoiceNote picks the
 * path: downloadFile streams the response into a temp file through writeResponseToFile and gives
 * the note the file's path, while any other url goes through togglePlayback to start or stop the
 * single currentPlayer. Each step reports its state through updateState using the companion
 * constants. Download and playback subscriptions share the disposables container, so stopPlayback
 * clearing it also cancels any download still running.
 */
package com.rennenia.chat.viewmodels

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.valvavan.base.player.CustomMediaPlayer
import com.valvavan.base.player.RxMediaPlayer
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.viewmodels.GeneralViewModel
import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import unnamed.FileDownloader
import unnamed.LiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ResourceProvider
import kotlin.Unit
import unnamed.VoiceNote
import io.reactivex.schedulers.Schedulers

class VoiceNoteViewModel(
    private val fileApi: FileDownloader,
    private val resourceProvider: ResourceProvider,
) : GeneralViewModel() {

    private val _permissionEvents = LiveEvent<Unit>()
    val permissionEvents: LiveData<Unit> get() = _permissionEvents

    /**
     * The only active player: startPlayback releases the previous one before replacing it, and
     * togglePlayback compares its audioUrl with a note's url to choose between stopping and
     * starting.
     */
    private var currentPlayer: CustomMediaPlayer? = null

    fun playVoiceNote(voiceNote: VoiceNote) {
        // Any string that URLUtil does not accept as a URL, such as a local file path, goes
        // straight to the player as its source.
        if (URLUtil.isValidUrl(voiceNote.url)) {
            downloadFile(voiceNote)
        } else {
            togglePlayback(voiceNote)
        }
    }

    private fun downloadFile(voiceNote: VoiceNote) {
        disposables.add(
            fileApi.downloadFile(voiceNote.url)
                .subscribeOn(Schedulers.io())
                .map { writeResponseToFile(voiceNote.url, it) }
                .doOnSubscribe { voiceNote.updateState(LOADING) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        voiceNote.updateState(PLAY)
                        voiceNote.setFilePath(file.absolutePath)
                    },
                    { error -> handleDownloadFailure(error, voiceNote) },
                ),
        )
    }

    private fun writeResponseToFile(
        responseUrl: String,
        response: ResponseBody,
    ): File {
        val responseFile = FileUtils2.createTempVideoFile(
            resourceProvider.getContext(),
            extractFilePath(responseUrl),
        )
        val sink = responseFile.sink().buffer()
        // use closes both the sink and the response body even if writeAll throws, and writeAll
        // copies the whole body into the file.
        sink.use { out -> response.use { body -> out.writeAll(body.source()) } }
        return responseFile
    }

    // Local file name: the last path segment of the attachment URL.
    private fun extractFilePath(url: String): String {
        // A URL ending in support-attachments/7/a.ogg gives a.ogg; any other URL gives everything
        // after the last encoded slash, so one ending in notes%2Fa.ogg also gives a.ogg.
        return if (url.contains("api/support-attachments/")) {
            url.substring(url.lastIndexOf("/") + 1)
        } else {
            url.substring(url.lastIndexOf("%2F") + 3)
        }
    }

    private fun handleDownloadFailure(
        error: Throwable?,
        voiceNote: VoiceNote,
    ) {
        // A null error changes nothing, and the note keeps its LOADING state.
        if (error != null) {
            // The match ignores case. On this error a permission event is emitted. The note
            // returns to DOWNLOAD and the service error is shown either way.
            if (error.message.equals(PERMISSION_DENIED_MESSAGE, true)) {
                _permissionEvents.emit(Unit)
            }
            voiceNote.updateState(DOWNLOAD)
            showServiceError(error)
        }
    }

    private fun togglePlayback(voiceNote: VoiceNote) {
        // Tapping the note that is already loaded stops it and shows PLAY, while any other note
        // replaces the current one.
        if (currentPlayer != null && voiceNote.url == currentPlayer?.audioUrl()) {
            voiceNote.updateState(PLAY)
            stopPlayback()
        } else {
            startPlayback(voiceNote)
        }
    }

    private fun startPlayback(voiceNote: VoiceNote) {
        stopPlayback()
        currentPlayer = RxMediaPlayer.createPlayer(voiceNote.url)
        currentPlayer?.let { player ->
            disposables.add(
                RxMediaPlayer.play(player)
                    .toObservable()
                    .observeOn(Schedulers.io())
                    .doOnSubscribe { voiceNote.updateState(PAUSE) }
                    .doOnError { voiceNote.updateState(PLAY) }
                    .doOnDispose {
                        stopPlayback()
                        voiceNote.updateState(PLAY)
                    }
                    .subscribe(
                        { progress -> voiceNote.updateProgress(progress.second) },
                        this::showServiceError,
                    ),
            )
        }
    }

    private fun stopPlayback() {
        currentPlayer?.let { RxMediaPlayer.releasePlayer(it) }
        currentPlayer = null
        // Clearing disposes every subscription held here, including a download still in progress.
        disposables.clear()
    }

    companion object {
        private const val PERMISSION_DENIED_MESSAGE = "Permission denied"

        // Voice note states passed to VoiceNote.updateState.
        private const val DOWNLOAD = 0
        private const val LOADING = 1
        private const val PLAY = 2
        private const val PAUSE = 3
    }
}
