/*
 * Binds one OrderDetailModel to a row of icon, logo, badge, name, price and separator views. The
 * constructor maps eight views with mapBindings, hands most of them to the superclass and ends
 * with invalidateAll. setViewModel marks the model dirty and asks for a rebind, and
 * executeBindings later pushes the model's values into every view in one pass. mDirtyFlags,
 * guarded by synchronized(this), is the state these calls share: bit 1 means the model changed,
 * and bit 2 means everything is invalid.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class ItemDetailBinding extends ItemWhimProductValvavanFavorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private final View mSeparator;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by id, into slot 7; mapBindings fills the other slots from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[7], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.badgeView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSeparator = (View) bindings[6];
        this.mSeparator.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 with bit 2 alone, which still falls in mask 3, so the first
        // executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 123 is accepted; any other id leaves the binding unchanged and returns false,
        // and a value of another type fails the cast.
        if (123 == variableId) {
            this.setViewModel((OrderDetailModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(OrderDetailModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderDetailModel viewModel = this.viewModel;
        boolean isNotError = false;
        String details = null;
        String logoUrl = null;
        boolean clickable = false;

        boolean isAvailable = false;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null model every value keeps its default, so the icon and separator are
            // hidden, the root is not clickable, and null reaches the image loader and the text
            // stylers.
            if (viewModel != null) {
                isAvailable = viewModel.isAvailable();
                logoUrl = viewModel.getImageUrl();
                details = viewModel.getDetails();
                clickable = viewModel.isSelected();
            }

            if (dirtyFlags != 0L) {
                // Bit 8 records that the item is available and bit 4 that it is not; only bit 8
                // lets the selection state feed the click rule below.
                if (isAvailable) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            isNotError = !clickable;
        }

        // The root is clickable only when the item is available and not selected. Available and
        // unselected sets bit 8, makes isNotError true and gives a clickable root; unavailable
        // leaves isNotError false, so clicks are off whatever the selection.
        boolean final_clickable = false;
        if ((dirtyFlags & 3L) != 0L)
            final_clickable = isAvailable ? isNotError : false;

        if ((dirtyFlags & 3L) != 0L) {
            ViewBinding.setVisibleIf(this.iconView, isAvailable);
            ImageView imageView = this.logoView;
            Drawable errorDrawable = ResourceCompat.getDrawable(imageView.getContext(), R.drawable.ic_product_placeholder);
            ImageBindings.loadImageFull(imageView, logoUrl, errorDrawable, null, R.dimen.spacing_tiny, false);
            StatusTextStyler.setStatusIcon(this.badgeView, details);
            this.mRoot.setClickable(final_clickable);
            ViewBinding.setVisibleIf(this.mSeparator, clickable);
            StatusTextStyler.setStatusBadge(this.nameText, details, true);
            StatusTextStyler.setProductDetails(this.priceText, viewModel);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
