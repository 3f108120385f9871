/*
 * Dagger Android injector for GPSStatusActivity, with a Builder factory that creates it for an
 * activity instance.
 */
package unnamed;

import com.valvavan.gpsstatus.GPSStatusActivity;

import dagger.android.AndroidInjector;

public interface GPSStatusSubcomponent extends AndroidInjector<GPSStatusActivity> {
  public static interface Builder extends AndroidInjector.Factory<GPSStatusActivity> {}
}
