/*
 * Dagger factory that builds a fresh AcceptationRateController on every get by resolving its three
 * dependencies from providers at that moment. create and the constructor are interchangeable ways
 * to bind the providers, while newInstance builds a controller from objects already in hand.
 */
package unnamed;

import com.valvavan.rennenia.controllers.AcceptationRateController;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptationRateControllerFactory implements Factory<AcceptationRateController> {
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<AcceptanceRepository> sessionProvider;
    private final Provider<CourierProfileViewModel> viewModelProvider;

    /**
     * Arguments are matched to fields by name, so the order in which the fields are declared does
     * not matter; the repository provider comes first, as it does in newInstance.
     */
    public AcceptationRateControllerFactory(Provider<AcceptanceRepository> sessionProvider, Provider<ProfileManager> profileManagerProvider, Provider<CourierProfileViewModel> viewModelProvider) {
        this.sessionProvider = sessionProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static AcceptationRateControllerFactory create(Provider<AcceptanceRepository> sessionProvider, Provider<ProfileManager> profileManagerProvider, Provider<CourierProfileViewModel> viewModelProvider) {
        return new AcceptationRateControllerFactory(sessionProvider, profileManagerProvider, viewModelProvider);
    }

    /**
     * Despite their Provider-style names, these parameters are already-resolved objects, and they
     * are passed to the controller constructor in the same order.
     */
    public static AcceptationRateController newInstance(AcceptanceRepository sessionProvider, ProfileManager profileManagerProvider, CourierProfileViewModel viewModelProvider) {
        return new AcceptationRateController(sessionProvider, profileManagerProvider, viewModelProvider);
    }

    @Override
    public AcceptationRateController get() {
        return newInstance(sessionProvider.get(), profileManagerProvider.get(), viewModelProvider.get());
    }
}
