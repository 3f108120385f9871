/*
 * A star projection: its type is the built-ins' nullable Any, its variance is out, and refining
 * returns the same object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.Variance

class StarProjectionType(kotlinBuiltIns: KotlinBuiltIns) : TypeProjectionBase() {

    override val type: KotlinType = kotlinBuiltIns.nullableAnyType

    override val variance: Variance
        get() = Variance.OUT_VARIANCE

    override fun refineType(kotlinTypeRefiner: Substitution): TypeProjection = this

    override val isStarProjection: Boolean
        get() = true

}
