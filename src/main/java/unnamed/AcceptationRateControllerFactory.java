package unnamed;

import com.valvavan.rennenia.controllers.AcceptationRateController;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;

public final class AcceptationRateControllerFactory implements Factory<AcceptationRateController> {
    private final Provider2<ProfileManager> profileManagerProvider;
    private final Provider2<AcceptanceRepository> sessionProvider;
    private final Provider2<CourierProfileViewModel> viewModelProvider;

    public AcceptationRateControllerFactory(Provider2<AcceptanceRepository> sessionProvider, Provider2<ProfileManager> profileManagerProvider, Provider2<CourierProfileViewModel> viewModelProvider) {
        this.sessionProvider = sessionProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static AcceptationRateControllerFactory create(Provider2<AcceptanceRepository> sessionProvider, Provider2<ProfileManager> profileManagerProvider, Provider2<CourierProfileViewModel> viewModelProvider) {
        return new AcceptationRateControllerFactory(sessionProvider, profileManagerProvider, viewModelProvider);
    }

    public static AcceptationRateController newInstance(AcceptanceRepository sessionProvider, ProfileManager profileManagerProvider, CourierProfileViewModel viewModelProvider) {
        return new AcceptationRateController(sessionProvider, profileManagerProvider, viewModelProvider);
    }

    @Override
    public AcceptationRateController get() {
        return newInstance(sessionProvider.get(), profileManagerProvider.get(), viewModelProvider.get());
    }
}
