/*
 * Final class whose sole constructor takes a CreationMarker and does nothing.
 */
package unnamed;

final class UnusedCtorHolder {
    UnusedCtorHolder(CreationMarker marker) {
    }
}
