/*
 * Builds the review-changes dialog binding from its root: mapBindings collects the root and the
 * accept button into a two-slot array, and the constructor hands slot 1 to the base class. The
 * view model arrives either directly through setViewModel or by id through setVariable. Both paths
 * mark a dirty bit and request a rebind. executeBindings then only clears the flags, so no view
 * reads the view model here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds dialog_review_changes.xml to ReviewChangesDialogBinding. The layout's views carry no expressions, so the view
 * model is only stored.
 */
public class ReviewChangesDialogBindingImpl extends ReviewChangesDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_accept_review, 1);
  }

  @NonNull
  private final View mboundView0;

  public ReviewChangesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReviewChangesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1 means the view model changed; plain assignment
      // drops any pending 0x1, leaving only the full-rebind bit.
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
    // Only BR.viewModel is taken. The cast throws ClassCastException for an object of another
    // type, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ReviewChangeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ReviewChangeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps any pending 0x2 from invalidateAll set alongside the view-model bit, so a later
      // executeBindings still sees both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
