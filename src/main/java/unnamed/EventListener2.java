/*
 * Listener that can be reset and that receives app events with a number, three strings and a flag.
 */
package unnamed;

public interface EventListener2 {
    void reset();

    void onEvent(AppEvent event, long value, String text, String detail, String extra, boolean enabled);
}
