package unnamed;

public final class IconResources {

    // Drawable resource id.
    public static final int ICON_RES_ID = 2131231265;
}
