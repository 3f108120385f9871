/*
 * Exposes a fixed two-element set of pb3 values, one per annotation name.
 */
package unnamed

object TypeInferenceAnnotations {
    val annotations: Set<pb3> = setOf(
            pb3("kotlin.internal.NoInfer"),
            pb3("kotlin.internal.Exact"))
}
