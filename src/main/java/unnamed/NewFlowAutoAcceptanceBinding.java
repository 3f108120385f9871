/*
 * Fills AutoTakeBinding's ten view fields from the included auto-acceptance layout and tracks a
 * single dirty bit for it. The constructor maps slot 0 to the top ConstraintLayout and slots 1 to
 * 9 to the ids in sViewsWithIds, then invalidates once. executeBindings only clears that bit,
 * since no expression reads the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds new_flow_auto_acceptance_layout.xml (included by AutoAcceptanceFlowBinding) to
 * AutoTakeBinding. The layout has no expressions; setViewModel only keeps the view model.
 */
public class NewFlowAutoAcceptanceBinding extends AutoTakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers match the constructor's casts: 1 to 3 are images, 4 the progress bar, 5 a
    // nested ConstraintLayout, 6 to 9 text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.second_image, 2);
    sViewsWithIds.put(R.id.imageView_swipe_auto_accept, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.layout, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.description_text, 7);
    sViewsWithIds.put(R.id.footer_text, 8);
    sViewsWithIds.put(R.id.textView_swipe_auto_accept, 9);
  }

  public NewFlowAutoAcceptanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NewFlowAutoAcceptanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4],
        (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9]);
    // Clears the top view's mapping tag before setRootTag ties the root to this binding.
    this.rootLayout.setTag(null);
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
    // Only the viewModel id is accepted; any other id returns false and nothing changes.
    if (BR.viewModel == variableId) {
      setViewModel((AutoTakeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AutoTakeViewModel viewModel) {
    // No dirty bit is set and no rebind is requested, so hasPendingBindings stays as it was.
    this.viewModel = viewModel;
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
   * Starts with every bit set; the constructor's invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
