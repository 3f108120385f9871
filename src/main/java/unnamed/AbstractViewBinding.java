/*
 * Abstract data-binding base that holds a button, a container layout and four text views as public
 * final fields, each assigned once in the constructor. The binding component, root view and local
 * field count go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout layoutContainer;
    
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Subclasses pass in views already resolved from the layout. Because the fields are final,
     * none of them can be replaced after construction.
     */
    protected AbstractViewBinding(Object bindingComponent, View root, int localFieldCount , Button button, ConstraintLayout layoutContainer, ImageView cameraImageView, ImageView ipPermissionAlertImg, ImageView imagePreviewSelfie, ScrollView ipCameraPreview, TextView labelText, TextView valueText, TextView detailText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layoutContainer = layoutContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
