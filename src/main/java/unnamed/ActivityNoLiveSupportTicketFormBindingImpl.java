/*
 * Connects the no-live-support ticket form layout to its binding. It maps three id views: two
 * LinearLayouts and a toolbar. There are no includes and no variables, so executeBindings only
 * clears the dirty flag. The constructor fills four slots, hands the views to the base class, tags
 * the root and marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds activity_no_live_support_ticket_form.xml to ActivityNoLiveSupportTicketFormBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityNoLiveSupportTicketFormBindingImpl extends ActivityNoLiveSupportTicketFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must match the casts in the private constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  @NonNull
  private final View mboundView0;

  public ActivityNoLiveSupportTicketFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityNoLiveSupportTicketFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (Toolbar) bindings[3]);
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
    // No variable id is recognised, so every call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions or includes to run, so a rebind only clears the flag that
      // invalidateAll set.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
