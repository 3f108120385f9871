/*
 * Holds a single view id as a public compile-time int constant.
 */
package unnamed;

public final class ViewIdHolder {

    public static final int viewId = 2131363737;

}
