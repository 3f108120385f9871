/*
 * Adds row and column count queries to a validatable view contract.
 */
package unnamed

interface SizedDialog<V : BaseViewModel> : ValidatableView<V> {

	fun getRowCount(): Int
	fun getColumnCount(): Int

}
