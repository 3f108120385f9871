/*
 * Process-wide singleton, created when the class loads. It forwards Firebase auth setup and state
 * restoration to AuthStateManager and records a status with a timestamp in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class ProcessDeathHelper {

  private static final ProcessDeathHelper instance =
      new ProcessDeathHelper();
  private final AuthStateManager authManager;


  private ProcessDeathHelper() {
    AuthStateManager authStateManager = AuthStateManager.getInstance();
    // Obtains the registry's instance without keeping it.
    AuthSessionRegistry.getInstance();
    this.authManager = authStateManager;
  }

  public final void setFirebaseAuth(FirebaseAuth firebaseAuth) {
    authManager.setFirebaseAuth(firebaseAuth);
  }

  // Stores the status in shared preferences so it can be read back later
  public final void saveStatus(Context context, Status status) {
    // Mode 0 is Context.MODE_PRIVATE, and the file name fixes where the saved values live.
    SharedPreferences.Editor editor =
        context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
    editor.putInt("statusCode", status.k0());
    editor.putString("statusMessage", status.l0());
    editor.putLong("timestamp", TimeSource.getInstance().currentTimeMillis());
    // commit writes to disk before returning, unlike apply, and its boolean result is not checked.
    editor.commit();
  }

  public final void restoreState(Context context) {
    authManager.restoreState(context);
  }

  public static ProcessDeathHelper getInstance() {
    return instance;
  }
}
