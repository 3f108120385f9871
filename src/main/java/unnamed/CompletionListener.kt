/*
 * Single-method callback through which completion is reported.
 */
package unnamed

interface CompletionListener {
    fun onComplete()
}
