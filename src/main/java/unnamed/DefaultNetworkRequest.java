/*
 * Final concrete subtype of BaseNetworkRequest that declares no members of its own.
 */
package unnamed;

public final class DefaultNetworkRequest extends BaseNetworkRequest {
}
