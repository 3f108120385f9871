/*
 * View binding for a layout that holds one camera PreviewView: bind looks the preview up under the
 * given root by CameraPreviewViewIds.resourceId and keeps both. If the view is missing, bind
 * throws a NullPointerException that names the resource instead of returning a binding with a null
 * field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewViewBinding implements ViewBinding {
    private final View root;
    public final PreviewView previewViewCamera;

    private PreviewViewBinding(View view, PreviewView previewViewCamera) {
        this.root = view;
        this.previewViewCamera = previewViewCamera;
    }

    public static PreviewViewBinding bind(View view) {
        PreviewView previewViewCamera = (PreviewView) view.findViewById(CameraPreviewViewIds.resourceId);
        if (previewViewCamera != null) {
            return new PreviewViewBinding(view, previewViewCamera);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(CameraPreviewViewIds.resourceId)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
