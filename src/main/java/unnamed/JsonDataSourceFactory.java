package unnamed;

import com.google.gson.Gson;

/**
 * Creates a new RegistrationRepository3 on every get(). objectMapperProvider supplies a
 * CandidateLeadTracker.
 */
public final class JsonDataSourceFactory implements DependencyFactory<RegistrationRepository3> {
  private final Provider2<CandidateLeadTracker> objectMapperProvider;

  private final Provider2<PrefsManager2> configProvider;

  private final Provider2<Gson> gsonProvider;

  public JsonDataSourceFactory(Provider2<CandidateLeadTracker> objectMapperProvider,
      Provider2<PrefsManager2> configProvider, Provider2<Gson> gsonProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  public static JsonDataSourceFactory create(
      Provider2<CandidateLeadTracker> objectMapperProvider, Provider2<PrefsManager2> configProvider,
      Provider2<Gson> gsonProvider) {
    return new JsonDataSourceFactory(objectMapperProvider, configProvider, gsonProvider);
  }

  /**
   * Argument order follows the RegistrationRepository3 constructor: tracker, prefs, Gson.
   */
  public static RegistrationRepository3 newInstance(CandidateLeadTracker objectMapper,
      PrefsManager2 config, Gson gson) {
    return new RegistrationRepository3(objectMapper, config, gson);
  }

  @Override
  public RegistrationRepository3 get() {
    return newInstance(objectMapperProvider.get(), configProvider.get(), gsonProvider.get());
  }
}
