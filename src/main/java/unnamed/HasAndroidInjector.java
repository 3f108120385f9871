/*
 * Interface with one method that returns a dagger.android.a parameterized by Object.
 */
package unnamed;

public interface HasAndroidInjector {

  dagger.android.a<Object> androidInjector();

}
