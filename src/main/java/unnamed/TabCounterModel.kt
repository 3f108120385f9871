/*
 * Holds the to-do, review and done labels as text, compared by value.
 */
package unnamed

data class TabCounterModel(val toDo: CharSequence, val review: CharSequence, val done: CharSequence)
