/*
 * Two boolean queries: whether a capability is supported and whether it is enabled.
 */
package unnamed;

public interface CapabilityChecker {

    boolean isSupported();

    boolean isEnabled();
}
