package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;

import java.util.Set;

/**
 * Static helpers that forward to the {@link Config} returned by a {@code c0}.
 */
public final class ConfigExtensionsKt {
    /**
     * Returns whether the config of {@code getter} contains {@code option}.
     */
    public static boolean containsOption(@NonNull androidx.camera.core.impl.c0 getter,
            @NonNull Config.a option) {
        return getter.i().b(option);
    }

    /**
     * Passes {@code id} and {@code value} on to the config of {@code getter}.
     */
    public static void insertOption(androidx.camera.core.impl.c0 getter,
            @NonNull String id,
            @NonNull Config.b value) {
        getter.i().m(id, value);
    }

    /**
     * Returns the {@link Config.OptionPriority} of {@code option} in the config of {@code getter}.
     */
    @NonNull
    public static Config.OptionPriority getOptionPriority(@NonNull androidx.camera.core.impl.c0 getter,
            @NonNull Config.a option) {
        return getter.i().e(option);
    }

    /**
     * Returns the priorities of {@code option} in the config of {@code getter}.
     */
    @NonNull
    public static Set getPriorities(@NonNull androidx.camera.core.impl.c0 getter,
            @NonNull Config.a option) {
        return getter.i().u(option);
    }

    /**
     * Returns the option keys of the config of {@code getter}.
     */
    @NonNull
    public static Set getOptionKeys(@NonNull androidx.camera.core.impl.c0 getter) {
        return getter.i().c();
    }

    /**
     * Returns the value of {@code option} in the config of {@code getter}.
     */
    @NonNull
    public static Object retrieveOption(@NonNull androidx.camera.core.impl.c0 getter, @NonNull Config.a option) {
        return getter.i().a(option);
    }

    /**
     * Returns the value of {@code option} in the config of {@code getter}, or {@code defaultValue}.
     */
    @Nullable
    public static Object retrieveOptionOrDefault(@NonNull androidx.camera.core.impl.c0 getter,
            @NonNull Config.a option,
            @Nullable Object defaultValue) {
        return getter.i().d(option, defaultValue);
    }

    /**
     * Returns the value of {@code option} with the given {@code priority} in the config of {@code getter}.
     */
    @Nullable
    public static Object retrieveOptionWithPriority(@NonNull androidx.camera.core.impl.c0 getter,
            @NonNull Config.a option,
            @NonNull Config.OptionPriority priority) {
        return getter.i().n(option, priority);
    }
}
