/*
 * The concrete binding for the pending rating item. All five views are found by id, and the root
 * takes slot 0. No expression reads the view model: setViewModel only stores it, and
 * executeBindings only clears mDirtyFlags. As a result this class writes no content into the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_pending_rating.xml to PendingRatingBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class PendingRatingBindingImpl extends PendingRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 match the order in which the constructor hands the views to the super
    // constructor.
    sViewsWithIds.put(R.id.optionTitleText, 1);
    sViewsWithIds.put(R.id.optionsContainer, 2);
    sViewsWithIds.put(R.id.ratingBar, 3);
    sViewsWithIds.put(R.id.ratingsList, 4);
    sViewsWithIds.put(R.id.titleText, 5);
  }

  @NonNull
  private final View mboundView0;

  public PendingRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PendingRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RatingBar) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's binding tag, which leaves the view's tag free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 marks work. hasPendingBindings reports it until executeBindings clears it.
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
    // Any other variable id returns false and leaves the stored model as it was.
    if (BR.viewModel == variableId) {
      setViewModel((PendingRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PendingRatingViewModel viewModel) {
    // Stores the model without setting a flag or notifying, so no rebind follows.
    this.mViewModel = viewModel;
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
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
