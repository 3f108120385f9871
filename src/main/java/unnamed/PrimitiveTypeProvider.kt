/*
 * Chat item content that also exposes a primitive type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface PrimitiveTypeProvider: ChatItemContent {
    val type: PrimitiveType
}
