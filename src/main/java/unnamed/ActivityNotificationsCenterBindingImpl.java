/*
 * Maps the notifications center layout into its base binding and drives two included bindings, the
 * note and the toolbar, through the same lifecycle. It holds a view model variable but binds no
 * expression to it. A pass therefore only clears its own flag and runs both included bindings.
 * Invalidation, pending checks and lifecycle owner changes go to both includes, and both are
 * linked as contained bindings so their rebinds run from here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.databinding.ActivityNotificationsCenterBinding;
import com.valvavan.rennenia.ui.viewModels.NotificationsCenterViewModel;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_notifications_center.xml to ActivityNotificationsCenterBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityNotificationsCenterBindingImpl extends ActivityNotificationsCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots. The root is at 0, the note include at 2 and the toolbar include at 3,
    // both directly under the root, and the five views with ids are at 1 and 4 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"view_notification_note", "view_toolbar"},
        new int[] {2, 3},
        new int[] {R.layout.view_notification_note, R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyState, 1);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.unreadBadge, 7);
  }

  @NonNull
  private final View mboundView0;

  public ActivityNotificationsCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityNotificationsCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order must match the base constructor's parameter order. Slot 1, emptyState, is
    // passed as a plain View, and slots 2 and 3 arrive as binding objects, not views.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ViewNotificationNoteBinding) bindings[2]
        , (ViewToolbarBinding) bindings[3]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[7]);
    // Registering both includes as contained bindings makes their rebind requests go through this
    // binding.
    setContainedBinding(this.layoutToolbar);
    setContainedBinding(this.layoutNote);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the invalidate bit. The invalidateAll override also
    // invalidates both includes before requesting a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    layoutNote.invalidateAll();
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutNote.hasPendingBindings()) {
      return true;
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
    // variable does not exist in this layout.
    if (BR.viewModel == variableId) {
      setViewModel((NotificationsCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationsCenterViewModel viewModel) {
    // Only stores the view model. Nothing is marked dirty and no rebind is requested, because
    // executeBindings reads no variable.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutNote.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so any LiveData they observe follows one lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
    // In each pass the toolbar is rebound before the note.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(layoutNote);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
