/*
 * Injects a CounterState into a RegistryActivity by assigning its progressBarStatus field
 * directly.
 */
package unnamed;

import com.evdator.registry.ui.activities.RegistryActivity;

public final class RegistryActivity_MembersInjector implements GenericHolder<RegistryActivity> {

  public static void injectCounterState(RegistryActivity instance, CounterState counterState) {
    instance.progressBarStatus = counterState;
  }
}
