package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the component built for the application context. */
public final class SdkInitializer {

    /**
     * Volatile so the unlocked check sees a fully assigned instance.
     */
    private static volatile Component3 sInstance;

    public static final int sdkFlags = 0;
    private static final Object sLock = new Object();

    static {
        new AtomicReference<>();
        new SettingsBuilder(DefaultSettings.DEFAULT, null);
    }

    private static final AtomicInteger sInitCount = new AtomicInteger();

    /**
     * Builds the component for the application context unless one already exists for it.
     *
     * <p>It is safe to call this method from any thread, and as many times as necessary.
     *
     * @param context a valid Android Context.
     */
    public static void initialize(Context context) {
        // Once sInstance is set, later calls return here, even when given a different context.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    synchronized (sLock) {
                        Component3 component = sInstance;

                        // The application context replaces the given one when available, so a
                        // short-lived context is not kept.
                        Context context2 = context.getApplicationContext();
                        if (context2 != null) {
                            context = context2;
                        }

                        if (component == null || component.getContext() != context) {
                            ProviderInit.init();
                            PreferencesRegistry.init();
                            ComponentProvider componentProvider =
                                    ComponentFactory3.create(new ContextModule(context));
                            sInstance = new ComponentContext(context, componentProvider);
                            // Incremented only after sInstance has been assigned.
                            sInitCount.incrementAndGet();
                        }
                    }
                }
            }
        }
    }
}
