/*
 * Each createLoader call returns a new loader that hands the bare library name to
 * System.loadLibrary, which resolves the platform file name.
 */
package unnamed;

public class NativeLoaderFactory implements LibraryLoaderFactory {

    private static class DefaultNativeLoader extends LibraryLoader {
        @Override
        public void loadLibrary(String libName) {
            System.loadLibrary(libName);
        }
    }

    @Override
    public LibraryLoader createLoader() {
        return new DefaultNativeLoader();
    }
}
