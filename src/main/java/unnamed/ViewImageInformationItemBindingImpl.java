/*
 * Binding class for the image information item. It maps the root and layoutInformation into a
 * two-slot array. setVariable routes the item id to setItem, which only stores the value in the
 * base class field. executeBindings reads nothing and just clears the dirty flags that
 * invalidateAll sets, each access guarded by the binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds view_image_information_item.xml to ViewImageInformationItemBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewImageInformationItemBindingImpl extends ViewImageInformationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // layoutInformation takes slot 1, the slot cast to LinearLayout in the private constructor.
    sViewsWithIds.put(R.id.layoutInformation, 1);
  }

  @NonNull
  private final View mboundView0;

  public ViewImageInformationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and layoutInformation at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewImageInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    // Clears the tag mapBindings read, before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to the single bit used here and schedules a pass.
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
    if (BR.item == variableId) {
      // No cast is needed because the item is typed as Object.
      setItem(variable);
    }
    else {
      // Any id other than the item id returns false, and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Object item) {
    // Stores the item without setting a dirty bit or requesting a rebind, since no expression
    // reads it.
    this.mItem = item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; the item is never read here.
      mDirtyFlags = 0;
    }
  }

  /**
   * Initially all bits are set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
