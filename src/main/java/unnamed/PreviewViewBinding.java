package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewViewBinding implements ViewBinding {
    private final View root;
    public final PreviewView previewView;

    private PreviewViewBinding(View view, PreviewView previewView) {
        this.root = view;
        this.previewView = previewView;
    }

    /**
     * A missing preview view throws with the resource name instead of returning a binding with a
     * null field.
     */
    public static PreviewViewBinding bind(View view) {
        PreviewView previewView = (PreviewView) view.findViewById(ViewIds2.resourceId);
        if (previewView != null) {
            return new PreviewViewBinding(view, previewView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds2.resourceId)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
