/*
 * Connects the fragment_ticket_history layout to its binding base and accepts its two view model
 * variables. setVariable routes each BR id to its setter, and the setters only store the value. No
 * view reads either variable, so neither setter sets a dirty bit or asks for a rebind. The single
 * dirty bit comes from invalidateAll, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_ticket_history.xml to FragmentTicketHistoryBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentTicketHistoryBindingImpl extends FragmentTicketHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentsRecyclerView, 1);
  }

  @NonNull
  private final View mboundView0;

  public FragmentTicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the comments list at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]);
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
    // The requests view model id is checked first and the ticket history id second. Either cast
    // throws ClassCastException if a non-null object of another type is passed under that id.
    if (BR.requestsViewModel == variableId) {
      setRequestsViewModel((NoLiveSupportRequestsViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TicketHistoryViewModel) variable);
    }
    else {
      // Any other id is reported as not set, so callers can tell that the variable is unknown
      // here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRequestsViewModel(@Nullable NoLiveSupportRequestsViewModel requestsViewModel) {
    // Only stored, so the value shows nowhere until code reads it back through
    // getRequestsViewModel.
    this.mRequestsViewModel = requestsViewModel;
  }

  @Override
  public void setViewModel(@Nullable TicketHistoryViewModel viewModel) {
    // Only stored, and the value is read back through getViewModel.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to refresh, so a pass only marks the binding clean, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
