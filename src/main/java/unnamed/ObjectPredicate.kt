/*
 * Single-method test that accepts or rejects any candidate, including null.
 */
package unnamed

fun interface ObjectPredicate {
  fun matches(candidate: Any?): Boolean
}
