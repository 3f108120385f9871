/*
 * Abstracts opening an InputStream for a QualifiedName and leaves the source to implementers.
 */
package unnamed

import java.io.InputStream

interface InputStreamFetcher {
    fun openStream(fqName: QualifiedName): InputStream
}
