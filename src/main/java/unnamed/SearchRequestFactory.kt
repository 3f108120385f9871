/*
 * Builds a SearchRequest for one page from its filters and a block that configures the options
 * builder.
 */
package unnamed

interface SearchRequestFactory : SearchRequestBase {
    fun createRequest(
            pageNumber: Int,
            pageStride: Int,
            filters: Map<Constraints, Int> = emptyMap(),
            extras: SearchRequestBuilder.Options.() -> Unit
    ): SearchRequest
}
