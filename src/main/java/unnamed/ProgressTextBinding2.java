/*
 * Holds a progress bar and two text views found under a root view. bind looks up each required
 * view by id and throws if any is absent. inflate inflates the layout into the given parent and
 * binds on that parent, which then serves as the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Objects;

public final class ProgressTextBinding2 implements ViewBinding {
    private final View rootView;
    
    public final ProgressBar progressBar;
    
    public final TextView textViewTitle;
    
    public final TextView textViewDescription;
    
    private ProgressTextBinding2(View rootView, ProgressBar progressBar,
            TextView textViewTitle, TextView textViewDescription) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
    }
    
    public static ProgressTextBinding2 bind(View rootView) {
        // id keeps the last id looked up, so the exception names the first view that is missing;
        // if the progress bar is found but the title is not, the message names the primaryText
        // resource.
        int id;

        id = WidgetViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
        if (progressBar != null) {
            id = WidgetViewIds.primaryText;
            TextView textViewTitle = (TextView) ViewFinder.find(rootView, id);
            if (textViewTitle != null) {
                id = WidgetViewIds.secondaryText;
                TextView textViewDescription = (TextView) ViewFinder.find(rootView, id);
                if (textViewDescription != null) {
                    return new ProgressTextBinding2(rootView, progressBar,
                            textViewTitle, textViewDescription);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    public static ProgressTextBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is required because the two-argument inflate attaches the layout to it and the
        // parent itself becomes the binding root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WidgetLayoutIds.progressText, parent);
        return bind(parent);
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
}
