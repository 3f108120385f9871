package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the document screen's views. The three sections are bindings built from their included
 * child views.
 */
public final class DocumentScreenBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final ConstraintLayout container;

    public final ChartLayoutBinding firstSection;

    public final SecondSectionBinding secondSection;

    public final ThirdSectionBinding thirdSection;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View separatorOne;

    public final View separatorTwo;

    public final View separatorThree;

    private DocumentScreenBinding(NestedScrollView rootView, ConstraintLayout container,
                                 ChartLayoutBinding firstSection, SecondSectionBinding secondSection,
                                 ThirdSectionBinding thirdSection, TextView titleText,
                                 TextView subtitleText, TextView tagText, TextView tagTextTwo,
                                 TextView tagTextThree, TextView tagTextFour, View separatorOne,
                                 View separatorTwo, View separatorThree) {
        this.rootView = rootView;
        this.container = container;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DocumentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The root is inflated with false so that the layout's own root is returned, and it is
        // attached separately. With attachToParent true, parent must not be null.
        final View root = inflater.inflate(LayoutIdentifiers.documentScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which missing view is reported. Only the first one absent is named,
     * even if several are missing.
     */
    public static DocumentScreenBinding bind(View rootView) {
        // Looks up each required child in turn; a missing one ends in an exception naming its id.
        int id;
        id =  ButtonViewIds.container;
        ConstraintLayout container = (ConstraintLayout) ViewFinder.findView(rootView, id);
        if (container != null) {
            id = ButtonViewIds.firstSection;
            View firstSectionView = ViewFinder.findView(rootView, id);
            if (firstSectionView != null) {
                // The nested bind runs before the later views here are checked. A missing child
                // inside a section fails there with that section's own id.
                ChartLayoutBinding firstSection = ChartLayoutBinding.bind(firstSectionView);
                id = ButtonViewIds.secondSection;
                View secondSectionView = ViewFinder.findView(rootView, id);
                if (secondSectionView != null) {
                    SecondSectionBinding secondSection = SecondSectionBinding.bind(secondSectionView);
                    id = ButtonViewIds.thirdSection;
                    View thirdSectionView = ViewFinder.findView(rootView, id);
                    if (thirdSectionView != null) {
                        ThirdSectionBinding thirdSection = ThirdSectionBinding.bind(thirdSectionView);
                        id = ButtonViewIds.titleText;
                        TextView titleText = (TextView) ViewFinder.findView(rootView, id);
                        if (titleText != null) {
                            id = ButtonViewIds.subtitleText;
                            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
                            if (subtitleText != null) {
                                id = ButtonViewIds.tagText;
                                TextView tagText = (TextView) ViewFinder.findView(rootView, id);
                                if (tagText != null) {
                                    id = ButtonViewIds.tagTextTwo;
                                    TextView tagTextTwo = (TextView) ViewFinder.findView(rootView, id);
                                    if (tagTextTwo != null) {
                                        id = ButtonViewIds.tagTextThree;
                                        TextView tagTextThree = (TextView) ViewFinder.findView(rootView, id);
                                        if (tagTextThree != null) {
                                            id = ButtonViewIds.tagTextFour;
                                            TextView tagTextFour = (TextView) ViewFinder.findView(rootView, id);
                                            if (tagTextFour != null) {
                                                id = ButtonViewIds.separatorOne;
                                                View separatorOne = ViewFinder.findView(rootView, id);
                                                if (separatorOne != null) {
                                                    id = ButtonViewIds.separatorTwo;
                                                    View separatorTwo = ViewFinder.findView(rootView, id);
                                                    if (separatorTwo != null) {
                                                        id = ButtonViewIds.separatorThree;
                                                        View separatorThree = ViewFinder.findView(rootView, id);
                                                        if (separatorThree != null) {
                                                            // The cast fails with ClassCastException if the
                                                            // layout's root is not a NestedScrollView.
                                                            return new DocumentScreenBinding((NestedScrollView) rootView,
                                                                    container, firstSection, secondSection, thirdSection,
                                                                    titleText, subtitleText, tagText, tagTextTwo,
                                                                    tagTextThree, tagTextFour, separatorOne, separatorTwo,
                                                                    separatorThree);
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
            }
        }
        // id holds the last id tried, which is the view that was null. getResourceName throws
        // instead if that id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
