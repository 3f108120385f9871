/*
 * Gives onStart, onStop, destroy and flush empty bodies, so every call does nothing.
 */
package unnamed;

public class NoOpCallbacks implements LifecycleCallbacks {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void flush() {

    }
}
