/*
 * Connects the undelivered-order layout's views to OrderUndeliveredBinding and carries its one
 * variable, the view model. Construction maps eleven slots from the inflated tree, hands ten of
 * them to the base constructor, keeps the root and then invalidates everything. The view model
 * comes in through setVariable or setViewModel, which set a dirty bit and ask for a rebind;
 * executeBindings later clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;

/**
 * Binds fragment_order_undelivered.xml to OrderUndeliveredBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class OrderUndeliveredBindingImpl extends OrderUndeliveredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 must line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.buttonContactClient, 1);
    sViewsWithIds.put(R.id.cancelTextView, 2);
    sViewsWithIds.put(R.id.clContentTimeAndDate, 3);
    sViewsWithIds.put(R.id.containerOrderUndeliveredBottomActions, 4);
    sViewsWithIds.put(R.id.layoutOptions, 5);
    sViewsWithIds.put(R.id.notDeliveredOrderFound, 6);
    sViewsWithIds.put(R.id.scrollViewOrderUndelivered, 7);
    sViewsWithIds.put(R.id.timeLeftTextView, 8);
    sViewsWithIds.put(R.id.tvCurrentDate, 9);
    sViewsWithIds.put(R.id.tvDate, 10);
  }

  @NonNull
  private final View mboundView0;

  public OrderUndeliveredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten views with ids; for example, tvDate lands in slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OrderUndeliveredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (View) bindings[6]
        , (NestedScrollView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept separate from 0x1, which marks a view model change.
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
    // Only BR.viewModel is accepted. The value is cast, so passing an object that is not a
    // LiveSupportViewModel for that id throws ClassCastException. Any other id returns false and
    // leaves state untouched.
    if (BR.viewModel == variableId) {
      setViewModel((LiveSupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveSupportViewModel viewModel) {
    // The field is written first and the flag is then set under the lock; after that, observers of
    // BR.viewModel are notified and a rebind is scheduled.
    this.mViewModel = viewModel;
    synchronized(this) {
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
      // Clearing to 0 makes hasPendingBindings false until the next setter call or invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
