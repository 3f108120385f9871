/*
 * A closed choice between two singleton cases, First and Second.
 */
package unnamed

sealed class Choice{
    object First : Choice()
    object Second : Choice()

}
