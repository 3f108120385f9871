/*
 * Receives notice when a string key-value entry is removed or added.
 */
package unnamed

interface KeyValueCallback {
    fun onEntryRemoved(key: String, value: String)
    fun onEntryAdded(key: String, value: String)
}
