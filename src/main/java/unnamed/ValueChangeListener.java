/*
 * Callback receiving a source, its new float value and a floating flag.
 */
package unnamed;

public interface ValueChangeListener<S> {
    void onValueChanged(S s, float value, boolean isFloating);
}
