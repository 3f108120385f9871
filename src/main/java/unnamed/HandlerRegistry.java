/*
 * Caches one SplitTrackClient per configuration key. On a miss, createComponent calls the
 * subclass's createHandler and then reads the map again. The result is therefore whatever
 * createHandler stored through register, or null if it stored nothing under that key.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public abstract class HandlerRegistry implements ComponentProvider2 {

  private final ConcurrentMap<String, SplitTrackClient> handlers =
      new ConcurrentHashMap<>();
  private final Object lock = new Object();

  @Override
  public SplitTrackClient createComponent(HandlerConfig configuration) {
    return resolveHandler(configuration);
  }

  /**
   * Returns the map's live key view, so it shows registrations made after the call.
   */
  protected Set<String> getKeys() {
    return handlers.keySet();
  }

  private SplitTrackClient resolveHandler(HandlerConfig configuration) {
    // The lock makes the check and the creation one step, so two callers with the same key do not
    // both run createHandler.
    synchronized (lock) {
      if (handlers.get(configuration.key()) != null) {
        return handlers.get(configuration.key());
      }
      createHandler(configuration);
    }
    return handlers.get(configuration.key());
  }

  protected abstract void createHandler(HandlerConfig configuration);

  protected void register(String key, SplitTrackClient trackClient) {
    handlers.put(key, trackClient);
  }
}
