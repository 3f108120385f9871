/*
 * Package-private final class with no members; it declares only its own type.
 */
package unnamed;

final class EmptyHolder3 {
}
