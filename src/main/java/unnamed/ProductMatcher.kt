/*
 * Decides whether a captured MatchCandidate matches an expected MatchCandidate.
 */
package unnamed

interface ProductMatcher {
    fun matches(capturedProduct: MatchCandidate, expectedProduct: MatchCandidate): Boolean
}
