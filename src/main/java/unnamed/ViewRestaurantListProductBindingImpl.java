/*
 * Binds view_restaurant_list_product to the fields of ViewRestaurantListProductBinding. The public
 * constructor gets a ten-slot array from mapBindings, with the root in slot 0 and the nine id'd
 * views in slots 1 to 9. The private constructor casts each slot to its field. setVariable accepts
 * only BR.productModel and hands it to setProductModel, and the dirty flags, set by invalidateAll
 * and cleared by executeBindings, drive hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds view_restaurant_list_product.xml to ViewRestaurantListProductBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewRestaurantListProductBindingImpl extends ViewRestaurantListProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 1);
    sViewsWithIds.put(R.id.layoutProducts, 2);
    sViewsWithIds.put(R.id.textFirst, 3);
    sViewsWithIds.put(R.id.textSecond, 4);
    sViewsWithIds.put(R.id.textThird, 5);
    sViewsWithIds.put(R.id.textViewPrice, 6);
    sViewsWithIds.put(R.id.textViewPriceDifference, 7);
    sViewsWithIds.put(R.id.textViewToppingCashless, 8);
    sViewsWithIds.put(R.id.z, 9);
  }

  @NonNull
  private final View mboundView0;

  public ViewRestaurantListProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the nine ids in sViewsWithIds plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewRestaurantListProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a rebind pending, so hasPendingBindings returns true until the first
    // executeBindings.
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
    // Any id other than BR.productModel returns false, which tells the caller the variable was not
    // taken.
    if (BR.productModel == variableId) {
      setProductModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductModel(@Nullable Object productModel) {
    // No dirty bit is set and no rebind is requested, and executeBindings reads no variable, so a
    // new model changes no view.
    this.mProductModel = productModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's call to invalidateAll replaces this start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
