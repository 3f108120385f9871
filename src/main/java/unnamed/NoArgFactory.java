/*
 * Supplies ItemListViewModel instances that need no dependencies. create always returns one shared
 * factory, held in a nested class so it is built on first use; get builds a new view model each
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<ItemListViewModel> {
  @Override
  public ItemListViewModel get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemListViewModel newInstance() {
    return new ItemListViewModel();
  }

  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
