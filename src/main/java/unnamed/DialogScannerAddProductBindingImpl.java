/*
 * Data binding for the add-product scanner dialog. It maps 18 view slots from the root and records
 * in a bitmask which of its two variables changed. Each setter sets its bit, notifies the property
 * id and requests a rebind. executeBindings then reads and clears the mask under the lock, writes
 * product-derived text and visibility into seven views, and writes the note into one view,
 * touching only the groups whose bits are set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binds two variables, note and product, onto the detail views. It observes no fields, so onFieldChange always
 * returns false.
 */
public class DialogScannerAddProductBindingImpl extends DialogScannerAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views without binding expressions their slots 8 to 17. Slots 0 to 7 hold the root and
     * the seven bound views, which are located by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layout_toolbar, 9);
        sViewsWithIds.put(R.id.textView_title, 10);
        sViewsWithIds.put(R.id.iconNotification_client, 11);
        sViewsWithIds.put(R.id.product_presentation, 12);
        sViewsWithIds.put(R.id.layout_info_product, 13);
        sViewsWithIds.put(R.id.layout_action_product, 14);
        sViewsWithIds.put(R.id.button_retry, 15);
        sViewsWithIds.put(R.id.button_find_product, 16);
        sViewsWithIds.put(R.id.product_expanded_presentation, 17);
    }
    // dirty flags: 0x1 note, 0x2 product, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogScannerAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17. It must grow if a slot is
        // added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogScannerAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. Each cast must match the view type
        // at that slot, and the argument order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.valvavan.rennenia.ui.views.notifications.IconNotification) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView) bindings[17]
            , (com.valvavan.rennenia.ui.views.picking.ProductPresentationView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[5]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[7]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags these views carried for mapBindings are cleared once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.textViewUserName.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of both groups.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is "invalidate all". The masks 0x6 and 0x5 in executeBindings both include it, so a full
            // invalidation rewrites both view groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object bindNecessary){

        // 12 is the note id and 78 the product id; both must match the ids passed to notifyPropertyChanged(). Other
        // ids return false, meaning the variable is not handled. A value of the wrong type throws
        // ClassCastException.
        if(12 == index)
        {
          // A null note is accepted and later writes null text into discountText.
          setNote((String)bindNecessary);
        }
        else if(78 == index)
        {
        bindProduct((ProductModel) bindNecessary);
        }
        else {
         return false;
        }
        return true;

    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            // The bit is ORed in under the lock so that concurrent setters keep each other's bits.
            // The notify and rebind request run outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void bindProduct(@Nullable ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step. A setter that runs during the rest
            // of this method sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Note = mNote;
        ProductModel product = this.mProduct;

        // field value declarations
        java.lang.String productDetailGetSaleType = null;
        boolean productDetailIsTagVisible = false;
        boolean productDetailIsAutoAddable = false;
        java.lang.String productDetailGetEanCode = null;
        java.lang.String productDetailGetPlu = null;

        // bind product model
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null product the defaults apply: null texts, and false for both visibility
            // flags.
            if (product != null) {
            productDetailGetSaleType = product.getSaleType();
            // When the product is non-null, getPlu and getEanCode must return non-null values, or
            // isEmpty throws NullPointerException.
            productDetailIsTagVisible = !product.getPlu().isEmpty();
            // An empty EAN code hides both textViewUserName and priceText.
            productDetailIsAutoAddable = !product.getEanCode().isEmpty();
            productDetailGetEanCode = product.getEanCode();
            productDetailGetPlu = product.getPlu();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // map values to views
            TextViewBindingAdapter.setText(this.textViewUserName, productDetailGetEanCode);
            ViewBinding.setVisibleIf(this.textViewUserName, productDetailIsAutoAddable);
            ViewBinding.setVisibleIf(this.priceText, productDetailIsAutoAddable);
            ViewBinding.setVisibleIf(this.quantityText, productDetailIsTagVisible);
            DetailProductBinding.setPriceLabel(this.unitText, productDetailGetSaleType);
            TextViewBindingAdapter.setText(this.subtitleText, productDetailGetPlu);
            ViewBinding.setVisibleIf(this.subtitleText, productDetailIsTagVisible);
            // Receives the whole product, which may be null.
            DetailProductBinding.setPriceText(this.totalText, product);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // map values to views
            TextViewBindingAdapter.setText(this.discountText, Note);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object bindNecessary, int fieldId) {
        return false;
    }
}
