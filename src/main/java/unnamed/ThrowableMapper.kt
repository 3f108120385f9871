package unnamed

/**
 * Maps throwables of a given class into other throwables.
 */
abstract class ThrowableMapper {

    /**
     * Returns the mapping function for throwables of the given class.
     *
     * @param clazz the class of the throwables to map.
     */
    abstract fun mapThrowable(clazz: Class<out Throwable>): (Throwable) -> Throwable
}
