/*
 * Registry contract: providers register under string keys, performSave collects a list per key,
 * and consumeRestored reads a value back by key.
 */
package unnamed

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun registerProvider(key: String, valueProvider: () -> Any?): Registration
    fun performSave() : Map<String, List<Any?>>
    fun consumeRestored(key: String): Any?
    fun interface Registration { fun unregister()  }
}
