package unnamed

import kotlin.jvm.KotlinReflectionNotSupportedError

/**
 * Reference to a Java class for which no Kotlin reflection is supported.
 */
class ClassReference(private val jClass: Class<*>, moduleName: String) : ViewClassProvider {
  /**
   * Equality and hashCode use only the wrapped class, so moduleName never affects comparison.
   */
  override val viewClass: Class<*>
    get() = jClass

  override fun members(): Collection<CallableMember<*>> {
    // Members always throw, because no Kotlin reflection is available here.
    throw KotlinReflectionNotSupportedError()
  }

  override fun equals(other: Any?): Boolean {
    return other is ClassReference && viewClass == other.viewClass
  }

  override fun hashCode(): Int = viewClass.hashCode()

  override fun toString() = "$viewClass (Kotlin reflection is not available)"
}
