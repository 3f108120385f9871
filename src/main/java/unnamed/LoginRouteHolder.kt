/*
 * Defines the shared route string constant loginRoute.
 */
package unnamed

val loginRoute: String = "SELECT_LOGIN"
