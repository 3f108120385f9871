/*
 * ValueSource that always returns one fixed Size2; equality and hash depend only on that value.
 */
package unnamed

internal class StaticValueSource(
    private val value: Size2
) : ValueSource {
    override suspend fun getValue() = value

    override fun equals(any: Any?): Boolean =
        when {
            this === any -> true
            any !is StaticValueSource -> false
            value != any.value -> false
            else -> true
        }

    override fun hashCode(): Int = value.hashCode()
}
