/*
 * Implements KeyHolder with no members of its own and holds no state.
 */
package unnamed;

public final class EmptyKeyHolder implements KeyHolder {
}
