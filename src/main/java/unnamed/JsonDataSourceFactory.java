/*
 * Dagger factory that builds a CandidateRepository from a lead tracker, a prefs manager and a Gson
 * instance, each drawn from its own provider.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new CandidateRepository on every get(). objectMapperProvider supplies a
 * CandidateLeadTracker.
 */
public final class JsonDataSourceFactory implements Factory<CandidateRepository> {
  private final Provider<CandidateLeadTracker> objectMapperProvider;

  private final Provider<PrefsManager> configProvider;

  private final Provider<Gson> gsonProvider;

  public JsonDataSourceFactory(Provider<CandidateLeadTracker> objectMapperProvider,
      Provider<PrefsManager> configProvider, Provider<Gson> gsonProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * create only stores the providers; nothing is fetched until get() is called.
   */
  public static JsonDataSourceFactory create(
      Provider<CandidateLeadTracker> objectMapperProvider, Provider<PrefsManager> configProvider,
      Provider<Gson> gsonProvider) {
    return new JsonDataSourceFactory(objectMapperProvider, configProvider, gsonProvider);
  }

  /**
   * Argument order follows the CandidateRepository constructor: tracker, prefs, Gson.
   */
  public static CandidateRepository newInstance(CandidateLeadTracker objectMapper,
      PrefsManager config, Gson gson) {
    return new CandidateRepository(objectMapper, config, gson);
  }

  @Override
  public CandidateRepository get() {
    // Calls each provider once per get(), in constructor order; whether the three arguments are
    // shared or fresh objects depends on how those providers are scoped.
    return newInstance(objectMapperProvider.get(), configProvider.get(), gsonProvider.get());
  }
}
