/*
 * Binds a guideline-based layout that has no binding variables. mapBindings collects the root
 * ConstraintLayout and nine views found by id, and the constructor passes five Guidelines, two
 * ImageViews and two TextViews to the base class. invalidateAll then schedules a pass whose only
 * work is clearing the dirty flag. Nothing is observed, so only another invalidateAll makes the
 * binding pending again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductGuidelinesBinding extends GuidelineDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Slot numbers index the array from mapBindings; slot 0 is the root, so the nine ids fill
        // slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.middle, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.centerGuideline, 5);
        sViewsWithIds.put(R.id.areaImage, 6);
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.enterPin, 8);
        sViewsWithIds.put(R.id.donerGuideline, 9);
    }
    private final ConstraintLayout mRoot;

    /**
     * Starts nonzero so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ProductGuidelinesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is the slot count: the root plus the nine views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductGuidelinesBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // cast must match the view type in that slot; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[3], (Guideline) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6], (Guideline) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (Guideline) bindings[4]);

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, @Nullable Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object value) {
        boolean variableSet = true;


        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, which leaves hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0L;
        }

    }
}
