/*
 * Passes its default factory unchanged to ValueHolder2 and adds nothing.
 */
package unnamed

class DefaultFactoryValue<T : Any?>(
    defaultFactory: () -> T
) : ValueHolder2<T>(defaultFactory)
