/*
 * Declares a single check, isValid, that types implement to report whether they are valid.
 */
package unnamed

interface Validatable {
  fun isValid(): Boolean
}
