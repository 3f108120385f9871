/*
 * Binds a dialog layout holding an image, a text, an accept button and a cancel text view, and
 * hands those views to the base class without binding any variables to them. The public
 * constructor looks the views up by id, and the private one passes them on and marks the binding
 * dirty. executeBindings then only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvavan.storekeeper.R;

public class ImageTextDialogBinding extends ImageTextBindingBase {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // These numbers index the array returned by mapBindings; slot 0 is the root, so five slots
        // cover the root and these four views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView_main_image, 1);
        viewIds.put(R.id.textView_text, 2);
        viewIds.put(R.id.button_accept, 3);
        viewIds.put(R.id.textView_cancel, 4);
    }

    public ImageTextDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ImageTextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false
        // and setVariable ignores its arguments.
        super(bindingComponent, root, 0, (Button)bindings[3], (ImageView) bindings[1], (TextView)bindings[4], (TextView)bindings[2]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
