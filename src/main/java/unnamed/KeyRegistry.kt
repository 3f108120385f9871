package unnamed

/**
 * Registry that keeps track of keys.
 */
object KeyRegistry {

    @JvmField
    val keys = ArrayList<PreferenceKey>()

    fun registerKey(key: PreferenceKey) {
        // Keeps duplicates in registration order; ArrayList gives no thread safety.
        keys.add(key)
    }

}
