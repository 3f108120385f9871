/*
 * Dagger factory that builds an ImageUploader from four providers. get() resolves every provider
 * on each call and passes the values to newInstance in the order realtime controller, session,
 * storage API, country data manager. create() only stores the providers; newInstance builds the
 * uploader from values the caller already holds.
 */
package unnamed;

import com.valvavan.network.api.storage.StorageApi;
import com.rennenia.firebase.ImageUploader;
import com.rennenia.firebase.controllers.RealtimeController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  private final Provider<RealtimeController> realtimeControllerProvider;

  private final Provider<PrefsManager> sessionProvider;

  private final Provider<StorageApi> storageApiProvider;

  /**
   * Despite its name, this provider supplies the CountryDataManager, which is passed as the
   * uploader's fourth argument.
   */
  private final Provider<CountryDataManager> contextProvider;

  public ImageUploader_Factory(
      Provider<RealtimeController> realtimeControllerProvider,
      Provider<PrefsManager> sessionProvider,
      Provider<StorageApi> storageApiProvider,
      Provider<CountryDataManager> contextProvider) {
    this.realtimeControllerProvider = realtimeControllerProvider;
    this.sessionProvider = sessionProvider;
    this.storageApiProvider = storageApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageUploader get() {
    // A new ImageUploader is built on every call; whether any argument is shared depends on how
    // each provider is scoped.
    return newInstance(realtimeControllerProvider.get(), sessionProvider.get(), storageApiProvider.get(), contextProvider.get());
  }

  public static ImageUploader_Factory create(
      Provider<RealtimeController> realtimeControllerProvider,
      Provider<PrefsManager> sessionProvider,
      Provider<StorageApi> storageApiProvider,
      Provider<CountryDataManager> contextProvider) {
    return new ImageUploader_Factory(realtimeControllerProvider, sessionProvider, storageApiProvider, contextProvider);
  }

  public static ImageUploader newInstance(RealtimeController realtimeController,
      PrefsManager session, StorageApi storageApi, CountryDataManager context) {
    // The parameter named context receives the CountryDataManager, matching contextProvider; the
    // argument order must match the ImageUploader constructor.
    return new ImageUploader(realtimeController, session, storageApi, context);
  }
}
