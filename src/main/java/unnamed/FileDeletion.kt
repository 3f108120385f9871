package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import okio.h
import okio.v

// Creates an empty file at [path] when nothing exists there yet.
@Throws(IOException::class)
internal fun h.deleteIfExists(path: v) {
    if (!j(path)) {
        o(path).closeQuietly()
    }
}

// Deletes everything inside [dir], trying every entry and rethrowing the first failure.
internal fun h.deleteRecursively(dir: v) {
    try {
        k(dir)
    } catch (e: FileNotFoundException) {
        // A FileNotFoundException from k(dir) makes the call return without throwing.
        return
    }.fold(null as IOException?) { cause, path ->
        try {
            if (l(path).f()) {
                deleteRecursively(path)
            }
            // h(path) runs for every entry, after any recursion into it.
            h(path)
            cause
        } catch (e: IOException) {
            cause ?: e
        }
    }?.let { exception ->
        throw exception
    }
}
