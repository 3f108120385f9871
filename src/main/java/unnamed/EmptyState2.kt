/*
 * A single shared DiscountFormState instance that carries no data of its own.
 */
package unnamed

object EmptyState2 : DiscountFormState()
