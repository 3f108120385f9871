/*
 * Holder of int constants, each copying one view or action resource id under a camelCase alias of
 * its snake_case resource name; for example, firstGuideline reads first_guideline and contactsLoad
 * reads contacts_load. Only image_view and text_view keep their snake_case names. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ViewIds5 {
    /**
     * The two action ids sit with the view ids here; these constants are plain ints, so nothing
     * checks which kind of id a caller passes.
     */
    public static final int actionHomeToContactsLoad = R.id.action_home_to_contacts_load;
    public static final int actionHomeToContactsSynced = R.id.action_home_to_contacts_synced;
    public static final int button = R.id.button;
    public static final int checkBox = R.id.checkBox;
    public static final int contactsLoad = R.id.contacts_load;
    public static final int detailText = R.id.detailText;
    public static final int firstGuideline = R.id.first_guideline;
    public static final int firstText = R.id.first_text;
    public static final int firstView = R.id.first_view;
    public static final int footerText = R.id.footerText;
    public static final int fourthGuideline = R.id.fourth_guideline;
    public static final int guidelineBottom = R.id.guideline_bottom;
    public static final int guidelineEnd = R.id.guideline_end;
    public static final int guidelineStart = R.id.guideline_start;
    public static final int header = R.id.header;
    public static final int iconImage = R.id.iconImage;
    /**
     * Keeps the snake_case resource name as the constant name, unlike its neighbours.
     */
    public static final int image_view = R.id.image_view;
    public static final int itemIcon = R.id.item_icon;
    public static final int itemTitle = R.id.item_title;
    public static final int labelText = R.id.label_text;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondGuideline = R.id.second_guideline;
    public static final int secondText = R.id.second_text;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitleText;
    public static final int textViewTitle = R.id.textViewTitle;
    public static final int text_view = R.id.text_view;
    public static final int thirdGuideline = R.id.third_guideline;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    /**
     * toolbar is the same as its resource name, so the alias only moves the lookup into this
     * class.
     */
    public static final int toolbar = R.id.toolbar;

    /**
     * Private, so the class is used only for its constants.
     */
    private ViewIds5() {
    }
}
