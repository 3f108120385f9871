/*
 * Contract for any type that exposes a LocationInfo value.
 */
package unnamed

public interface LocationProvider {
    public val location: LocationInfo
}
