/*
 * Callbacks to create a support action mode, then report when it starts and when it finishes.
 */
package unnamed;

public interface ActionModeListener {

  SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback actionModeCallback);

  void onSupportActionModeStarted(SupportActionMode mode);

  void onSupportActionModeFinished(SupportActionMode mode);

}
