/*
 * Data binding that shows an ImageViewModel's icon, title and subtitle in an image view and two
 * text views under a RelativeLayout root. It observes no LiveData: onFieldChange always returns
 * false and 0 observed fields go to super. Views therefore refresh only when setViewModel sets bit
 * 1 or invalidateAll sets bit 2 and a rebind is requested. executeBindings tests both bits through
 * mask 3.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ImageViewBindingImpl extends ViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    public ImageViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the size of the bindings array: the root at index 0 and the three views at indexes
        // 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set so the binding reports pending work before the first pass.
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        relativeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ID 8 is handled; other IDs return false.
        if (8 != variableId) {
            return false;
        }
        setViewModel((ImageViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ImageViewModel imageViewModel) {
        this.model = imageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String subtitle;
        String title;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setViewModel call during
            // binding leaves its bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageViewModel imageViewModel = this.model;
        Drawable drawable = null;
        // With a null model the values stay null, but the views are still written under mask 3, so
        // they do not keep the previous model's content.
        if ((j & 3) == 0 || imageViewModel == null) {
            subtitle = null;
            title = null;
        } else {
            drawable = imageViewModel.getIcon();
            subtitle = imageViewModel.getSubtitle();
            title = imageViewModel.getTitle();
        }
        if ((j & 3) != 0) {
            ColorBinder.setTintedImage(this.iconView, drawable);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
