/*
 * Adds an invoke operator to Outcome, so instances are called like functions returning R.
 */
package unnamed

interface Action2<R> : Outcome<R> {
    operator fun invoke(): R
}
