/*
 * Implements ViewDetailShopperBinding: maps two ids to binding slots, passes the cast image and
 * text views to the base constructor, and accepts no variables, so executeBindings only clears its
 * single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds view_detail_shopper.xml to ViewDetailShopperBinding. The layout has no expressions: the item view
 * writes labelText itself.
 */
public class ViewDetailShopperBindingImpl extends ViewDetailShopperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // first_image goes to slot 1 and first_text to slot 2; the constructor casts them to ImageView
    // and TextView, so a different view type at either id throws ClassCastException.
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.first_text, 2);
  }

  public ViewDetailShopperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root slot plus two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewDetailShopperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root's tag is cleared without keeping a field for the root view, unlike the mboundView0
    // the other bindings here keep.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets one dirty bit and requests a rebind so executeBindings runs once.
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
    // Every id returns false; this binding has no variables.
    return false;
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
   * All ones until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
