/*
 * Injects the view-model factory into a BaseActivity by assigning its viewModelFactory field
 * directly.
 */
package unnamed;

import com.valvavan.rumio.ui.activities.BaseActivity;

public final class BaseActivityMembersInjector implements GenericHolder<BaseActivity> {
  public static void injectViewModelFactory(BaseActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
