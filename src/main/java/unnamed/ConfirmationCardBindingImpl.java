/*
 * Binds fragment_confirmation_card_data: mapBindings finds its five views with ids once, at
 * construction, and they are passed to ConfirmationCardBinding. Its one variable, the
 * ConfirmationCardDataViewModel, is stored by setViewModel but read by no binding, so each rebind
 * only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.shoppingCard.ConfirmationCardDataViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_confirmation_card_data.xml to ConfirmationCardBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ConfirmationCardBindingImpl extends ConfirmationCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so five ids need an
    // array of six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.buttonSecondary, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.itemsRecyclerView, 4);
    sViewsWithIds.put(R.id.itemsTitle, 5);
  }

  @NonNull
  private final View mboundView0;

  public ConfirmationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size, the root plus the five mapped views; mapBindings fills each slot with
    // the view it finds in root's tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConfirmationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable object is tracked, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    // Clears the binding tag that data binding placed on the root view, now that the view is
    // mapped.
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
    // Only BR.viewModel is accepted; any other id returns false, so the caller learns that the
    // variable was not set.
    if (BR.viewModel == variableId) {
      setViewModel((ConfirmationCardDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfirmationCardDataViewModel viewModel) {
    // No dirty bit is set and no rebind is requested, since executeBindings reads no variable.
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
   * All bits are set here. The initializer runs after super() returns, and invalidateAll then
   * lowers the value to 0x1 before the constructor ends.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
