/*
 * Contract for an object that is driven through the same stages as an Android fragment, with one
 * method per lifecycle step. Only onCreateView returns a value, the view to display; every other
 * method is a notification.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Receives the lifecycle callbacks of a hosting fragment or activity.
 */
public interface FragmentLifecycle{
    public void onLowMemory();
    public void onResume();
    public void onPause();
    public void onDestroyView();
    public void onDestroy();
    public void onCreate(Bundle savedInstanceState);
    /**
     * Receives the host activity together with the saved state bundle and the arguments bundle, so
     * the implementation can read both at once.
     */
    public void onActivityCreate(Activity activity,
                                 Bundle   savedInstanceState,
                                 Bundle   arguments);
    /**
     * Returns the view to show; container is the parent it will be placed in, as in the platform
     * fragment callback.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup      container,
                             Bundle         savedInstanceState);

    public void onStart();
    public void onStop();
    public void onSaveInstanceState(Bundle outState);

}
