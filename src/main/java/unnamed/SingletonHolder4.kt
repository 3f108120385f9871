package unnamed

/**
 * The constructor is private, so default and fallback are the only instances.
 */
internal class SingletonHolder3 private constructor() {

    companion object {
        private val fallbackInstance = SingletonHolder3()
        private val defaultInstance = SingletonHolder3()
        internal val default: SingletonHolder3
            get() = defaultInstance
        internal val fallback: SingletonHolder3
            get() = fallbackInstance

    }
}
