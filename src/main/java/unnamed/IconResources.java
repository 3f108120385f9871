/*
 * Holds drawable resource ids as int constants: one fixed numeric id and the collapse and expand
 * drawables taken from R.
 */
package unnamed;

public final class IconResources {

    // Drawable resource id.
    public static final int ICON_RES_ID = 2131231265;

    public static final int collapse = R.drawable.collapse;
    public static final int expand = R.drawable.expand;
}
