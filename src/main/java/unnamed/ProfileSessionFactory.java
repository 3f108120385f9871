/*
 * Dagger factory producing a ProfileInfo on each get() by fetching a ProfileManager from its
 * provider and passing it to ManagerModule.provideProfileInfo, whose result must pass
 * checkNotNullFromProvides.
 */
package unnamed;

import com.valvavan.rennenia.di.modules.ManagerModule;
import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileSessionFactory implements Factory<ProfileInfo> {
  private final ManagerModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public ProfileSessionFactory(ManagerModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static ProfileSessionFactory create(ManagerModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new ProfileSessionFactory(module, profileManagerProvider);
  }

  public static ProfileInfo provideProfileSession(ManagerModule instance,
      ProfileManager profileManager) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInfo(profileManager));
  }

  @Override
  public ProfileInfo get() {
    // A new module call is made for each get(); nothing is cached in this factory.
    return provideProfileSession(module, profileManagerProvider.get());
  }
}
