package unnamed

import androidx.databinding.ObservableInt

/**
 * An audio message of a chat as its player row shows it: where it is downloaded from, the local
 * file once downloaded, the player state (download, loading, play, pause) and the progress.
 */
class VoiceNote(val url: String) {
    val state = ObservableInt(0)
    val progress = ObservableInt(0)
    var filePath: String? = null
        private set

    fun updateState(newState: Int) = state.set(newState)

    fun updateProgress(value: Int) = progress.set(value)

    fun setFilePath(path: String) {
        filePath = path
    }
}
