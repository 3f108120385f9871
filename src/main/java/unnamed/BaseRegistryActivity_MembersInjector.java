/*
 * Static helper that assigns the given ViewModelFactory to the activity's viewModelFactory field,
 * with no checks.
 */
package unnamed;

import com.evdator.registry.ui.activities.BaseRegistryActivity;

public final class BaseRegistryActivity_MembersInjector implements GenericHolder<BaseRegistryActivity> {
  public static void injectViewModelFactory(BaseRegistryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
