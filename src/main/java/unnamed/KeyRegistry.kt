package unnamed

/**
 * Registry that keeps track of keys.
 */
object KeyRegistry {

    @JvmField
    val keys = ArrayList<PreferenceKey2>()

    fun registerKey(key: PreferenceKey2) {
        // Keeps duplicates in registration order; ArrayList gives no thread safety.
        keys.add(key)
    }

}
