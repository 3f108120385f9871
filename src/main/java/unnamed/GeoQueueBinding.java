/*
 * Binding for a queue screen built on a constraint-layout root: a header, an image, a map
 * container, a logo, a description, a compose container, a divider line and an accept button. It
 * has no variables or observed fields, so the class only maps nine slots into the base fields and
 * uses dirtyFlags to track whether the first rebind has run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class GeoQueueBinding extends GeoQueueFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_header, 1);
        sViewsWithIds.put(R.id.image_point_queue, 2);
        sViewsWithIds.put(R.id.layout_container_pin_map, 3);
        sViewsWithIds.put(R.id.imageView_turbo_logo, 4);
        sViewsWithIds.put(R.id.textView_description, 5);
        sViewsWithIds.put(R.id.container_compose, 6);
        sViewsWithIds.put(R.id.view_divider_line, 7);
        sViewsWithIds.put(R.id.button_accept, 8);
    }
    private long dirtyFlags = -1L;

    public GeoQueueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GeoQueueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: button_accept in slot 8 comes
        // first, and the root in slot 0 is passed seventh. A view whose type does not match its
        // cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.valvavan.components.ui.geoQueueFlow.ContainerComposeGeoQueue) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // rootLayout is the base field filled from slot 0; clearing its tag stops it from being
        // mapped again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()  {
            synchronized (this) {
                    return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag covers everything; executeBindings only resets it, since nothing is bound.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
