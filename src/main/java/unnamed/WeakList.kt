/*
 * Keeps weakly referenced items and hands them back newest first; each operation first drops
 * entries whose referents were collected, found through the shared reference queue.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class WeakList<T> {
	private val references = mutableVectorOf<Reference<T>>()
	private val referenceQueue = ReferenceQueue<T>()

	/**
	 * Drains the queue until poll returns null, removing each cleared reference.
	 */
	private fun purgeCleared() {
		do {
			val ref = referenceQueue.poll()
			if (ref != null) {
				@Suppress("UNCHECKED_CAST")
				references.remove(ref as Reference<T>)
			}
		} while (ref != null)
	}

	fun size() : Int {
		purgeCleared()
		return references.size
	}

	// Removes entries from the end until one that is still alive is found.
	fun get() : T? {
		purgeCleared ()
		while(references.isNotEmpty()) {
			// The live entry that is returned is removed too, so a returned item leaves the list.
			references.removeAt(references.size -1).get()?.also {
				return it
			}
		}
		return null
	}

	fun add(t : T) {
		purgeCleared()
		references.add(WeakReference(t, referenceQueue))
	}
}
