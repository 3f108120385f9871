package unnamed

import java.io.File

object FilePathUtils {

    /**
     * Returns the length of the root component of [path].
     *
     * @param path the file path
     * @return the length of the root component of a pathname
     */
    @JvmStatic
    private fun rootLength(path: String): Int {
        // Examples with '\' as the separator: "C:\dir" gives 3 and "C:" gives 2. For
        // "\\host\share\x", the share separator is at index 12, giving 13. With '/': "/a" gives 1
        // and "a/b" gives 0.
        var index = path.indexOf(File.separatorChar, 0)
        return if (index == 0) {
            if (path.length > 1 && path[1] == File.separatorChar) {
                // UNC pathname, get the host and share to construct the root prefix
                val nextIndex = path.indexOf(File.separatorChar, 2)
                if (nextIndex >= 0) {
                    index = path.indexOf(File.separatorChar, nextIndex + 1)
                    if (index >= 0) return index + 1
                    // Host and share with no trailing separator: the whole path counts as the
                    // root.
                    return path.length
                }
            }
            // A single leading separator, or "//" with no later separator, gives a root of just
            // one character.
            1
        } else {
            if (index > 0 && path[index - 1] == ':') {
                return index + 1
            } else if (index == -1 && path.endsWith(':')) {
                return path.length
            }
            0
        }
    }

    /**
     * Returns whether the path of [file] has a root component.
     */
    @JvmStatic
    fun isAbsolute(file: File): Boolean {
        return rootLength(file.path) > 0
    }
}
