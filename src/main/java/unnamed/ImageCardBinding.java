/*
 * Concrete data binding for a dialog layout with a close icon, main image, title, subtitle and
 * primary button; it has no variables or expressions, so a binding pass only clears the dirty
 * flag. The constructor maps the views and hands them to the base class in that class's parameter
 * order.
 */
package unnamed;

import com.valvavan.rennenia.databinding.DialogPushNotificationAlertNewBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ImageCardBinding extends DialogPushNotificationAlertNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; slot 0 holds the root layout, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.imageView_main_image, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_subtitle, 4);
        sViewsWithIds.put(R.id.button_primary, 5);
    }
    /**
     * Starts as -1, so a binding pass is pending after construction.
     */
    private long dirtyFlags = -1;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: button 5, close icon 1, main image 2, root
        // 0, subtitle 4, title 3. Changing the id map means changing these indexes as well.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[1], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
