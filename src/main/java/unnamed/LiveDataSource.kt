/*
 * Declares a lookup that returns LiveData of any type for a cache id.
 */
package unnamed

import androidx.lifecycle.LiveData

interface LiveDataSource {
    fun getLiveData(cacheId: String): LiveData<*>
}
