/*
 * Holds exactly two distinct instances, default and fallback, both built when the companion
 * initialises. The private constructor stops any others being created.
 */
package unnamed

internal class SingletonHolder4 private constructor() {

    companion object {
        private val fallbackInstance = SingletonHolder4()
        private val defaultInstance = SingletonHolder4()
        internal val default: SingletonHolder4
            get() = defaultInstance
        internal val fallback: SingletonHolder4
            get() = fallbackInstance

    }
}
