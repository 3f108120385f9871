package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LayoutIds4 {
    public static final int cameraLayout = R.layout.camera_layout;
    public static final int cameraOverlay = R.layout.camera_overlay;
    public static final int fragmentContainer = R.layout.fragment_container;
    public static final int guidedCardLayout = R.layout.guided_card_layout;
    public static final int item_order_card = R.layout.item_order_card;
    public static final int productDetail = R.layout.product_detail;
    public static final int rootViewLayout = R.layout.root_view_layout;
    public static final int rumio_camera = R.layout.rumio_camera;

    private LayoutIds4() {
    }
}
