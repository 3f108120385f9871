/*
 * Sets the viewModelFactory field of an InjectableTarget directly through a static helper.
 */
package unnamed;

public final class FieldInjector implements GenericHolder<InjectableTarget> {

    public static void injectFieldValue(InjectableTarget instance, ViewModelFactory value) {
        instance.viewModelFactory = value;
    }
}
