package unnamed;

import android.content.Context;
import com.evdator.registry.ui.fragments.RegistryBaseFragment;
import dagger.android.DispatchingAndroidInjector;
import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;

/**
 * The registry flow's dependency graph (RegistryComponent builds it). The application supplies
 * Dependencies; the graph injects the registry activities and fragments.
 */
public interface RegistryGraph {

    DispatchingAndroidInjector<Object> dispatchingAndroidInjector();

    void inject(RegistryBaseFragment registryBaseFragment);

    interface Factory {
        RegistryGraph create(Dependencies module);
    }

    /**
     * What the registry graph takes from the application's graph.
     */
    interface Dependencies {
        ValvavanAnalyticsManager analyticsClient();

        BuildFlavorTypeManager authTokenStore();

        Authenticator authenticator();

        String baseUrl();

        Context context();

        String deviceIdentifier();

        SettingsPreferenceKey firstPreferenceKey();

        SettingsPreferenceKey secondPreferenceKey();

        Headers getHeaders();

        Interceptor interceptor();

        PrefsManager preferencesManager();

        ResourceProvider registryEnvironment();

        ActivityResolver registryNavigator();

        ResourceProvider resourceProvider();
    }
}
