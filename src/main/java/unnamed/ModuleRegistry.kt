/*
 * Caches one ModuleDescriptor per class loader through a weak reference, so an unused descriptor
 * can be collected and is rebuilt on demand. A lookup first reuses a live cached entry. Otherwise
 * it creates a descriptor, publishes it with putIfAbsent and returns whichever live descriptor
 * wins a race.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.f

private val moduleCache: ConcurrentMap<ClassLoaderKey, WeakReference<ModuleDescriptor>> =
    ConcurrentHashMap()

fun Class<*>.getOrCreateModule(): ModuleDescriptor {
    val classLoader = f()
    val key = ClassLoaderKey(classLoader)

    val moduleRef = moduleCache[key]
    if (moduleRef != null) {
        val module = moduleRef.get()
        if (module != null) {
            return module
        }
        // The two-argument remove drops only this cleared reference, never a fresh one another
        // thread stored.
        moduleCache.remove(key, moduleRef)
    }

    val newModule = ModuleDescriptor.create(classLoader)
    try {
        // Another thread may have stored a module meanwhile; retry while its reference has been cleared.
        while (true) {
            val existingRef = moduleCache.putIfAbsent(key, WeakReference(newModule)) ?: return newModule
            val existing = existingRef.get()
            if (existing != null) {
                return existing
            }
            moduleCache.remove(key, existingRef)
        }
    } finally {
        key.strongRef = null
    }
}
