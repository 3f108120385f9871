/*
 * Extends ClickCallback with the same P and R type parameters, adding no members.
 */
package unnamed

interface ParameterizedAction<P, R> : ClickCallback<P, R>
