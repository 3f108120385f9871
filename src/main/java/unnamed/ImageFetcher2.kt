/*
 * A suspending fetcher that returns a SealedRoot. It has a nested factory that may build one from
 * typed data, request options and an ImageLoader, or return null.
 */
package unnamed

import coil.ImageLoader

public interface ImageFetcher2 {
  public suspend fun fetch(): SealedRoot

  public fun interface Factory<T : Any> {
    public fun create(
      data: T,
      options: ImageRequestOptions,
      imageLoader: ImageLoader,
    ): ImageFetcher2?
  }
}
