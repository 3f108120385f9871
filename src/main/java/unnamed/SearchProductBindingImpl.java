/*
 * Fills a search result row from a ProductModel: setProduct stores the model, marks it dirty and
 * asks for a rebind, and executeBindings later writes the name and formatted unit price into the
 * two text views. One dirty bit, 0x1, stands for the product, and every method that reads or
 * writes it does so under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_search_product.xml to SearchProductBinding: the row shows its product's name and price.
 */
public class SearchProductBindingImpl extends SearchProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so 5 slots
    // in all, matching the count passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addImage, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.nameText, 3);
    sViewsWithIds.put(R.id.priceText, 4);
  }

  @NonNull
  private final View mboundView0;

  public SearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (BR.product == variableId) {
      setProduct((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductModel product) {
    this.mProduct = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so a setProduct that lands while binding
      // runs sets the bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductModel product = mProduct;
    // With a null product the text views keep whatever they showed before.
    if ((dirtyFlags & 0x1L) != 0 && product != null) {
      TextViewBindingAdapter.setText(this.nameText, product.getName());
      TextViewBindingAdapter.setText(this.priceText, PriceFormatter.INSTANCE.format(product.getUnitPriceValue(), false));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the product bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
