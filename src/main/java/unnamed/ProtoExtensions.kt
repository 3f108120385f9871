package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Returns the extension if exists, or null otherwise
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    // Checking first returns null for an absent extension rather than its default value.
    return if (hasExtension(extension)) {
        getExtension(extension)
    } else {
        null
    }
}

/**
 * Retrieves the given [index] element from the extension list.
 * Returns null if the index is not available.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): T? {
    // An index equal to or above the count yields null, so an unset repeated extension always
    // gives null.
    return if (index < getExtensionCount(extension)) {
        getExtension(extension, index)
    } else {
        null
    }
}
