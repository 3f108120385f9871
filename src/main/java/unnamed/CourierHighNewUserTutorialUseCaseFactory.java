/*
 * Dagger factory that builds a new tutorial use case on each get call, using the tutorial storage
 * its provider supplies. newInstance builds one directly from a storage the caller already holds.
 */
package unnamed;

import com.valvavan.rennenia.usecases.CourierHighNewUserTutorialUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourierHighNewUserTutorialUseCaseFactory implements Factory<CourierHighNewUserTutorialUseCase> {
    private final Provider<TutorialStorage> provider;

    public CourierHighNewUserTutorialUseCaseFactory(Provider<TutorialStorage> provider) {
        this.provider = provider;
    }

    public static CourierHighNewUserTutorialUseCaseFactory create(Provider<TutorialStorage> provider) {
        return new CourierHighNewUserTutorialUseCaseFactory(provider);
    }

    public static CourierHighNewUserTutorialUseCase newInstance(TutorialStorage tutorialStorage) {
        return new CourierHighNewUserTutorialUseCase(tutorialStorage);
    }

    @Override
    public CourierHighNewUserTutorialUseCase get() {
        // The provider is asked again on every call, so whether the storage is shared is decided
        // by that provider.
        return newInstance(this.provider.get());
    }
}
