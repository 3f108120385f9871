/*
 * Connects the inflated scan-mismatch layout to its typed binding: the static table maps fourteen
 * view ids to slots of the array that mapBindings fills, and the private constructor passes those
 * slots, cast to their widget types, to the superclass. Two ProductModel variables can be set by
 * id through setVariable, but they are only stored. The dirty-flag field, guarded by synchronizing
 * on this binding, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports only that field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binds view_scan_not_match.xml to ProductNotMatchBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ProductNotMatchBindingImpl extends ProductNotMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot index in the bindings array, and the constructor casts slot 1 to the
    // first ConstraintLayout and so on up to slot 14. Moving an id to another index changes the
    // type its view is cast to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.clScanned, 2);
    sViewsWithIds.put(R.id.ivMissing, 3);
    sViewsWithIds.put(R.id.ivNew, 4);
    sViewsWithIds.put(R.id.mImageView, 5);
    sViewsWithIds.put(R.id.mImageViewSecond, 6);
    sViewsWithIds.put(R.id.tvSku, 7);
    sViewsWithIds.put(R.id.tvEan, 8);
    sViewsWithIds.put(R.id.mTitleView, 9);
    sViewsWithIds.put(R.id.mSubtitleView, 10);
    sViewsWithIds.put(R.id.mPriceView, 11);
    sViewsWithIds.put(R.id.mQuantityView, 12);
    sViewsWithIds.put(R.id.mCountView, 13);
    sViewsWithIds.put(R.id.mRoot, 14);
  }

  @NonNull
  private final View mboundView0;

  public ProductNotMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: slot 0 for the root plus the 14 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProductNotMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means the binding observes no fields, so onFieldChange never has a
    // change to handle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so the
    // binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs last, after every view field is assigned, and leaves the binding dirty with a
    // rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses, so assigning it instead of OR-ing it in loses
      // nothing.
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
    // An id that matches neither variable returns false, telling the caller that the variable is
    // not part of this layout. A value of the wrong type throws ClassCastException in the cast,
    // while null passes through.
    if (BR.product == variableId) {
      setProduct((ProductModel) variable);
    }
    else if (BR.productSecond == variableId) {
      setProductSecond((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductModel product) {
    // Only the reference is stored: no dirty flag is set and no rebind is requested, and
    // executeBindings reads neither variable.
    this.mProduct = product;
  }

  @Override
  public void setProductSecond(@Nullable ProductModel productSecond) {
    this.mProductSecond = productSecond;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view takes a value from the variables.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
