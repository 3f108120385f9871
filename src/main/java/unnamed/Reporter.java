/*
 * Package-private interface that exposes a count and accepts a fragment lifecycle listener.
 */
package unnamed;

interface Reporter {
    int getCount();

    void setListener(FragmentLifecycle listener);
}
