package unnamed

import androidx.lifecycle.w

interface LiveDataSource {
    /**
     * The cacheId string picks which result this source returns.
     */
    fun getLiveData(cacheId: String): w
}
