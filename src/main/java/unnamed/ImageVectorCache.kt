/*
 * Caches ImageVectorEntry values by theme and resource id, holding them only through weak
 * references so the garbage collector may reclaim them. get returns null both for missing keys and
 * for reclaimed entries.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import java.lang.ref.WeakReference

class ImageVectorCache {
    private val imageVectorMap = HashMap<Key, WeakReference<ImageVectorEntry>>()

    fun clear() {
        imageVectorMap.clear()
    }

    fun get(key: Key): ImageVectorEntry? = imageVectorMap[key]?.get()

    /**
     * Drops reclaimed entries and entries whose configFlags need new resources for these changes;
     * it removes through the iterator, which avoids ConcurrentModificationException.
     */
    fun removeConfigChanged(configChanges: Int) {
        val iterator = imageVectorMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val imageVectorEntry = entry.value.get()

            if (imageVectorEntry == null ||
                    Configuration.needNewResources(configChanges, imageVectorEntry.configFlags)) {
                iterator.remove()
            }
        }
    }

    fun put(key: Key, imageVectorEntry: ImageVectorEntry) {
        imageVectorMap[key] = WeakReference(imageVectorEntry)
    }

    data class Key(
            val theme: Resources.Theme,
            val id: Int
    )

    data class ImageVectorEntry(
            val imageVector: ImageVector,
            @Suppress("DEPRECATION") val configFlags: Int
    )
}
