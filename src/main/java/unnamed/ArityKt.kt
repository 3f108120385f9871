/*
 * Gives a callable signature's arity as the size of its parameter list.
 */
package unnamed

val CallableSignature<*>.arity
    get() = parameters.size
