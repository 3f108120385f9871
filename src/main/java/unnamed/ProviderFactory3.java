/*
 * Holds a context and two DependencyProvider instances fixed at construction, and combines them
 * with a per-call persistence key to build each AppConfig through AppConfig.create.
 */
package unnamed;

import android.content.Context;

class ProviderFactory3 {
    private final Context context;
    private final DependencyProvider firstDependency;
    private final DependencyProvider secondDependency;

    ProviderFactory3(Context context, DependencyProvider firstDependency, DependencyProvider secondDependency) {
        this.context = context;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    AppConfig create(String persistenceKey) {
        return AppConfig.create(context, firstDependency, secondDependency, persistenceKey);
    }
}
