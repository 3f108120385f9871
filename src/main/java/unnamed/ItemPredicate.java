/*
 * State change listener that also tests whether an item matches.
 */
package unnamed;

public abstract interface ItemPredicate<T extends SizeInBytesProvider>
  extends StateChangeListener
{
  public abstract boolean matches(T paramT);
}
