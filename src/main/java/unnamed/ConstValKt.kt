/*
 * True for non-nullable types passing either of two checks, or whenever b.B0 holds.
 */
package unnamed

val KotlinType.canBeUsedForConstVal: Boolean
    get() = ((kotlin.reflect.jvm.internal.impl.builtins.b.x0(this) || ConstTypeChecks.isSupported(this))
            && !TypeNullability.isNullable(this))
            || kotlin.reflect.jvm.internal.impl.builtins.b.B0(this)
