/*
 * Stateless singleton marker whose only behaviour is a fixed string form.
 */
package unnamed

internal object NullRequestData {
    override fun toString() = "coil.request.NullRequestData"
}
