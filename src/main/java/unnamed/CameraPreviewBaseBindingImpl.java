/*
 * Data binding for a layout of twelve views, which the constructor collects into one array and
 * passes to the base binding in a fixed order. It binds no values, so views are only located and
 * their binding tags cleared.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding with no variables or observed fields. mDirtyFlags only ever holds a full-rebind request,
 * and executeBindings only clears it.
 */
public class CameraPreviewBaseBindingImpl extends CameraPreviewBaseBinding {

    /**
     * Null because this layout has no include tags to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings returns; indexes 0 and 1 have
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView_camera, 2);
        sViewsWithIds.put(R.id.container_flash, 3);
        sViewsWithIds.put(R.id.button_flash, 4);
        sViewsWithIds.put(R.id.button_switch_camera, 5);
        sViewsWithIds.put(R.id.button_take_selfie, 6);
        sViewsWithIds.put(R.id.layout_container, 7);
        sViewsWithIds.put(R.id.imageView_image_preview, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.textView_accept, 10);
        sViewsWithIds.put(R.id.textView_cancel, 11);
    }

    public CameraPreviewBaseBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 12 is the array size, one more than the highest index (11) used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CameraPreviewBaseBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the number of observed fields, which fits onFieldChange handling none.
        super(bindingComponent, view, 0, (ImageView) array[4], (ImageView) array[5], (Button) array[6], (LinearLayout) array[3], (ImageView) array[8], (RelativeLayout) array[7], (RelativeLayout) array[1], (ConstraintLayout) array[0], (PreviewView) array[2], (TextView) array[10], (TextView) array[11], (View) array[9]);
        // With all bits set the binding counts as pending at once; invalidateAll below narrows
        // this to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the binding markers left on the views during mapping.
        this.layoutCamera.setTag(null);
        this.layoutRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the pass does not hold this monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
