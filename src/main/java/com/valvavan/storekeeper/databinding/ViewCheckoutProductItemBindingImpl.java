/*
 * Shows one checkout product row. setItem stores the ProductModel and marks it dirty, and
 * requestRebind leads to executeBindings. That pass writes "x" plus the quantity, and the name,
 * into the row's two text views. mDirtyFlags, guarded by synchronized(this), records what changed
 * between a set and the next binding pass.
 */
package com.valvavan.storekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.storekeeper.R;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import unnamed.BR;

/**
 * Binds view_checkout_product_item.xml to ViewCheckoutProductItemBinding: the product's quantity and its name.
 */
public class ViewCheckoutProductItemBindingImpl extends ViewCheckoutProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ViewCheckoutProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 3 views (the root and two texts) into the array that the
    // private constructor unpacks; no view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewCheckoutProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for all bindings and bit 0x1 for the item; invalidateAll sets only 0x2,
      // which forces a full pass.
      mDirtyFlags = 0x2L;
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
    // Only the item variable is known; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductModel item = mItem;
    // Either bit rebinds both texts. Example: quantity 3 and name "Milk" show "x3" and "Milk"; a
    // null item clears both.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, item != null ? "x" + item.getQuantity() : null);
      TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
