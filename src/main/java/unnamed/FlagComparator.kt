/*
 * Compares two Comparand values by delegating to EqualityChecker with the shared
 * ComparisonContext.
 */
package unnamed

internal object FlagComparator {
    fun areEqual(a: Comparand, b: Comparand): Boolean {
        return EqualityChecker.areEqual(ComparisonContext, a, b)
    }
}
