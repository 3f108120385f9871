/*
 * Implements Session.SessionListener with empty methods, so every session lifecycle callback is
 * ignored.
 */
package unnamed;

public class NoOpSessionListener implements Session.SessionListener {
  @Override
  public void onSessionCreated(Session session) {
  }

  @Override
  public void onSessionStarted(Session session) {
  }

  @Override
  public void onSessionPaused(Session session) {
  }

  @Override
  public void onSessionEnded(Session session) {
  }
}
