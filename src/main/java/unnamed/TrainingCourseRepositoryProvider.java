/*
 * Dagger factory that makes a new TrainingCourseRepository on every get, using a CoursesServices
 * and a TrainingApi fetched from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrainingCourseRepositoryProvider implements Factory<TrainingCourseRepository> {
    private final Provider<CoursesServices> coursesServicesProvider;
    private final Provider<TrainingApi> trainingApiProvider;

    public TrainingCourseRepositoryProvider(Provider<CoursesServices> coursesServicesProvider, Provider<TrainingApi> trainingApiProvider) {
        this.coursesServicesProvider = coursesServicesProvider;
        this.trainingApiProvider = trainingApiProvider;
    }

    public static TrainingCourseRepositoryProvider create(Provider<CoursesServices> coursesServicesProvider, Provider<TrainingApi> trainingApiProvider) {
        return new TrainingCourseRepositoryProvider(coursesServicesProvider, trainingApiProvider);
    }

    /**
     * Static entry point for callers that already hold the dependencies; it returns a new
     * repository on every call.
     */
    public static TrainingCourseRepository provide(CoursesServices coursesServices, TrainingApi trainingApi) {
        return new TrainingCourseRepository(coursesServices, trainingApi);
    }

    @Override
    public TrainingCourseRepository get() {
        // Both providers are queried on each call, so their own scoping decides whether the
        // dependencies are shared.
        return TrainingCourseRepositoryProvider.provide(this.coursesServicesProvider.get(), this.trainingApiProvider.get());
    }
}
