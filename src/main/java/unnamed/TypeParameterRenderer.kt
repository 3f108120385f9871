/*
 * Renders a type parameter as its name, prefixed with "out " or "in " for those variances and with
 * nothing otherwise, for example out T.
 */
package unnamed

import kotlin.reflect.KVariance

abstract class TypeParameterRenderer : TypeParameter4 {

    companion object {

        fun render(typeParameter: TypeParameter4): String =
            StringBuilder().apply {
                when (typeParameter.variance) {
                    KVariance.OUT -> append("out ")
                    KVariance.IN -> append("in ")
                    else -> Unit
                }
                append(typeParameter.name)
            }.toString()
    }
}
