package unnamed;

import androidx.camera.camera2.internal.v1;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UseCaseOrderManager {

    private final CameraEventListener listener;

    public UseCaseOrderManager(ObjectRegistry objectRegistry) {
        this.listener = objectRegistry.findInstance(CameraEventListener.class);
    }

    /**
     * Calls {@code c().p(...)} for each entry of the given set.
     */
    private void detachUseCases(Set<v1> toRemove) {
        for (v1 useCase : toRemove) {
            useCase.c().p(useCase);
        }
    }

    /**
     * Calls {@code c().q(...)} for each entry of the given set.
     */
    private void attachUseCases(Set<v1> toAttach) {
        for (v1 useCase : toAttach) {
            useCase.c().q(useCase);
        }
    }

    /**
     * Runs the callback for the given entry. When a listener is present, the entries of
     * {@code attachedUseCases} listed before it are attached first, and the entries of
     * {@code droppedUseCases} listed before it are detached afterwards.
     */
    public void updateUseCases(v1 useCase,
            List<v1> attachedUseCases,
            List<v1> droppedUseCases,
            UseCaseCallback useCaseCallback) {

        if (hasListener()) {
            Set<v1> toAttach = new LinkedHashSet<>();

            for (v1 uc : attachedUseCases) {
                if (uc == useCase) {
                    break;
                } else {
                    toAttach.add(uc);
                }
            }

            attachUseCases(toAttach);
        }

        useCaseCallback.onUseCase(useCase);

        if (hasListener()) {
            Set<v1> toDetach = new LinkedHashSet<>();

            for (v1 uc : droppedUseCases) {
                if (uc == useCase) {
                    break;
                } else {
                    toDetach.add(uc);
                }
            }

            detachUseCases(toDetach);
        }
    }

    /**
     * Return whether there is camera event listener
     */
    public boolean hasListener() {
        return listener != null;
    }

    @FunctionalInterface
    public interface UseCaseCallback {
        void onUseCase(v1 useCase);
    }
}
