/*
 * Gives Function5 the alias FiveArgFunction: five parameters, result R.
 */
package unnamed

typealias
    FiveArgFunction<P1, P2, P3, P4, P5, R> = Function5<P1, P2, P3, P4, P5, R>
