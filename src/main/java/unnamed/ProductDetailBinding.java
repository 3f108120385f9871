/*
 * Data binding for a product row. setModel stores a ProductModel and sets dirty bit 0x1;
 * invalidateAll sets 0x2. executeBindings then loads the model's image with a placeholder and
 * hands the model to the title and subtitle binders. Either bit is enough to rebind every view.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public class ProductDetailBinding extends IncludedSummaryBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_space has no binding expression. Mapping it here puts it at index 4 of a 5-slot
        // array.
        sViewsWithIds.put(R.id.view_space, 4);
    }
    // views
    private final ConstraintLayout rootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor. Index 0 is the ConstraintLayout
        // root, kept locally, and index 4 is the spacer view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.imageView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass binds all views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 73 is the model variable's id. Other ids return false, and a value that is not a
        // ProductModel throws ClassCastException.
        if (73 == variableId) {
            setModel((ProductModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ProductModel Model) {
        this.productModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a concurrent setModel set a new bit that
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel Model = productModel;
        String modelImageImageURL = null;

        // With a null model the URL stays null. loadImageFull then gets a null URL along with the
        // placeholder, and both text binders receive the null model.
        if ((dirtyFlags & 0x3L) != 0 && Model != null) {
            modelImageImageURL = Model.getImage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved again from the image view's context on every
            // pass.
            ImageBindings.loadImageFull(this.imageView, modelImageImageURL, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder), null, null, false);
            ProductTextBinder.bindDeletedTag(this.titleView, Model);
            DetailProductBinding.setNameDescriptionItem(this.subtitleView, Model, null, null);
        }
    }
}
