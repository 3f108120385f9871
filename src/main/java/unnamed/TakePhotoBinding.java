package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TakePhotoBinding extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs to slots 3 to 9; slots 1 and 2 are the two image views, which have no entry here,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.container, 4);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.good_photo, 5);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.container2, 6);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.bad_photo, 7);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.button_before, 8);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.button_after, 9);
    }

    // views
    private final LinearLayout container;
    private final ImageView goodPhoto;
    private final ImageView badPhoto;

    /**
     * Starts with all bits set, so the first executeBindings sees bit 0x1 and loads both images.
     */
    private long mDirtyFlags = -1L;

    public TakePhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidateAll during the loads
            // below sets the bit again rather than being cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Apart from the initial value, only invalidateAll sets this bit, so the images load at
        // construction and after each explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each image source is a string resource read through the view's own Resources; the
            // remaining arguments are null and false.
            ImageBindings.loadImageFull(goodPhoto, String.valueOf(goodPhoto.getResources().getString(com.valvavan.storekeeper.R.string.safe_place_take_photo_good)), null, null, null, false);
            ImageBindings.loadImageFull(badPhoto, String.valueOf(badPhoto.getResources().getString(com.valvavan.storekeeper.R.string.safe_place_take_photo_bad)), null, null, null, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TakePhotoBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Indexes must match sViewsWithIds; for example, 7 is bad_photo and 3 is title. The
        // good_photo and bad_photo IDs are TextViews, separate from the ImageViews in slots 1 and
        // 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Kept as fields because executeBindings loads images into them; their tags are cleared
        // after mapping.
        this.goodPhoto = (ImageView) bindings[1];
        this.goodPhoto.setTag(null);
        this.badPhoto = (ImageView) bindings[2];
        this.badPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
