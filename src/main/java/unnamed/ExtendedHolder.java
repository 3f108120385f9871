/*
 * Public final subclass of o43 that adds no members of its own.
 */
package unnamed;

public final class ExtendedHolder extends o43 {
}
