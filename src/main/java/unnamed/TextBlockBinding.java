package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

public final class TextBlockBinding implements ViewBinding {

    private final View root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * Only bind creates instances, so every view given here has already been checked as non-null.
     */
    private TextBlockBinding(View root, TextView firstText,
            TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        this.root = root;

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

        this.fourthText = fourthText;

        this.fifthText = fifthText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null. The layout is inflated into it and parent itself becomes the root
     * handed to bind.
     */
    public static TextBlockBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds2.textBlock, parent);
        return bind(parent);
    }

    /**
     * Looks up the views in a fixed order, and id always holds the last id tried. For example, if
     * thirdText is absent, the exception names thirdText's resource.
     */
    public static TextBlockBinding bind(View rootView) {
        int id = ViewIds4.firstText;
        TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ViewIds4.secondText;
            TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (secondText != null) {
                id = ViewIds4.thirdText;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (thirdText != null) {
                    id = ViewIds4.fourthText;
                    TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (fourthText != null) {
                        id = ViewIds4.fifthText;
                        TextView fifthText = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (fifthText != null) {
                            return new TextBlockBinding(rootView, firstText, secondText,
                                    thirdText, fourthText, fifthText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
