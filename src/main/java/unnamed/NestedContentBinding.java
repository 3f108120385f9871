package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * View binding for the nestedContent layout. Every listed view is required, and bind throws if any
 * one is missing.
 */
public final class NestedContentBinding implements ViewBindingRoot {

    private final NestedScrollView rootView;

    public final ConstraintLayout contentLayout;

    public final TwoTextViewBinding headerSection;

    public final ImageTextBinding summarySection;

    public final ChartLayoutBinding footerSection;

    public final BannerSectionBinding bannerSection;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final View separatorTop;

    public final View separatorBottom;

    /**
     * subtitleTwoText and valueText must exist for bind to succeed, but they are not stored.
     */
    private NestedContentBinding(NestedScrollView rootView, ConstraintLayout contentLayout,
                                 TwoTextViewBinding headerSection, ImageTextBinding summarySection,
                                 ChartLayoutBinding footerSection, BannerSectionBinding bannerSection,
                                 TextView primaryText, TextView secondaryText, TextView subtitleTwoText,
                                 TextView valueText, View separatorTop, View separatorBottom) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerSection = headerSection;
        this.summarySection = summarySection;
        this.footerSection = footerSection;
        this.bannerSection = bannerSection;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static NestedContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(ContentLayouts.nestedContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NestedContentBinding.bind(root);
    }

    public static NestedContentBinding bind(View rootView) {
        // i always holds the id being checked, so after a failed lookup it names the missing view.
        int i = ContentViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, i);
        if (contentLayout != null) {
            i = ContentViewIds.headerSection;
            View headerSection = ViewFinder.findChildViewById(rootView, i);
            if (headerSection != null) {
                // Each included section is bound as soon as it is found. A later missing view
                // throws, and the section bindings are discarded.
                TwoTextViewBinding headerSection1 = TwoTextViewBinding.bind(headerSection);
                i = ContentViewIds.summarySection;
                View summarySection = ViewFinder.findChildViewById(rootView, i);
                if (summarySection != null) {
                    ImageTextBinding summarySection1 = ImageTextBinding.bind(summarySection);
                    i = ContentViewIds.footerSection;
                    View footerSection = ViewFinder.findChildViewById(rootView, i);
                    if (footerSection != null) {
                        ChartLayoutBinding footerSection1 = ChartLayoutBinding.bind(footerSection);
                        i = ContentViewIds.bannerSection;
                        View bannerSection = ViewFinder.findChildViewById(rootView, i);
                        if (bannerSection != null) {
                            BannerSectionBinding bannerSection1 = BannerSectionBinding.bind(bannerSection);
                            i = ContentViewIds.primaryText;
                            TextView primaryText = (TextView) ViewFinder.findChildViewById(rootView, i);
                            if (primaryText != null) {
                                i = ContentViewIds.secondaryText;
                                TextView secondaryText = (TextView) ViewFinder.findChildViewById(rootView, i);
                                if (secondaryText != null) {
                                    i = ContentViewIds.subtitleTwoText;
                                    TextView subtitleTwoText = (TextView) ViewFinder.findChildViewById(rootView, i);
                                    if (subtitleTwoText != null) {
                                        i = ContentViewIds.valueText;
                                        TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, i);
                                        if (valueText != null) {
                                            i = ContentViewIds.separatorTop;
                                            View separatorTop = ViewFinder.findChildViewById(rootView, i);
                                            if (separatorTop != null) {
                                                i = ContentViewIds.separatorBottom;
                                                View separatorBottom = ViewFinder.findChildViewById(rootView, i);
                                                if (separatorBottom != null) {
                                                    // rootView must be a NestedScrollView, or this cast
                                                    // throws ClassCastException.
                                                    return new NestedContentBinding((NestedScrollView) rootView, contentLayout, headerSection1,
                                                            summarySection1, footerSection1, bannerSection1, primaryText, secondaryText, subtitleTwoText,
                                                            valueText, separatorTop, separatorBottom);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing id. An id with no name
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
