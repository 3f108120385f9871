/*
 * Data binding for a help-center category row: the model's icon is loaded into the icon view, and
 * its description and subtitle become the title and note. setModel or invalidateAll sets a dirty
 * bit under the object's lock and requests a rebind. executeBindings later takes and clears those
 * bits and pushes the model's values into the views. The public constructor maps the layout into a
 * view array, which the private constructor passes to the parent binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ChatCounterBinding extends ViewOptionHelpCenterBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bindings get fixed slots 3 and 4 in the mapped array, out of the
     * 5 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView_chat_counter, 3);
        sViewsWithIds.put(R.id.imageView_arrow, 4);
    }

    public ChatCounterBinding(DataBindingComponent dataBindingComponent, View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate everything. executeBindings tests the mask 3, so either this
            // bit or the model bit 1 refreshes both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 28, the id setModel announces, is handled; any other id returns false
        // so the caller knows it was not applied.
        if (28 == i) {
            setModel((HelpCenterCategoryModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setModel(HelpCenterCategoryModel helpCenterCategoryModel) {
        this.model = helpCenterCategoryModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;

        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        HelpCenterCategoryModel helpCenterCategoryModel = this.model;
        // With a null model the three strings stay null, and null is still passed to both views
        // when they are dirty.
        if ((j & 3) != 0 && helpCenterCategoryModel != null) {
            str2 = helpCenterCategoryModel.getDescription();
            str3 = helpCenterCategoryModel.getSubtitle();
            str4 = helpCenterCategoryModel.getIcon();
        }
        if ((j & 3) != 0) {
            ImageBindings.loadImageFull(this.iconImageView, str4, null, null, null, false);
            ViewStyles.setTitleAndNote(this.titleTextView, str2, str3);
        }
    }

    private ChatCounterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArray[4], (ImageView) objArray[1], (ConstraintLayout) objArray[0], (TextView) objArray[3], (TextView) objArray[2]);
        this.mDirtyFlags = -1L;
        this.iconImageView.setTag(null);
        this.containerLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
