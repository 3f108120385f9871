/*
 * Rewrites an android.resource URI that names a resource by type and name into the same scheme
 * addressed by numeric id. It returns null for URIs of any other shape.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

/** Resolves [Uri] of scheme `android.resource`. */
public class AndroidResourceUriResolver : UriResolver<Uri, Uri> {

    override fun resolve(input: Uri, context: ResolverContext): Uri? {
        if (!isAndroidResourceUri(input)) return null
        val packageName = input.authority ?: ""
        // getResourcesForApplication throws NameNotFoundException when no such package is
        // installed.
        val packageResources = context.context.packageManager.getResourcesForApplication(packageName)
        val (resourceType, resourceName) = input.pathSegments
        val resourceId = packageResources.getIdentifier(resourceName, resourceType, packageName)
        // getIdentifier returns 0 when no resource matches; check then throws
        // IllegalStateException rather than returning null.
        check(resourceId != 0) { "Invalid android.resource URI: $input" }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resourceId")
    }

    private fun isAndroidResourceUri(input: Uri): Boolean =
        input.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && // The scheme 'android.resource'
                !input.authority.isNullOrBlank() && // The package name
                input.pathSegments.size == 2 // The resource type and name
}
