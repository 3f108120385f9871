/*
 * View binding for a block of five text views: title, description, date, zone and button. inflate
 * adds the layout into a parent and then binds against that parent. bind looks up each view under
 * a root and throws if any of them is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

public final class TextBlockBinding implements ViewBinding {

    /**
     * getRoot returns this view; after inflate it is the parent that was passed in, not a newly
     * created view.
     */
    private final View root;

    public final TextView textViewTitle;

    public final TextView textViewDescription;

    public final TextView textViewDate;

    public final TextView textViewZone;

    public final TextView textViewButton;

    private TextBlockBinding(View root, TextView textViewTitle,
            TextView textViewDescription, TextView textViewDate,
            TextView textViewZone, TextView textViewButton) {
        this.root = root;

        this.textViewTitle = textViewTitle;

        this.textViewDescription = textViewDescription;

        this.textViewDate = textViewDate;

        this.textViewZone = textViewZone;

        this.textViewButton = textViewButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TextBlockBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is required because the layout is attached straight into it; a null parent
        // throws a NullPointerException with the message parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, LayoutInflater attaches the inflated views to parent, so bind can
        // find them under it.
        inflater.inflate(WidgetLayoutIds.textBlock, parent);
        return bind(parent);
    }

    /**
     * Looks up the views in a fixed order, and id always holds the last id tried. For example, if
     * textViewDate is absent, the exception names textViewDate's resource.
     */
    public static TextBlockBinding bind(View rootView) {
        // The first lookup that returns null stops the chain, so the views after it are never
        // searched.
        int id = WidgetViewIds.firstText;
        TextView textViewTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (textViewTitle != null) {
            id = WidgetViewIds.secondText;
            TextView textViewDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textViewDescription != null) {
                id = WidgetViewIds.thirdText;
                TextView textViewDate = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (textViewDate != null) {
                    id = WidgetViewIds.fourthText;
                    TextView textViewZone = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (textViewZone != null) {
                        id = WidgetViewIds.fifthText;
                        TextView textViewButton = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (textViewButton != null) {
                            return new TextBlockBinding(rootView, textViewTitle, textViewDescription,
                                    textViewDate, textViewZone, textViewButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the last id tried into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
