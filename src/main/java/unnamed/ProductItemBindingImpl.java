/*
 * Concrete binding for view_product_item. Nine id views are found once and handed to the base
 * class, and the product variable is stored for the getter. executeBindings reads no variable, so
 * setProduct marks nothing dirty and each pass only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings use the same field under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binds view_product_item.xml to ProductItemBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ProductItemBindingImpl extends ProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot number is its position in the super call below, counting after the root at 0;
    // moving an entry means moving its cast too.
    sViewsWithIds.put(R.id.productName, 1);
    sViewsWithIds.put(R.id.quantityView, 2);
    sViewsWithIds.put(R.id.noteInput, 3);
    sViewsWithIds.put(R.id.increaseButton, 4);
    sViewsWithIds.put(R.id.decreaseButton, 5);
    sViewsWithIds.put(R.id.totalText, 6);
    sViewsWithIds.put(R.id.subtotalText, 7);
    sViewsWithIds.put(R.id.discountText, 8);
    sViewsWithIds.put(R.id.unitText, 9);
  }

  @NonNull
  private final View mboundView0;

  public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending pass and replaces the all-bits-set value that the field initializer gave.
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
    if (BR.product == variableId) {
      // A value of another type under BR.product throws ClassCastException here instead of
      // returning false.
      setProduct((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductModel product) {
    // Only stored; getProduct returns it and no view changes.
    this.mProduct = product;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock means hasPendingBindings reports false after the first pass.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
