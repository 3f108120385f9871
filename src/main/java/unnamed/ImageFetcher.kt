/*
 * Declares a suspending fetch that turns a source, a scale and an optional size into an
 * ActionSource.
 */
package unnamed

import coil.size.Scale

interface ImageFetcher {
    interface FetchInput {
        val source: ImageLoadSource
        val scale: Scale
        val size: Size2?
    }

    suspend fun fetch(input: FetchInput): ActionSource
}
