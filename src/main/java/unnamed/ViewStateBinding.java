/*
 * Binds a CustomerItem to an image, a title and a description inside a ConstraintLayout.
 * setVariable with id 11, or setModel, stores the item, sets bit 0x1, notifies property 11 and
 * requests a rebind. executeBindings then takes and clears the pending bits under the lock. When
 * 0x1 or 0x2 is set, it reads the item's show-image, hidden, icon label and icon URL values,
 * decides image and description visibility, and pushes the results through ViewBinding and
 * OrderViewBinder.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Binds a CustomerItem to an icon, a title and a description. Flag 0x1 marks a model change and 0x2
 * a full invalidation.
 */
public class ViewStateBinding extends StatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by ID; the four slots come from mapBindings alone.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (VectorCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigned outright; executeBindings tests 0x1 and 0x2 with one mask, so the
                // outcome is the same either way.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((CustomerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CustomerItem Model) {
        this.model = Model;
        synchronized (this) {
            // ORed under the lock, so a model change combines with a pending invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together, so a setModel that lands during the pass sets a fresh bit and
        // another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerItem dataModel = this.model;
        java.lang.String dataModelIconURL = null;
        boolean dataModelShowImage;
        boolean notDataModelIsHidden;
        java.lang.String dataModelIconLabel;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataModelIsHidden;
            if (dataModel != null) {
                // read dataModel.showImage
                dataModelShowImage = dataModel.getShowImage();
                // read dataModel.isHidden
                dataModelIsHidden = dataModel.isHidden();
                // read dataModel.iconLabel
                dataModelIconLabel = dataModel.getIconLabel();
                // read dataModel.iconURL
                dataModelIconURL = dataModel.getIconUrl();
            } else {
                // A null item is treated as not hidden and without an image, and dataModelIconURL
                // keeps its null start value.
                dataModelIconLabel = null;
                dataModelShowImage = false;
                dataModelIsHidden = false;
            }
            // Bits 0x4 to 0x20 are added only to this local copy, never to mDirtyFlags; they carry
            // showImage and not-hidden into the visibility steps below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataModelShowImage) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            notDataModelIsHidden = !dataModelIsHidden;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notDataModelIsHidden) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With neither bit set nothing changed, and the final block below is skipped.
            dataModelIconLabel = null;
            dataModelShowImage = false;
            notDataModelIsHidden = false;
        }
        // the image is visible only for an item that isn't hidden and has an icon URL
        boolean imageVisible = (dirtyFlags & 0x8L) != 0 && dataModelIconURL != null;
        // read !dataModel.hasDescription, only needed while the image is shown
        boolean noDescription = (dirtyFlags & 0x20L) != 0 ? !(dataModel != null ? dataModel.getHasDescription() : false) : false;
        // descriptionVisible ends up as showImage && !hasDescription: showImage true with
        // hasDescription false shows the description, while showImage false hides it whatever
        // hasDescription is.
        boolean descriptionVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notDataModelIsHidden) {
                imageVisible = false;
            }
            descriptionVisible = dataModelShowImage ? noDescription : false;
        } else {
            descriptionVisible = false;
            imageVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the background, and the background receives the label and
            // URL even when they are null.
            ViewBinding.setVisibleIf(this.imageView, imageVisible);
            OrderViewBinder.setCircleBackground(this.imageView, dataModelIconLabel, dataModelIconURL);
            // With a null item the title text is not touched, so it keeps whatever it showed
            // before.
            if (dataModel != null) {
                OrderViewBinder.setCustomerInfoText(this.titleView, dataModel);
            }
            ViewBinding.setVisibleIf(this.descriptionView, descriptionVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dataModel.isHidden
        flag 3 (0x8L): !dataModel.isHidden
        flag 4 (0x10L): !dataModel.showImage
        flag 5 (0x20L): dataModel.showImage
    flag mapping end*/
}
