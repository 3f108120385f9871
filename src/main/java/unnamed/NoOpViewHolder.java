/*
 * Final subclass of SingletonHolder2 that adds no members.
 */
package unnamed;

public final class NoOpViewHolder extends SingletonHolder2 {
}
