/*
 * Package-private final class implementing ResultCallback6 without declaring any members of its
 * own.
 */
package unnamed;

final class NoOpImpl implements ResultCallback6 {
}
