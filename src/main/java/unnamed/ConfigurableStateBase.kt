/*
 * Adds infix builders that pair a value with this holder as a CompositionLocalEntry; withDefault
 * passes true as the flag and withOverride passes false.
 */
package unnamed

public abstract class ConfigurableStateBase<T>(
    defaultFactory: () -> T
) : DerivedStateHolder<T>(defaultFactory) {
    public infix fun withDefault(value: T): CompositionLocalEntry<T> {
        return CompositionLocalEntry(this, value, true)
    }

    public infix fun withOverride(value: T): CompositionLocalEntry<T> {
        return CompositionLocalEntry(this, value, false)
    }
}
