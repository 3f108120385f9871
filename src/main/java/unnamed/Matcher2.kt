/*
 * Predicate over two VisibilityListener2 values; AcceptAllMatcher returns true for every pair.
 */
package unnamed

interface Matcher2 {

    fun matches(what: VisibilityListener2, from: VisibilityListener2): Boolean

    object AcceptAllMatcher : Matcher2 {
        override fun matches(what: VisibilityListener2, from: VisibilityListener2): Boolean = true
    }
}
