/*
 * Declares two accessors: whether something is supported, and its name.
 */
package unnamed;

public interface FeatureAvailability {
    boolean isSupported();
    String getName();
}
