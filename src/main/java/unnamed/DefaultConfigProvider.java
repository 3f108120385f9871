/*
 * Hands out one DefaultConfig, created when this class is initialized, to every caller of
 * getDefaultConfig. Apart from a CompatibilityId, DefaultConfig holds no option data of its own.
 * Option lookups, containment checks, key listing, priority queries and insertion each pass this
 * instance to a ConfigExtensionsKt helper. The option default, use-case config factory and target
 * rotation go through CameraConfigDefaults, so every answer depends on those helpers.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Set;

/**
 * Provider class for the default configurations.
 */
public class DefaultConfigProvider {

    static final class DefaultConfig implements androidx.camera.core.impl.e {
        /**
         * Built from a new Object each time a DefaultConfig is constructed, and returned unchanged
         * by D.
         */
        private final CompatibilityId mDefaultConfig;

        DefaultConfig() {
            this.mDefaultConfig = CompatibilityId.create(new Object());
        }

        @Override
        public CompatibilityId D() {
            return this.mDefaultConfig;
        }

        @Override
        public Config i() {
            return androidx.camera.core.impl.a0.K();
        }

        @Override
        public CaptureSessionProcessor I(CaptureSessionProcessor priority) {
            return CameraConfigDefaults.getOptionDefault(this, priority);
        }

        @Override
        public Object a(Config.a option) {
            return ConfigExtensionsKt.retrieveOption(this, option);
        }

        @Override
        public boolean b(Config.a option) {
            return ConfigExtensionsKt.containsOption(this, option);
        }

        @Override
        public Set c() {
            return ConfigExtensionsKt.getOptionKeys(this);
        }

        @Override
        public Object d(Config.a option, Object f) {
            return ConfigExtensionsKt.retrieveOptionOrDefault(this, option, f);
        }

        @Override
        public Config.OptionPriority e(Config.a option) {
            return ConfigExtensionsKt.getOptionPriority(this, option);
        }

        @Override
        public UseCaseConfigFactory g() {
            return CameraConfigDefaults.getUseCaseConfigFactory(this);
        }

        @Override
        public void m(String msg, Config.b listener) {
            ConfigExtensionsKt.insertOption(this, msg, listener);
        }

        @Override
        public Object n(Config.a o, Config.OptionPriority object) {
            return ConfigExtensionsKt.retrieveOptionWithPriority(this, o, object);
        }

        @Override
        public int t() {
            return CameraConfigDefaults.getTargetRotation(this);
        }

        @Override
        public Set u(Config.a id) {
            return ConfigExtensionsKt.getPriorities(this, id);
        }
    }

    /**
     * Created once at class initialization, so getDefaultConfig returns the same instance on every
     * call.
     */
    private static final androidx.camera.core.impl.e DEFAULT_CONFIG = new DefaultConfig();

    /**
     * Gets the default configurations.
     */
    public static androidx.camera.core.impl.e getDefaultConfig() {
        return DEFAULT_CONFIG;
    }
}
