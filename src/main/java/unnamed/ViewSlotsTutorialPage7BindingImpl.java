/*
 * Binds view_slots_tutorial_page_7, which has one id'd text view and a Boolean flag, to
 * ViewSlotsTutorialPage7Binding. Two dirty bits are used: 0x1 for a flag change and 0x2 for a full
 * invalidation. executeBindings clears both and updates no view, so the flag is stored and
 * announced but never shown.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage7Binding;
import com.valvavan.storekeeper.R;

import android.widget.TextView;

/**
 * Binds view_slots_tutorial_page_7.xml to ViewSlotsTutorialPage7Binding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewSlotsTutorialPage7BindingImpl extends ViewSlotsTutorialPage7Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
  }

  @NonNull
  private final View mboundView0;

  public ViewSlotsTutorialPage7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in slot 0 and titleView in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewSlotsTutorialPage7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation and leaves the flag bit alone.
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
    if (BR.flag == variableId) {
      // A value that is not a Boolean fails this cast with ClassCastException; null is stored as
      // is.
      setFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(@Nullable Boolean flag) {
    this.mFlag = flag;
    synchronized(this) {
      // On a binding still waiting after invalidateAll, this gives 0x3 until the next pass clears
      // both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.flag);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
