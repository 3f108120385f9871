/*
 * Supplies an AvailabilityCheck built from a DefaultAvailabilityCheck wrapped by l3 helpers. The
 * static isEnabled asks the shared instance's check.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l3;

public final class FeatureFlagSupplier implements Supplier3<AvailabilityCheck> {
  /**
   * Shared instance used by isEnabled.
   */
  private static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

  private final Supplier3<AvailabilityCheck> delegate;

  public FeatureFlagSupplier() {
    this.delegate = l3.a(l3.b(new DefaultAvailabilityCheck()));
  }

  public static boolean isEnabled() {
    AvailabilityCheck available = INSTANCE.getValue();
    return available.isAvailable();
  }

  @Override
  public final AvailabilityCheck getValue() {
    return delegate.getValue();
  }
}
