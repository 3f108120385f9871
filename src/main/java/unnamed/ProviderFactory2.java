/*
 * Dagger factory for EmergencyContactInteractor: get() takes a repository from its provider and
 * passes it to the static provide method, which constructs the interactor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory2 implements Factory<EmergencyContactInteractor> {
   private final Provider<EmergencyContactRepository> repositoryProvider;

   public ProviderFactory2(Provider<EmergencyContactRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static ProviderFactory2 create(Provider<EmergencyContactRepository> repositoryProvider) {
      return new ProviderFactory2(repositoryProvider);
   }

   public static EmergencyContactInteractor provide(EmergencyContactRepository repository) {
      return new EmergencyContactInteractor(repository);
   }

   @Override
   public EmergencyContactInteractor get() {
      // Each call builds a new interactor from a freshly provided repository; nothing is cached
      // here.
      return provide(this.repositoryProvider.get());
   }
}
