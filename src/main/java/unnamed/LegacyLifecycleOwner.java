/*
 * Deprecated lifecycle owner redeclaring getLifecycle with the androidx Lifecycle return type.
 */
package unnamed;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {
    androidx.lifecycle.Lifecycle getLifecycle();
}
