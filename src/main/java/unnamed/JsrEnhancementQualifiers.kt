/*
 * Carries nullability and mutability qualifiers plus not-null and warning-only flags. DEFAULT has
 * neither qualifier and both flags false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class JsrEnhancementQualifiers(
    val nullability: NullabilityQualifier?,
    val mutability: MutabilityQualifier?,
    val isNotNull: Boolean,
    val isForWarning: Boolean = false
) {
    companion object {
        val DEFAULT = JsrEnhancementQualifiers(null, null, false)
    }
}
