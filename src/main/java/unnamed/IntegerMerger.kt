/*
 * Int-typed Constraints that hands the given merge function to its superclass.
 */
package unnamed

class IntegerMerger(
  merger: (Int, Int) -> Int,
) : Constraints(merger)
