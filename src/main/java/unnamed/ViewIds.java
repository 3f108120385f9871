/*
 * Copies view resource ids from the R class of this package into named int constants. Every
 * constant except viewId is set in its declaration, while viewId is set in the static initializer;
 * all of them are assigned when the class is initialized.
 */
package unnamed;

public final class ViewIds {
    public static final int viewId;

    static {
        viewId = R.id.view_tree_on_back_pressed_dispatcher_owner;
    }

    public static final int button = R.id.button;
    public static final int cardLayout = R.id.card_layout;
    public static final int cardSubtitleText = R.id.card_subtitle_text;
    public static final int cardText = R.id.card_text;
    public static final int containerLayout = R.id.containerLayout;
    public static final int divider = R.id.divider;
    public static final int extraText = R.id.extra_text;
    public static final int icon = R.id.icon;
    public static final int icon_image = R.id.icon_image;
    public static final int imageViewIcon = R.id.imageViewIcon;
    public static final int imageViewLogo = R.id.image_view_logo;
    public static final int includedLayout = R.id.included_layout;
    public static final int layoutContent = R.id.layoutContent;
    public static final int radioButton = R.id.radioButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int request_manager = R.id.request_manager;
    public static final int rowIcon = R.id.row_icon;
    public static final int rowSubtitle = R.id.row_subtitle;
    public static final int rowTitle = R.id.row_title;
    public static final int rowValue = R.id.row_value;
    public static final int separator = R.id.separator;
    public static final int subtitleText = R.id.subtitleText;
    /**
     * subtitleText and subtitle_text read two different R.id fields, as do titleText and
     * title_text, so the paired names are not interchangeable.
     */
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int textViewSubtitle = R.id.textViewSubtitle;
    public static final int textViewTitle = R.id.textViewTitle;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
}
