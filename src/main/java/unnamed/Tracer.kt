package unnamed

import android.os.Trace

internal object Tracer {

    // Returns a token for endSection; it is always null.
    fun beginSection(name: String): Any? {
        Trace.beginSection(name)
        return null
    }

    /**
     * The token is ignored. android.os.Trace nests sections per thread, so calls must end in the
     * reverse order of beginSection.
     */
    fun endSection(juncture: Any?) = Trace.endSection()
}
