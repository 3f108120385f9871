/*
 * Single-method contract for reporting whether something can currently be used.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
