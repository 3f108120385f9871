/*
 * Empty final class that only implements Tag3, adding no members.
 */
package unnamed;

public final class Tag implements Tag3 {
}
