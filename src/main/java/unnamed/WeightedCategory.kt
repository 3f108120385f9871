/*
 * Describes a list item with a category name, an integer weight and a weight comparison.
 */
package unnamed

import com.valvavan.components.list.items.GenericItem

interface WeightedCategory<T> : GenericItem<T> {
  val categoryName: String
  val weight: Int
  fun compareByWeight(other: WeightedCategory<*>): Int
}
