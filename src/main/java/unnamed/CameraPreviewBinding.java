/*
 * View binding for the camera preview layout: bind looks up the required child views by id inside
 * an already inflated tree and throws if any is missing, and inflate creates that tree from the
 * layout resource before handing it to bind. Only the preview view is exposed as a field, and
 * getRoot returns the root constraint layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraPreviewBinding
        implements ViewBinding {

    // root view ----------------------------------------------------------------------------------

    @NonNull
    private final ConstraintLayout rootView;



    // views --------------------------------------------------------------------------------------

    @NonNull
    public final PreviewView previewView;




    // initialization -----------------------------------------------------------------------------

    private CameraPreviewBinding(
        ConstraintLayout rootView,
        PreviewView preview,
        ImageView imageView
    ) {

        this.rootView = rootView;
        this.previewView = preview;
    }



    // binding and inflation ----------------------------------------------------------------------

    @NonNull
    public static CameraPreviewBinding bind(@NonNull View view) {
        // the id of the view looked up last, reported if it is missing
        int missingId = CameraPreviewViewIds.previewViewId;
        PreviewView previewView = (PreviewView) ViewFinder.find(view, missingId);
        // The lookups are nested, so when control falls through to the error, missingId holds the
        // first id that was not found, e.g. a missing preview view is reported before the image
        // view is ever looked up.
        if (previewView != null) {
            missingId = CameraPreviewViewIds.imageViewId;
            ImageView imageView = (ImageView) ViewFinder.find(view, missingId);
            if (imageView != null) {
                // The root itself is cast to ConstraintLayout, so binding a view of another type
                // throws ClassCastException.
                return new CameraPreviewBinding((ConstraintLayout) view, previewView, imageView);
            }
        }

        // getResourceName turns the numeric id into its resource name so the message says which
        // layout entry is absent.
        String errorMessage = String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Inflated with attachToParent false so that adding to root happens here explicitly; root
        // must then be non-null whenever attachToParent is true.
        View view = inflater.inflate(CameraPreviewLayoutIds.layoutId, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }




    // root view provider -------------------------------------------------------------------------

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
