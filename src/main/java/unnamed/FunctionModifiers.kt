/*
 * Exposes a function's modifier flags: suspend, infix, external, inline and operator.
 */
package unnamed

interface FunctionModifiers<out R> : oh5<R>, Outcome<R> {

    override val  isSuspend: Boolean

    val  isInfix: Boolean

    val  isExternal: Boolean

    val  isInline: Boolean

    val isOperator:Boolean
}
