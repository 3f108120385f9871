package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ContentViewIds {
    public static final int bannerSection = R.id.banner_section;
    public static final int contentLayout = R.id.contentLayout;
    public static final int footerSection = R.id.footer_section;
    public static final int headerSection = R.id.header_section;
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int separatorBottom = R.id.separator_bottom;
    public static final int separatorTop = R.id.separator_top;
    public static final int subtitleTwoText = R.id.subtitle_two_text;
    public static final int summarySection = R.id.summary_section;
    public static final int valueText = R.id.valueText;

    private ContentViewIds() {
    }
}
