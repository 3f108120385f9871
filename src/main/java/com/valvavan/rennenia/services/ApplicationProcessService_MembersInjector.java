/*
 * Sets the process field of an existing ApplicationProcessService to a Set<BaseProcessModel> taken
 * from the provider; injectProcess does the assignment and injectMembers supplies the value.
 */
package com.valvavan.rennenia.services;

import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplicationProcessService_MembersInjector implements MembersInjector<ApplicationProcessService> {
  private final Provider<Set<BaseProcessModel>> processProvider;

  public ApplicationProcessService_MembersInjector(Provider<Set<BaseProcessModel>> processProvider) {
    this.processProvider = processProvider;
  }

  public static MembersInjector<ApplicationProcessService> create(Provider<Set<BaseProcessModel>> processProvider) {
    return new ApplicationProcessService_MembersInjector(processProvider);
  }

  public static void injectProcess(ApplicationProcessService instance,
      Set<BaseProcessModel> process) {
    instance.process = process;
  }

  @Override
  public void injectMembers(ApplicationProcessService instance) {
    // The provider is asked again on every call, so each injected instance gets whatever set the
    // provider returns at that moment.
    injectProcess(instance, processProvider.get());
  }
}
