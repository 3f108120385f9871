package unnamed

/**
 * Each call builds a new provider; nothing is cached.
 */
class DispatcherHolder {
    companion object {

        fun getMainDispatcher(): DispatcherProvider = TypedDispatcherProvider(DispatcherType.MAIN)

        fun getIoDispatcher(): DispatcherProvider = TypedDispatcherProvider(DispatcherType.IO)
    }
}
