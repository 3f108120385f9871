/*
 * Static helpers that each write one dependency straight into a RegistryBaseFragment field; target
 * fields need not share the method's name, e.g. injectResourceProvider sets countryDataResolver
 * and injectCounterState sets progressBarStatus.
 */
package unnamed;

import com.evdator.registry.ui.fragments.RegistryBaseFragment;

public final class RegistryBaseFragment_MembersInjector implements GenericHolder<RegistryBaseFragment> {

    /**
     * No argument is checked, so passing null clears the field.
     */
    public static void injectRegistrationStateHolder(RegistryBaseFragment instance, RegistrationStateHolder object) {
        instance.registrationStateHolder = object;
    }

    public static void injectResourceProvider(RegistryBaseFragment instance, ResourceProvider resourceProvider) {
        instance.countryDataResolver = resourceProvider;
    }

    public static void injectCounterState(RegistryBaseFragment instance, CounterState object) {
        instance.progressBarStatus = object;
    }

    public static void injectViewModelFactory(RegistryBaseFragment instance, ViewModelFactory object) {
        instance.viewModelFactory = object;
    }
}
