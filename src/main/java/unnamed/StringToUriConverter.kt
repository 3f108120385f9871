package unnamed

import android.net.Uri

/**
 * Resolves a string to a Uri through Uri.parse, ignoring the context.
 */
class StringToUriConverter : UriResolver<String, Uri> {

    override fun resolve(value: String, context: ResolveContext): Uri {
        return Uri.parse(value)
    }
}
