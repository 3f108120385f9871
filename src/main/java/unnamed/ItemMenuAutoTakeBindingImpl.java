/*
 * Connects item_menu_auto_take to its base binding. The constructor walks the view tree with
 * mapBindings, fills a three-slot array using the id table, and hands the container and CheckBox
 * to the superclass. The AutoTakeViewModel is only stored. A binding pass writes nothing to any
 * view; it just clears the single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_menu_auto_take.xml to ItemMenuAutoTakeBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemMenuAutoTakeBindingImpl extends ItemMenuAutoTakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index is a slot in the array from mapBindings and must match a cast in the private
    // constructor: slot 1 becomes the LinearLayout.
    sViewsWithIds.put(R.id.containerAutoTake, 1);
    // Slot 2 becomes the CheckBox; giving this index to a different view would make that cast
    // fail.
    sViewsWithIds.put(R.id.switchAutoConnect, 2);
  }

  @NonNull
  private final View mboundView0;

  public ItemMenuAutoTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMenuAutoTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (CheckBox) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // Removes the layout tag that mapBindings matched on the root.
    this.mboundView0.setTag(null);
    // Tags the root so DataBindingUtil can return this binding for it later.
    setRootTag(root);
    // Schedules a first pass, whose only effect is to clear the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because no variable feeds an expression.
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
    // Only BR.viewModel is accepted; a value of another type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AutoTakeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AutoTakeViewModel viewModel) {
    // Stores the reference only: it sets no dirty bit, sends no notification and requests no
    // rebind, so the views are not touched.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by invalidateAll in the constructor body, which runs after this initializer.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
