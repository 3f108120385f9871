/*
 * Turns a numeric resource id into an android.resource URI under the resolving context's package,
 * or gives null when the id names no resource.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri

class ResourceUriResolver : UriResolver {

    private fun resourceExists(id: Int, context: Context): Boolean {
        return try {
            // Looking up the entry name serves as the existence check, and NotFoundException means
            // no such resource exists.
            context.resources.getResourceEntryName(id) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun resolve(value: Any?, resolveContext: ResolveContext): Any? {
        val id = (value as Number).toInt()
        return resourceToUri(id, resolveContext)
    }

    fun resourceToUri(value: Int, resolveContext: ResolveContext): Uri? {
        return if (resourceExists(value, resolveContext.context)) {
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resolveContext.context.packageName + "/" + value)
        } else {
            null
        }
    }
}
