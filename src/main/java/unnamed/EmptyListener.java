/*
 * Package-private final ListenerType implementation that declares no members of its own.
 */
package unnamed;

final class EmptyListener implements ListenerType {
}
