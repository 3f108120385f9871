/*
 * Data binding for a menu row: setMenu stores the response, sets dirty bit 0x2 and requests a
 * rebind, and executeBindings later writes the menu's name into the text view, or null when no
 * menu is set. The dirty flags are guarded by synchronized(this). Bit 0x1 is set by invalidateAll
 * and means everything needs binding. executeBindings takes and clears the flags under the lock,
 * then binds outside it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds item_no_live_support_menu.xml to SupportMenuItemBinding: the row shows the menu entry's name.
 */
public class SupportMenuItemBindingImpl extends SupportMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view goes to slot 1 of the bindings array and the root to slot 0, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.vectorCompatTextView, 1);
  }

  @NonNull
  private final View mboundView0;

  public SupportMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SupportMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VectorCompatTextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1, so the first executeBindings writes the text even before any menu is
    // set.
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
    if (BR.menu == variableId) {
      setMenu((SupportMenuResponse) variable);
    }
    else {
      // An id other than BR.menu returns false, telling the caller this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable SupportMenuResponse menu) {
    this.supportMenu = menu;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.menu);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable field exists to report a
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SupportMenuResponse menu = supportMenu;
    // The mask 0x3 covers the invalidate bit and the menu bit, so either one rebinds. Example:
    // invalidateAll gives 0x1, setMenu ORs in 0x2, making 0x3, and 0x3 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, menu != null ? menu.getName() : null);
    }
  }

  /**
   * The constructor's invalidateAll replaces this start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
