package unnamed

/**
 * Adds a name and a weight for ordering. compareByWeight accepts any WeightedCategory, whatever
 * its type argument.
 */
interface WeightedCategory<T> : CategoryItem<T> {
  val categoryName: String
  val weight: Int
  fun compareByWeight(other: WeightedCategory<*>): Int
}
