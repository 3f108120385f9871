/*
 * handle accepts a listener and does nothing with it.
 */
package unnamed;

public final class EmptyHandler {
  public static void handle(EncodeListener listener) {}

}
