package unnamed

/**
 * Contract for reading a value by its typed key, given a default.
 */
internal interface KeyValueStore {
    fun <T> readValue(key: ValueKind<T>, defaultVal: T): T
}
