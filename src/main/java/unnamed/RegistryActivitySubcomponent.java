/*
 * Dagger Android injector subcomponent for RegistryActivity, created through its nested Builder
 * factory.
 */
package unnamed;

import com.evdator.registry.ui.activities.RegistryActivity;

import dagger.android.AndroidInjector;

public interface RegistryActivitySubcomponent extends AndroidInjector<RegistryActivity> {
    interface Builder extends AndroidInjector.Factory<RegistryActivity> { }
}
