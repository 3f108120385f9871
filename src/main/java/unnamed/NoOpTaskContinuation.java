package unnamed;

/**
 * Holds no state, so the one shared INSTANCE serves every task; its result is always null.
 */
public final class NoOpTaskContinuation implements com.google.android.gms.tasks.b {
  public static final NoOpTaskContinuation INSTANCE = new NoOpTaskContinuation();

  private NoOpTaskContinuation() {}

  @Override
  public final Object a(final com.google.android.gms.tasks.d task) {
    // Reads the location API constant, which makes sure its holder class is initialized.
    com.google.android.gms.common.api.a api = com.google.android.gms.internal.location.j.k_3;
    return null;
  }
}
