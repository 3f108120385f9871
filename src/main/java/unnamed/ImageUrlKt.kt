package unnamed

/**
 * The URL an image path is loaded from. Absolute URLs and API paths (api/..., which the loaders
 * authorize themselves) are kept; any other relative path is joined to the images base URL the
 * city settings stored, and kept as it is while none is stored.
 */
fun buildImageUrl(path: String): String {
    if (path.contains("://") || path.startsWith("api/", ignoreCase = true)) return path
    val base = PrefsManager.getInstance().getString(UserPreferenceKeys.quinaryRegistryKey)
    return if (base.isBlank()) path else base.trimEnd('/') + "/" + path.trimStart('/')
}
