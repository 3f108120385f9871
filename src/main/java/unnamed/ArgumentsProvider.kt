package unnamed

import android.os.Bundle

interface ArgumentsProvider {

    /**
     * Extras may be null, while flags are always an Int.
     */
    fun getExtras(): Bundle?

    fun getFlags(): Int
}
