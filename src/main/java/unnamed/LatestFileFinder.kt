package unnamed

import android.os.Environment
import java.io.File

/**
 * Picks the newest regular file in a folder under external storage, falling back to a relative
 * File(folder).
 */
object LatestFileFinder {
    /**
     * Returns the most recently modified file inside [folder] on external storage,
     * or a [File] for [folder] itself when there is none.
     */
    fun findLatestFile(folder: String): File {
        val directory = File("${Environment.getExternalStorageDirectory()}/$folder")
        return (if (directory.exists() && directory.isDirectory()) {
            var latestFile: File? = null
            // Starting at Long.MIN_VALUE means the first file listed always wins, even when
            // lastModified() reports 0.
            var latestModified = Long.MIN_VALUE
            // listFiles returns null on an I/O error, and orEmpty treats that like an empty
            // folder.
            val files = directory.listFiles { file -> file.isFile }
            for (file in files.orEmpty()) {
                // The strict comparison keeps the earlier-listed file when two files share a
                // timestamp.
                if (file.lastModified() > latestModified) {
                    latestModified = file.lastModified()
                    latestFile = file
                }
            }
            latestFile
        } else {
            null
        }) ?: File(folder)
    }
}
